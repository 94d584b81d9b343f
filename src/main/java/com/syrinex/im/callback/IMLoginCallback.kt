/*
 * Reports the outcome of a login: a failure with its code and description, or success.
 */
package com.syrinex.im.callback

/**
 * @description 登录收到的回调
 */
interface IMLoginCallback {
    fun loginFail(code: Int, desc: String)
    fun loginSuccess()
}
