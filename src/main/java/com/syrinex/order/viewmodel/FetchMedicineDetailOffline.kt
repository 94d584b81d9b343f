/*
 * Loads one offline medicine detail by posting a single-key map, which RetrofitUtil wraps into a
 * request body, to the suggested-medicine API at SERVER_URL.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 线下买药商品详情
 */
suspend fun fetchMedicineDetailOffline(drugOutId: String):BaseResponse<MedicineDetailEntity>{
    val body = hashMapOf<String,Any>()
    body["drugOutId"] = drugOutId
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.getMedicineDetailOffline(RetrofitUtil().requestBody(body))
}
