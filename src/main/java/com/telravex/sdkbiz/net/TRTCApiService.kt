/*
 * Declares the video room endpoints: UUID lookup, the doctor list, room closing, recording start
 * and doctor notification. They use the same paths as the matching ApiService methods but are
 * declared without suspend or Observable.
 */
package com.telravex.sdkbiz.net

import com.telravex.kernel.net.BaseResponse
import com.telravex.sdkbiz.net.response.DoctorInfo

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TRTCApiService {
    /**
     * 获取生成UUID的接口
     */
    @GET("api/uplus/video/getUuid/{roomId}")
    fun getUUID(@Path("roomId") roomId: String): BaseResponse<String>

    /**
     * 获取在线的医生列表
     */
    @POST("api/uplus/video/listDoctor")
    fun getDoctorList(): BaseResponse<ArrayList<DoctorInfo>>

    /**
     * The caller fills the body that identifies the room to close.
     */
    @POST("api/uplus/video/closeRoom")
    fun closeRoom(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 启动视频录制功能
     */
    @POST("api/uplus/video/startMcu")
    fun startMcu(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Like closeRoom, only an untyped BaseResponse comes back.
     */
    @POST("api/uplus/video/doctorCallBack")
    fun notifyDoctor(@Body body: RequestBody): BaseResponse<Any>
}
