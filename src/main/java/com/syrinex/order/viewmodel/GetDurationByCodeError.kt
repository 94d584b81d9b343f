/*
 * Failure callback for the area-code duration lookup. It writes an empty string rather than null,
 * so the value stays a non-null String.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException

/**
 * 根据地区编码查询时长，失败时置为空串
 */
internal class GetDurationByCodeError(private val liveData: MutableLiveData<String>) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        liveData.value = ""
    }
}
