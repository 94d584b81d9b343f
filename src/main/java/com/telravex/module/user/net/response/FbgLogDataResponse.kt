/*
 * One page of fasting blood sugar records, with the overall total count.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * 血糖记录分页
 */
class FbgLogDataResponse : Serializable {
    var total: Int = 0
    var list: MutableList<FbgLogInnerList> = mutableListOf()
}
