/*
 * Pairs the logged-in user's details with a ticket string returned at login.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * 旧版短信/卡密登录的返回，与 LoginResponseV1 同形
 */
class LoginResponseBean : Serializable {
    var ctUserVO: UserInfoResponse? = null
    var ticket: String? = null
}
