package com.syrinex.order.viewmodel

import com.syrinex.jetpackmvvm.network.AppException

/**
 * 获取医生建议
 */
internal object CheckMedicineSuggestionEnableError : (AppException) -> Unit {
    /**
     * Failures are ignored, so observers keep whatever list they last received.
     */
    override fun invoke(it: AppException) {

    }
}
