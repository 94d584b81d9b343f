/*
 * One page of blood pressure records, with the overall total count.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * 血压记录分页
 */
class SdbpLogDataResponse : Serializable {
    var total: Int = 0
    var list: MutableList<SdbpLogInnerList> = mutableListOf()
}
