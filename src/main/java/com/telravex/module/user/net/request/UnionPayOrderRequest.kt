/*
 * Mutable payload of order code, pay type code and mid.
 */
package com.telravex.module.user.net.request

data class UnionPayOrderRequest(
    // 订单号
    var orderCode : String,
    // 支付类型
    var payTypeCode : String,
    var mid : String
)
