/*
 * Posts a map built by the caller, unchanged, as the request body and returns the order-address
 * response; this function adds, checks or removes no keys.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 获取订单地址
 */
suspend fun fetchOrderAddress(body:HashMap<String,Any>):BaseResponse<ResponseOrderAddress>{
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.getOrderAddress(RetrofitUtil().requestBody(body))
}
