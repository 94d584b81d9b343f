/*
 * Gson target for an order-update response that carries the order's delivery address (province,
 * city and county codes and names, detail, and lat/lon) along with state and audit fields. Every
 * property is nullable, so a missing JSON key leaves null.
 */
package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever Gson produces for that JSON value, such as a string, number, map
 * or list. lat and lon arrive as Strings and must be parsed before use as numbers.
 */
data class ResponseOrderUpdate(
    @SerializedName("addressConfirm")
    val addressConfirm: Any?,
    @SerializedName("addressDetail")
    val addressDetail: String?,
    @SerializedName("addressUuid")
    val addressUuid: Any?,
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
    val createby: Any?,
    @SerializedName("houseNumber")
    val houseNumber: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("provinceName")
    val provinceName: String?,
    @SerializedName("remark")
    val remark: Any?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: Any?
)
