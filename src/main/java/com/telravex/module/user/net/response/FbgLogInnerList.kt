/*
 * One blood sugar entry: id, date and value as text, plus a local selection flag.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * 一条血糖记录；isSelected 仅供列表勾选
 */
class FbgLogInnerList : Serializable {
    var id: Int = 0
    var logDate: String? = null
    //空腹血糖
    var fbg: String? = null
    var isSelected: Boolean = false
}
