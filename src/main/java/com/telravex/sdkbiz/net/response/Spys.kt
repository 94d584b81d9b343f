/*
 * Holds one record parsed from JSON by Gson, with each property filled from the key named in its
 * SerializedName annotation.
 */
package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null and
 * callers must check before use. Because all parameters have defaults, the class also gets a
 * no-argument constructor on the JVM. The medAdviceEntity list may itself be null and may also
 * hold null entries.
 */
data class Spys(
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("authId")
    val authId: Int? = null,
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("doctorId")
    val doctorId: Long? = null,
    @SerializedName("familyUuid")
    val familyUuid: String? = null,
    @SerializedName("findFor")
    val findFor: String? = null,
    @SerializedName("forName")
    val forName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("medAdviceEntity")
    val medAdviceEntity: List<MedAdviceEntity?>? = null,
    @SerializedName("ordervo")
    val ordervo: String? = null,
    @SerializedName("pictureUrls")
    val pictureUrls: String? = null,
    @SerializedName("pictures")
    val pictures: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("sdkFlag")
    val sdkFlag: Boolean? = null,
    @SerializedName("sex")
    val sex: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
)
