/*
 * Gson model of a patient, with a local selection flag kept beside the server fields.
 */
package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * 就诊人；select 只在本地标记选中的一项，不来自服务端
 */
data class PatientInfo(
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("member")
    val member: Int?,
    @SerializedName("uuid")
    val uuid: String?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; a copy starts
     * unselected.
     */
    var select: Boolean = false
    val isSelect get() = select
}
