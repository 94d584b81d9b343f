/*
 * Sends the advice UUID as a single-entry map that RetrofitUtil turns into a request body, calls
 * getMedicineSuggested, and returns the response unchanged.
 */
package com.syrinex.order.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse

/**
 * 获取医生建议
 */
internal suspend fun checkMedicineSuggestionEnableRequest(adviceUuid: String): BaseResponse<ArrayList<ResponseMedicineSuggested>> {
    val map = HashMap<String, String>()
    map["adviceUuid"] = adviceUuid
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    val response = api.getMedicineSuggested(RetrofitUtil().requestBody(map))
    // Codes 0 and 200 both count as success. Any other code, such as 500, shows response.message
    // as a short toast, but the response is still returned.
    if(response.code != 0 && response.code != 200) {
        ToastUtils.showShort(response.message)
    }

    return response
}
