package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * 实名校验结果；sex 为 "M"/"F"
 */
data class UserAuthResponseBean(
    var name: String? = null,
    var idNo: String? = null,
    var birthday: String? = null,
    var sex: String? = null
) : Serializable
