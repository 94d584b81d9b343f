package com.syrinex.app.patient.viewmodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/** 收货地址 */
@Parcelize
data class DeliveryAddress(
    @SerializedName("uuid")           val uuid: String?,
    @SerializedName("authId")         val authId: Int?,
    @SerializedName("userName")       val userName: String?,
    @SerializedName("sex")            val sex: Int?,
    @SerializedName("phone")          val phone: String?,
    @SerializedName("province")       val province: String?,  // 省
    @SerializedName("provinceName")   val provinceName: String?,
    @SerializedName("city")           val city: String?,      // 市
    @SerializedName("cityName")       val cityName: String?,
    @SerializedName("county")         val county: String?,    // 区
    @SerializedName("countyName")     val countyName: String?,
    @SerializedName(value = "detailAddress", alternate = ["addressDetail"]) val detailAddress: String?,
    @SerializedName("houseNumber")    val houseNumber: String?, // 门牌号
    @SerializedName("lon")           val lon: String?,
    @SerializedName("lat")           val lat: String?,
    @SerializedName("isSelect")       var isSelect: Boolean?
) : Parcelable
