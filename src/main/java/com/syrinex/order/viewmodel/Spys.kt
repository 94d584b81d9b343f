/*
 * Holds one record read from JSON by Gson, with each property tied to its key by SerializedName,
 * so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a property null when its key is missing. Times
 * and picture fields stay raw strings, unparsed here, while medAdviceEntity holds nested
 * MedAdviceEntity records.
 */
data class Spys(
    @SerializedName("age")
    val age: Int?,
    @SerializedName("authId")
    val authId: Int?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("doctorId")
    val doctorId: Int?,
    @SerializedName("familyUuid")
    val familyUuid: String?,
    @SerializedName("findFor")
    val findFor: String?,
    @SerializedName("forName")
    val forName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("medAdviceEntity")
    val medAdviceEntity: List<MedAdviceEntity>?,
    @SerializedName("ordervo")
    val ordervo: String?,
    @SerializedName("pictureUrls")
    val pictureUrls: String?,
    @SerializedName("pictures")
    val pictures: String?,
    @SerializedName("roomId")
    val roomId: Int?,
    @SerializedName("sdkFlag")
    val sdkFlag: Boolean?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("uuid")
    val uuid: String?
)
