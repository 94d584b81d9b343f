/*
 * Queries the duration for an area code by passing areaCode straight to getDurationByCode and
 * returns the response without checking its code.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 根据地区编码查询时长
 */
internal suspend fun getDurationByCodeRequest(areaCode: String): BaseResponse<String> {
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.getDurationByCode(areaCode)
}
