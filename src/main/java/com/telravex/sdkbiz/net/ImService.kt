/*
 * Declares three suspend Retrofit GETs for IM credentials: a key, an app id and a user signature.
 * Each result is wrapped in BaseResponse, and the paths are the same as the matching ApiService
 * methods.
 */
package com.telravex.sdkbiz.net

import com.telravex.kernel.net.BaseResponse
import com.telravex.sdkbiz.net.response.ResponseUserSig

import retrofit2.http.GET
import retrofit2.http.Query

interface ImService {

    /**
     * 获取IM的密钥
     */
    @GET("tximapp/key")
    suspend fun getTRTCKey(@Query("appCode") appCode: String): BaseResponse<String>

    /**
     * 获取IMAppId
     */
    @GET("tximapp/app")
    suspend fun getTRTCSdkAppId(@Query("appCode") appCode: String): BaseResponse<String>

    /**
     * 获取IM的UserSig
     */
    @GET("tximaccount/getUserSig")
    suspend fun getImSigInfo(@Query("uid") uid: String, @Query("source") source: String): BaseResponse<ResponseUserSig>

}
