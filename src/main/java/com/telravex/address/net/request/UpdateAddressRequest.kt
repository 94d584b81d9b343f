/*
 * Carries an edited address as a request body with the same address fields as the insert request,
 * but with uuid in place of authId. uuid, lat and lon sit in the class body, so they must be set
 * after construction and are ignored by the data class's equals, hashCode, toString and copy.
 */
package com.telravex.address.net.request

import com.google.gson.annotations.SerializedName

/**
 * 修改地址，按地址 uuid 更新
 */
data class UpdateAddressRequest(
    @SerializedName("detailAddress") var detailAddress: String?,
    @SerializedName("province") var province: String?,
    @SerializedName("provinceName") var provinceName: String?,
    @SerializedName("city") var city: String?,
    @SerializedName("cityName") var cityName: String?,
    @SerializedName("county") var county: String?,
    @SerializedName("countyName") var countyName: String?,
    @SerializedName("townshipName") var townshipName: String?,
    @SerializedName("houseNumber") var houseNumber: String?,
    /** 性别：0 男，1 女 */
    @SerializedName("sex") var sex: Int,
    @SerializedName("userName") var userName: String?,
    @SerializedName("phone") var phone: String?
) {
    /** 地址唯一标识UUID */
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("lat")
    var lat: String? = null
    @SerializedName("lon")
    var lon: String? = null
}
