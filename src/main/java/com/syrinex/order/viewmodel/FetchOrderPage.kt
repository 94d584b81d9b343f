/*
 * Requests orders for one advice UUID, putting paging, user and status filters into a map request
 * body.
 */
package com.syrinex.order.viewmodel

import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.demo.data.model.bean.ResponseList
import com.syrinex.jetpackmvvm.network.BaseResponse
import com.syrinex.login.UserManager

/**
 * 获取订单列表
 */
suspend fun fetchOrderPage(adviceUuid:String):BaseResponse<ResponseList<OrderPage>>{
    val body = hashMapOf<String,Any>()
    // Asking with pageNum 0 and pageSize 1 requests a single record.
    body["pageNum"] = 0
    body["pageSize"] = 1
    // With no logged-in user, userid falls back to 0 instead of failing.
    body["userid"] = UserManager.userInfo?.userId ?: 0
    body["adviceUuid"] = adviceUuid
    // notStatuses is sent as a one-element list holding 50.
    body["notStatuses"] = arrayListOf(50)
    val api = NetworkApi.INSTANCE.getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
    return api.getOrderPage(RetrofitUtil().requestBody(body))
}
