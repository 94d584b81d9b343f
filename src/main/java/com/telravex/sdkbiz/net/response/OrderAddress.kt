/*
 * Gson model of an address attached to an order, with each property bound through SerializedName
 * to the JSON key of the same name. Every property is nullable, so a key absent from the response
 * leaves null rather than failing the parse.
 */
package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * lat and lon arrive as text, so a caller that needs numbers must parse them and cope with null or
 * malformed values; id and state are the only integer fields.
 */
data class OrderAddress(
    @SerializedName("addressConfirm")
    val addressConfirm: String?,
    @SerializedName("addressDetail")
    val addressDetail: String?,
    @SerializedName("addressUuid")
    val addressUuid: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("countyName")
    val countyName: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("createby")
    val createby: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("provinceName")
    val provinceName: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: String?,
    @SerializedName("userName")
    val userName: String?
)
