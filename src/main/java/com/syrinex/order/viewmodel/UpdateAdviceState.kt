/*
 * Sets an advice record's state to 20 on the server by sending its uuid and that fixed state as a
 * request body through MedicineSuggestedApiService, returning the server's response without
 * changing it.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse

suspend fun updateAdviceState(
    adviceUuid: String
): BaseResponse<Any> {
    val params = HashMap<String, Any>()
    params["uuid"] = adviceUuid
    params["state"] = 20
    val api =
        NetworkApi.INSTANCE.getApi(
            MedicineSuggestedApiService::class.java,
            ApiService.SERVER_URL
        )
    val body = RetrofitUtil().requestBody(params)
    return api.updateAdviceState(body)
}
