/*
 * No-op failure handler for the advice-state update, so errors are dropped silently.
 */
package com.syrinex.order.viewmodel

import com.syrinex.jetpackmvvm.network.AppException

object UpdateAdviceStateError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
