/*
 * Holds two mutable strings; the data class supplies equality and copy.
 */
package com.telravex.module.user.net.request

data class LogoutRequest(
    var mobile: String,
    var smsCode: String
)
