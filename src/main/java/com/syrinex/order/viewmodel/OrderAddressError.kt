/*
 * Order-address error callback that drops the AppException and sets null, so observers must accept
 * null.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException

class OrderAddressError(val liveData: MutableLiveData<ResponseOrderAddress>):(it: AppException)->Unit{
    override fun invoke(p1: AppException) {
        liveData.value = null
    }
}
