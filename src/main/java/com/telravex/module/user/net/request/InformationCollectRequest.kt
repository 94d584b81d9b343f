/*
 * Holds paging values; pageSize falls back to 10 when only startPage is passed.
 */
package com.telravex.module.user.net.request

data class InformationCollectRequest(
    var startPage: Int,
    var pageSize: Int = 10
)
