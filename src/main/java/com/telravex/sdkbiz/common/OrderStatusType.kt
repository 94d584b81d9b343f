/*
 * Holds the integer status code that marks an order cancelled.
 */
package com.telravex.sdkbiz.common

/**
 * 订单状态类型
 */
class OrderStatusType {

    companion object {
        /**
         * 已取消
         */
        const val CANCEL = 300
    }
}
