/*
 * Serializable login result; both fields start null and are read-only outside the class.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

class LoginResponseV1 : Serializable {

    var ctUserVO: UserInfoResponse? = null
        private set
    // 登录验证
    var ticket: String? = null
        private set
}
