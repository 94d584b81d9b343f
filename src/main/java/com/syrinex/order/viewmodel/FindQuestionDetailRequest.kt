/*
 * Fetches consultation details by passing orderUuid straight to findQuestionDetail, with no body
 * map, code check or toast, and returns the response as received.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 获取问诊详情
 */
internal suspend fun findQuestionDetailRequest(orderUuid: String): BaseResponse<ArrayList<ResponseQuestionDetail>> {
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.findQuestionDetail(orderUuid)
}
