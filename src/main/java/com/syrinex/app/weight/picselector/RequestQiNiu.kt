/*
 * Groups the chunk, chunks, file and token fields of an upload request.
 */
package com.syrinex.app.weight.picselector

import java.io.File

data class RequestQiNiu(
    val chunk: String?,
    val chunks: String?,
    val file: File?,
    val token: String?
)
