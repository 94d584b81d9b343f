/*
 * Declares the backend HTTP calls for login, user rights, cards, orders and an IM user signature
 * as Retrofit suspend functions, each returning its decoded payload inside ApiResponse. Callers
 * must run them from a coroutine. POST calls take a ready-made RequestBody, so the caller
 * serializes the request before calling.
 */
package com.syrinex.login

import com.syrinex.demo.data.model.bean.ApiResponse

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {

    @POST("api/uplus/h5/card/channel/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<UserInfo>

    @POST("api/uplus/medicine/personal/center/wechat/find/user/rights")
    suspend fun getUserRights(@Body body: RequestBody): ApiResponse<ResponseRights>

    /**
     * Both ids go in the query string: userId 7 and companyId 3 give
     * card/list?userId=7&companyId=3.
     */
    @GET("api/uplus/h5/card/list")
    suspend fun getCardNumber(
        @Query("userId") userId: String,
        @Query("companyId") companyId: String
    ): ApiResponse<ArrayList<CardNumber>>

    @GET("api/uplus/video/getInit/{number}")
    suspend fun getOrderInUse(
        @Path("number") number: String
    ): ApiResponse<ArrayList<OrderInfo>>

    @POST("api/uplus/user/rights/find")
    suspend fun getUserRightsEnable(@Body body: RequestBody): ApiResponse<ArrayList<Any>>

    /**
     * Unlike the other paths, this one has no api/uplus prefix; uid and source are sent as integer
     * query values.
     */
    @GET("tximaccount/getUserSig")
    suspend fun getImInfo(
        @Query("uid") uid: Int,
        @Query("source") source: Int
    ): ApiResponse<ImInfoData>

    /**
     * Id and status are placed in the path, so id 12 and status 3 give .../status/12/3, and a body
     * is still sent; the payload type is nullable so a response without order data can decode.
     */
    @POST("api/uplus/h5/card/order/update/status/{id}/{status}")
    suspend fun updateOrderState(@Path("id") id: String, @Path("status") status: String, @Body body: RequestBody): ApiResponse<OrderInfo?>

    @GET("api/uplus/h5/card/order/find/uuid/{uuid}")
    suspend fun getOrderBaseInfo(
        @Path("uuid") uuid: String
    ): ApiResponse<OrderInfo>
}
