/*
 * Publishes the returned payment info to the supplied LiveData; its value setter needs the main
 * thread.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

class UpdateOrderAndGetPayParamsSuccess(private val liveData: MutableLiveData<ResponsePayInfo>) :
    Function1<ResponsePayInfo, Unit> {
    override fun invoke(it: ResponsePayInfo) {
        liveData.value = it
    }
}
