/*
 * Looks up drug details by drugOutId, which goes into a single-entry map that RetrofitUtil turns
 * into a request body. It returns getMedicineDetailAK's response without a code check or toast.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 查询AK码 药品详情
 */
internal suspend fun getMedicineDetailAkRequest(drugOutId: String): BaseResponse<MedicineDetailEntity> {
    val map = HashMap<String, String>()
    map["drugOutId"] = drugOutId
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.getMedicineDetailAK(RetrofitUtil().requestBody(map))
}
