/*
 * Declares the Retrofit endpoints for the business layer: face checks, card lookup and login,
 * order saving and status changes, video room control, medicine details, addresses, evaluations,
 * family members, rights and patients. Some methods are suspend functions for coroutines, and the
 * others return RxJava Observables. Every reply comes wrapped in BaseResponse. Callers build each
 * request body themselves as a RequestBody. The companion derives the app code from the debug flag
 * once.
 */
package com.telravex.sdkbiz.net

import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.utils.Utils
import com.telravex.sdkbiz.net.response.CardInfo
import com.telravex.sdkbiz.net.response.CardNumber
import com.telravex.sdkbiz.net.response.DoctorInfo
import com.telravex.sdkbiz.net.response.EvaluateBrowserEntity
import com.telravex.sdkbiz.net.response.EvaluateDetailEntity
import com.telravex.sdkbiz.net.response.FaceInfo
import com.telravex.sdkbiz.net.response.MedicineDetailEntity
import com.telravex.sdkbiz.net.response.OrderAddress
import com.telravex.sdkbiz.net.response.OrderDetail
import com.telravex.sdkbiz.net.response.OrderInfo
import com.telravex.sdkbiz.net.response.OrderPage
import com.telravex.sdkbiz.net.response.PatientInfo
import com.telravex.sdkbiz.net.response.PayInfo
import com.telravex.sdkbiz.net.response.ResponseList
import com.telravex.sdkbiz.net.response.ResponseMedicineAmount
import com.telravex.sdkbiz.net.response.ResponseMedicineConfig
import com.telravex.sdkbiz.net.response.ResponseMedicineSuggested
import com.telravex.sdkbiz.net.response.ResponseOrderUpdate
import com.telravex.sdkbiz.net.response.ResponseQuestionDetail
import com.telravex.sdkbiz.net.response.ResponseUserSig
import com.telravex.sdkbiz.net.response.RightsAndInterests
import com.telravex.sdkbiz.net.response.UserInfo

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * A suspend call, so it must run inside a coroutine; the JSON body is assembled by the caller.
     */
    @POST("api/uplus/real/people/for/check")
    suspend fun checkPeopleFace(@Body requestBody: RequestBody): BaseResponse<FaceInfo>

    /**
     * The area code is sent as a query parameter, and the duration comes back as an unparsed
     * String.
     */
    @GET("api/uplus/gateway/area/getDurationByCode")
    fun getDurationByCode(@Query("areaCode") areaCode: String): Observable<BaseResponse<String>>

    /**
     * Both the list and its entries are nullable, so callers must handle a null list as well as
     * null cards inside it.
     */
    @GET("api/uplus/h5/card/list")
    fun getCardNumber(
        @Query("userId") userId: String, @Query("companyId") companyId: String
    ): Observable<BaseResponse<ArrayList<CardNumber?>?>>

    /**
     * The card number is placed into the URL path; Retrofit URL-encodes path values by default.
     */
    @GET("api/uplus/h5/card/find/number/{number}")
    fun getService(@Path("number") number: String): Observable<BaseResponse<CardInfo>>

    @POST("api/uplus/h5/card/channel/login")
    fun login(@Body reqBody: RequestBody): Observable<BaseResponse<UserInfo>>

    /**
     * Uses the same number path value as getService but returns a list of orders.
     */
    @GET("api/uplus/video/getInit/{number}")
    fun getOrderInUse(@Path("number") number: String): Observable<BaseResponse<ArrayList<OrderInfo>>>

    @POST("api/uplus/h5/card/order/save")
    fun saveOrder(@Body body: RequestBody): Observable<BaseResponse<OrderInfo>>

    @POST("api/uplus/medicine/order/save/update")
    fun updateOrderAndGetPayParams(@Body requestBody: RequestBody): Observable<BaseResponse<PayInfo>>

    /**
     * Both id and status go into the path as strings, and a body is sent alongside them.
     */
    @POST("api/uplus/h5/card/order/update/status/{id}/{status}")
    fun updateOrderState(
        @Path("id") id: String,
        @Path("status") status: String,
        @Body body: RequestBody
    ): Observable<BaseResponse<OrderInfo>>

    /**
     * Hits the same path as getOrderDetail; only the model that the reply is parsed into differs.
     */
    @GET("api/uplus/h5/card/order/find/uuid/{uuid}")
    fun getOrderBaseInfo(@Path("uuid") uuid: String): Observable<BaseResponse<OrderInfo>>

    /**
     * Same request as getOrderBaseInfo, parsed as an OrderDetail instead of an OrderInfo.
     */
    @GET("api/uplus/h5/card/order/find/uuid/{uuid}")
    fun getOrderDetail(@Path("uuid") uuid: String): Observable<BaseResponse<OrderDetail>>

    /**
     * A POST that sends no body.
     */
    @POST("api/uplus/video/listDoctor")
    suspend fun getDoctorList(): BaseResponse<ArrayList<DoctorInfo>>

    @POST("api/uplus/video/closeRoom")
    suspend fun closeRoom(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/uplus/video/startMcu")
    suspend fun startMcu(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/uplus/video/doctorCallBack")
    suspend fun notifyDoctor(@Body body: RequestBody): BaseResponse<Any>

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
    suspend fun getTRTCUserSig(@Query("uid") uid: String, @Query("source") source: String): BaseResponse<ResponseUserSig>

    /**
     * Same path as TRTCApiService.getUUID, but declared here as a suspend function.
     */
    @GET("api/uplus/video/getUuid/{roomId}")
    suspend fun getUUID(@Path("roomId") roomId: String): BaseResponse<String>

    /**
     * This method and the next two share request and response types and differ only in path, so
     * the caller chooses the endpoint.
     */
    @POST("api/uplus/ak/medicine/drug/store/detail")
    fun getMedicineDetailAK(@Body requestBody: RequestBody): Observable<BaseResponse<MedicineDetailEntity>>

    @POST("api/uplus/uniondrug/medicine/drug/detail")
    fun getMedicineDetailYL(@Body requestBody: RequestBody): Observable<BaseResponse<MedicineDetailEntity>>

    @POST("api/uplus/offlinedrug/medicine/drug/store/detail")
    fun getMedicineDetailOffline(@Body requestBody: RequestBody): Observable<BaseResponse<MedicineDetailEntity>>

    /**
     * Returns a ResponseOrderUpdate rather than the address itself.
     */
    @POST("api/uplus/medicine/business/address/save/update")
    fun bindAddressWithOrder(@Body body: RequestBody): Observable<BaseResponse<ResponseOrderUpdate>>

    @POST("api/uplus/medicine/address/delete/uuid")
    fun deleteAddress(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    @POST("api/uplus/medicine/business/address/find/order/uuid")
    fun getOrderAddress(@Body requestBody: RequestBody): Observable<BaseResponse<OrderAddress>>

    @POST("api/uplus/order/evaluation/add")
    fun postEvaluate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("api/uplus/order/evaluation/find")
    fun getEvaluateInfo(@Body body: RequestBody): Observable<BaseResponse<EvaluateBrowserEntity>>

    @POST("api/uplus/evaluation/find/evaluation")
    fun getEvaluateInfoList(@Body body: RequestBody): Observable<BaseResponse<ArrayList<EvaluateDetailEntity>>>

    /**
     * Mixes two path segments with a body, and the reply is an unparsed String.
     */
    @POST("api/uplus/h5/family/find/memberList/{channelCode}/{authId}")
    fun getMemberList(@Path("channelCode") channelCode: String, @Path("authId") authId: String, @Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("api/uplus/medicine/personal/center/wechat/find/user/rights")
    fun getUserRights(@Body body: RequestBody): Observable<BaseResponse<RightsAndInterests>>

    /**
     * Both the list and its elements are untyped and nullable, so callers must cast and null-check
     * each entry.
     */
    @POST("api/uplus/user/rights/find")
    fun getUserRightsEnable(@Body body: RequestBody): Observable<BaseResponse<ArrayList<Any?>?>>

    @POST("api/uplus/h5/family/v2/member/flag")
    fun getMemberFlag(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Wraps the orders in ResponseList for paged results.
     */
    @POST("api/uplus/medicine/order/page")
    fun getOrderPage(@Body requestBody: RequestBody): Observable<BaseResponse<ResponseList<OrderPage>>>

    @POST("api/uplus/medicine/advice/find/uuid")
    suspend fun getMedicineSuggested(@Body requestBody: RequestBody): BaseResponse<ArrayList<ResponseMedicineSuggested>>

    /**
     * The payload is Any?, so only the BaseResponse wrapper carries meaning.
     */
    @POST("api/uplus/medicine/advice/update/state")
    fun updateAdviceState(@Body requestBody: RequestBody): Observable<BaseResponse<Any?>>

    @POST("api/uplus/medicine/inquiry/save")
    fun addPatient(@Body body: RequestBody): Observable<BaseResponse<PatientInfo>>

    @POST("api/uplus/medicine/inquiry/find/userId")
    fun getPatientList(@Body body: RequestBody): Observable<BaseResponse<ArrayList<PatientInfo>>>

    @GET("api/uplus/med/question/findQuestionDetail")
    fun findQuestionDetail(@Query("orderUuid") orderUuid: String): Observable<BaseResponse<ArrayList<ResponseQuestionDetail>>>

    @POST("api/uplus/family/medical/system/message/sending")
    fun sendSystemMessage(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("api/uplus/medicine/inquiry/update")
    fun updatePatient(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    @POST("api/uplus/medicine/order/pre/amount")
    suspend fun getMedicineAmount(@Body requestBody: RequestBody): BaseResponse<ResponseMedicineAmount>

    @POST("api/uplus/user/rights/find/medicine/config")
    suspend fun getMedicineConfig(@Body requestBody: RequestBody): BaseResponse<ResponseMedicineConfig>

    /**
     * isDebug is read once when the companion initialises, and APP_CODE is computed from it at
     * that moment, for example "med" in a debug build. Reassigning isDebug later does not change
     * APP_CODE.
     */
    companion object {
        var isDebug = Utils.isDebug()
        var APP_CODE = if (isDebug) "med" else "med_prod"
    }
}
