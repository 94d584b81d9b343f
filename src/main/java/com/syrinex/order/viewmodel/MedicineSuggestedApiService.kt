/*
 * Declares the Retrofit endpoints used for medication advice and medicine orders. They cover
 * pricing, order addresses, consultation questions, drug details, face checks, prescription
 * duration, order saving with payment parameters, and order paging. Every method is a suspend
 * function, so it must be called from a coroutine, and each result comes wrapped in ApiResponse.
 * The POST methods take a ready-built okhttp RequestBody, which means the caller must encode the
 * JSON payload and set its media type. The GET methods instead pass plain strings as query or path
 * values. All paths are relative, so Retrofit resolves them against the base URL of whichever
 * Retrofit instance creates this interface.
 */
package com.syrinex.order.viewmodel

import com.syrinex.demo.data.model.bean.ApiResponse
import com.syrinex.demo.data.model.bean.ResponseList

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime, so each method must keep
 * exactly one HTTP annotation and annotated parameters only.
 */
interface MedicineSuggestedApiService {

    //结合地址信息和药品code，查询订单价格
    @POST("api/uplus/medicine/order/pre/amount")
    suspend fun getMedicineAmount(
        @Body requestBody: RequestBody
    ): ApiResponse<ResponseMedicineAmount>

    //用药建议 - 订单地址列表
    @POST("api/uplus/medicine/business/address/find/order/uuid")
    suspend fun getOrderAddress(
        @Body requestBody: RequestBody
    ): ApiResponse<ResponseOrderAddress>

    //查询用药建议
    @POST("api/uplus/medicine/advice/find/uuid")
    suspend fun getMedicineSuggested(
        @Body requestBody: RequestBody
    ): ApiResponse<ArrayList<ResponseMedicineSuggested>>

    //查询问诊信息
    @GET("api/uplus/med/question/findQuestionDetail")
    suspend fun findQuestionDetail(
        @Query("orderUuid") orderUuid: String
    ): ApiResponse<ArrayList<ResponseQuestionDetail>>

    //获取禁忌提示
    @POST("api/uplus/user/rights/find/medicine/config")
    suspend fun getMedicineConfig(
        @Body requestBody: RequestBody
    ): ApiResponse<ResponseMedicineConfig>

    /**
     * Retrofit substitutes the uuid into the {uuid} segment and URL-encodes it by default, so
     * slashes or spaces in the value cannot change the path.
     */
    @GET("api/uplus/h5/card/order/find/uuid/{uuid}")
    suspend fun getOrderDetail(
        @Path("uuid") uuid: String
    ): ApiResponse<ResponseOrderDetail>

    //药品详情-用药指导
    @POST("api/uplus/ak/medicine/drug/store/detail")
    suspend fun getMedicineDetailAK(
        @Body requestBody: RequestBody
    ): ApiResponse<MedicineDetailEntity>

    /**
     * 药品详情
     */
    @POST("api/uplus/uniondrug/medicine/drug/detail")
    suspend fun getMedicineDetailYL(
        @Body requestBody: RequestBody
    ): ApiResponse<MedicineDetailEntity>
    /**
     * uplus 线下处方药品详情
     */
    @POST("api/uplus/offlinedrug/medicine/drug/store/detail")
    suspend fun getMedicineDetailOffline(
        @Body requestBody: RequestBody
    ): ApiResponse<MedicineDetailEntity>

    //检验人脸是否一致
    @POST("api/uplus/real/people/for/check")
    suspend fun checkPeopleFace(
        @Body requestBody: RequestBody
    ): ApiResponse<FaceInfo>


    /**
     * 根据地区code获取处方单时效
     */
    @GET("api/uplus/gateway/area/getDurationByCode")
    suspend fun getDurationByCode(
        @Query("areaCode") areaCode:String
    ): ApiResponse<String>

    //更新用药建议某些配置信息
    @POST("api/uplus/medicine/advice/update/state")
    suspend fun updateAdviceState(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 保存或更新订单并获取支付参数
     */
    @POST("api/uplus/medicine/order/save/update")
    suspend fun updateOrderAndGetPayParams(
        @Body requestBody: RequestBody
    ): ApiResponse<ResponsePayInfo>

    /**
     * Paging and filter values travel only inside the request body, and the page of OrderPage
     * items comes wrapped in ResponseList inside ApiResponse.
     */
    @POST("api/uplus/medicine/order/page")
    suspend fun getOrderPage(
        @Body requestBody: RequestBody):ApiResponse<ResponseList<OrderPage>>

}
