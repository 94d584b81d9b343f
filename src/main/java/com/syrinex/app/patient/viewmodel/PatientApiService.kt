/*
 * Retrofit interface of suspend endpoints for patient records, family members, card service
 * lookup, orders, delivery addresses and system messages. Each POST takes a prebuilt RequestBody,
 * so callers serialize the JSON themselves, and every call returns the shared ApiResponse wrapper
 * around its typed data. Paths that start with a slash resolve from the host root and drop any
 * path in the base URL; the others are appended to it.
 */
package com.syrinex.app.patient.viewmodel

import com.syrinex.app.patient.viewmodel.entity.LastPatientInfoEntity
import com.syrinex.demo.data.model.bean.ApiResponse

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientApiService {

    @GET("/api/uplus//h5/card/order/getLastInfo")
    suspend fun getLastPatientInfo(@Query("phone") areaCode: String): ApiResponse<LastPatientInfoEntity?>

    @POST("api/uplus/h5/family/v2/member/flag")
    suspend fun getMemberFlag(@Body body: RequestBody): ApiResponse<String>

    /**
     * Retrofit URL-encodes both path values, and the member list comes back as a raw string for
     * the caller to parse.
     */
    @POST("api/uplus/h5/family/find/memberList/{channelCode}/{authId}")
    suspend fun getMemberList(@Path("channelCode") channelCode: String, @Path("authId") authId: String, @Body body: RequestBody): ApiResponse<String>

    @POST("api/uplus/medicine/inquiry/save")
    suspend fun addPatient(@Body body: RequestBody): ApiResponse<PatientInfo>

    /**
     * The card number fills the path segment, and like getLastPatientInfo this path is
     * host-rooted.
     */
    @GET("/api/uplus/h5/card/find/number/{number}")
    suspend fun getService(@Path("number") number: String): ApiResponse<ServiceBean>

    @POST("api/uplus/medicine/inquiry/update")
    suspend fun updatePatient(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/uplus/medicine/inquiry/find/userId")
    suspend fun getPatientList(@Body body: RequestBody): ApiResponse<ArrayList<PatientInfo>>

    @POST("api/uplus/h5/card/order/save")
    suspend fun getOrder(@Body body: RequestBody): ApiResponse<Order>

    @POST("api/uplus/medicine/address/save/update")
    suspend fun addAddress(@Body body: RequestBody): ApiResponse<DeliveryAddress>

    @POST("api/uplus/medicine/address/update/uuid")
    suspend fun updateAddress(@Body body: RequestBody): ApiResponse<DeliveryAddress>

    @POST("api/uplus/medicine/address/delete/uuid")
    suspend fun deleteAddress(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/uplus/medicine/address/find/auth/v1")
    suspend fun getAddressList(@Body body: RequestBody): ApiResponse<ArrayList<DeliveryAddress>>

    @POST("api/uplus/medicine/business/address/save/update")
    suspend fun bindAddressWithOrder(@Body body: RequestBody): ApiResponse<ResponseOrderUpdate>

    @POST("api/uplus/family/medical/system/message/sending")
    suspend fun sendSystemMessage(@Body body: RequestBody): ApiResponse<Any>
}
