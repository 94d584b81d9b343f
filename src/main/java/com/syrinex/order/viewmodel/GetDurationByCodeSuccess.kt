/*
 * Success callback that posts the returned duration string to the LiveData; GetDurationByCodeError
 * writes an empty string there on failure.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 根据地区编码查询时长
 */
internal class GetDurationByCodeSuccess(private val liveData: MutableLiveData<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        liveData.value = it
    }
}
