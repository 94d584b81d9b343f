/*
 * One blood pressure entry: id, date, both pressure values as text, plus a local selection flag.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * 一条血压记录；isSelected 仅供列表勾选
 */
class SdbpLogInnerList : Serializable {
    var id: Int = 0
    var logDate: String? = null
    //收缩压
    var sbp: String? = null
    //舒张压
    var dbp: String? = null
    var isSelected: Boolean = false
}
