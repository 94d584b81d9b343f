/*
 * Declares Retrofit suspend endpoints for the video-call backend. Three GET calls fetch the SDK
 * app id and the key by app code, and a user signature by uid and source. The rest fetch the
 * scheduled doctor list, post raw bodies to notify a doctor and to start or close a meeting, and
 * look up an id by room id. Every call returns an ApiResponse wrapper and must run inside a
 * coroutine.
 */
package com.syrinex.trtc.viewmodel

import com.syrinex.demo.data.model.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative, so the Retrofit instance needs a base URL; callers build the notify, start
 * and close request bodies themselves, including their media type.
 */
interface TRTCApiService {

    /**
     * 根据appCode，获取腾讯的appId
     */
    @GET("tximapp/app")
    suspend fun getTRTCSdkAppId(
        @Query("appCode") appCode: String
    ): ApiResponse<String>

    /**
     * 根据appCode，获取腾讯的key
     */
    @GET("tximapp/key")
    suspend fun getTRTCKey(
        @Query("appCode") appCode: String
    ): ApiResponse<String>

    /**
     * 获取登录签名
     *
     * @param uid 用户id
     * @param source 区分不同端
     */
    @GET("tximaccount/getUserSig")
    suspend fun getTRTCUserSig(@Query("uid") uid: String, @Query("source") source: String): ApiResponse<ResponseUserSig>

    /**
     * 查询排班医生
     */
    @POST("api/uplus/video/listDoctor")
    suspend fun getDoctorList(): ApiResponse<ArrayList<DoctorInfo>>

    /**
     * 通知医生
     */
    @POST("api/uplus/video/doctorCallBack")
    suspend fun notifyDoctor(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 开启会议
     */
    @POST("api/uplus/video/startMcu")
    suspend fun startMcu(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 结束会议
     */
    @POST("api/uplus/video/closeRoom")
    suspend fun closeRoom(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 获取群id
     * @param roomId  uuid==roomId
     */
    @GET("api/uplus/video/getUuid/{roomId}")
    suspend fun getUUID(@Path(value = "roomId") roomId: String): ApiResponse<String?>
}
