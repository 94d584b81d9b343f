/*
 * Success handler that publishes the advice-state result to the given LiveData, whose value setter
 * needs the main thread.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

class UpdateAdviceStateSuccess(private val liveData: MutableLiveData<Any>) :
    Function1<Any, Unit> {
    override fun invoke(it: Any) {
        liveData.value = it
    }
}
