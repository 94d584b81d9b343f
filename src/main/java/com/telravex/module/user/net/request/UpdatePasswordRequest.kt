package com.telravex.module.user.net.request

/**
 * 设置/修改支付密码
 */
data class UpdatePasswordRequest(
    val payPassword: String
)
