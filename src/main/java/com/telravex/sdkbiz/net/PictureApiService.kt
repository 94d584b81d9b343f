/*
 * First fetches an upload token, then uploads an image as a multipart POST to a full URL that the
 * caller passes on each call.
 */
package com.telravex.sdkbiz.net

import com.telravex.kernel.net.BaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * The upload reply is parsed straight into ResponseQiNiu, with no BaseResponse wrapper.
 */
interface PictureApiService {

    /**
     * 获取七牛token
     */
    @GET("api/uplus/weChat/qiniu/token")
    suspend fun getQiNiuToken(): BaseResponse<String>

    /**
     * 七牛上传图片（上传地址见 IProfile.getUploadUrl）
     */
    @Multipart
    @POST
    suspend fun uploadPic2QiNiu(@Url url: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
                                @Part file: MultipartBody.Part): ResponseQiNiu
}
