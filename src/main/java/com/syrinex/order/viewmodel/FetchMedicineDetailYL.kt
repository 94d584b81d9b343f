/*
 * Fetches a medicine detail for a product code at a location by posting longitude, latitude and
 * tradeCode as a map request body through the suggested-medicine API.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 按经纬度和商品编码获取商品详情
 */
suspend fun fetchMedicineDetailYL(longitude:String,latitude:String,tradeCode:String):BaseResponse<MedicineDetailEntity>{
    // The coordinates stay strings, and nothing here parses or range-checks them.
    val body = hashMapOf<String,Any>()
    body["longitude"] = longitude
    body["latitude"] = latitude
    body["tradeCode"] = tradeCode
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.getMedicineDetailYL(RetrofitUtil().requestBody(body))
}
