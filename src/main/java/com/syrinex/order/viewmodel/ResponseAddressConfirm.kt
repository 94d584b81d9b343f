/*
 * Carries the fields of an address confirmation reply as Gson reads them from JSON, each property
 * bound to the key named in its SerializedName annotation.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; lat and
 * lon arrive as strings, and addressDetail and detailAddress are read from two separate keys.
 */
data class ResponseAddressConfirm(
        @SerializedName("addressDetail")
        val addressDetail: String?,
        @SerializedName("authId")
        val authId: Int?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("cityName")
        val cityName: String?,
        @SerializedName("county")
        val county: String?,
        @SerializedName("countyName")
        val countyName: String?,
        @SerializedName("detailAddress")
        val detailAddress: String?,
        @SerializedName("houseNumber")
        val houseNumber: String?,
        @SerializedName("lat")
        val lat: String?,
        @SerializedName("lon")
        val lon: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("provinceName")
        val provinceName: String?,
        @SerializedName("sex")
        val sex: Int?,
        @SerializedName("userName")
        val userName: String?,
        @SerializedName("uuid")
        val uuid: String?
)
