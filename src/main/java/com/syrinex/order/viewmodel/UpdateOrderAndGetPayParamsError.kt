/*
 * Failure handler for the pay-params request: it logs the stack trace and shows a short failure
 * toast.
 */
package com.syrinex.order.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.syrinex.jetpackmvvm.network.AppException

object UpdateOrderAndGetPayParamsError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        it.printStackTrace()
        ToastUtils.showShort("获取支付信息失败")
    }
}
