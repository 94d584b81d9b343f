/*
 * Success callback that publishes the fetched suggestion list by assigning it to the LiveData
 * given at construction, replacing any earlier value.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 获取医生建议
 */
internal class CheckMedicineSuggestionEnableSuccess(private val liveData: MutableLiveData<ArrayList<ResponseMedicineSuggested>>) :
    (ArrayList<ResponseMedicineSuggested>) -> Unit {
    override fun invoke(it: ArrayList<ResponseMedicineSuggested>) {
        liveData.value = it
    }
}
