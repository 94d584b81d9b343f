/*
 * Gson maps the upload reply's hash and key, and uploadPics builds each URL from key.
 */
package com.syrinex.app.weight.picselector

import com.google.gson.annotations.SerializedName

data class ResponseQiNiu(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("key")
    val key: String?
)
