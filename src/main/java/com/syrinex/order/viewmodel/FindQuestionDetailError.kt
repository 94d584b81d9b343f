/*
 * Failure callback for the consultation-detail request; it receives the AppException and changes
 * no state.
 */
package com.syrinex.order.viewmodel

import com.syrinex.jetpackmvvm.network.AppException

/**
 * 获取问诊详情
 */
internal object FindQuestionDetailError : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
