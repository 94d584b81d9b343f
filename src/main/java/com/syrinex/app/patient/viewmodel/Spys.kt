/*
 * Holds one record decoded by Gson, with each property bound to the JSON key named in its
 * @SerializedName annotation, so the Kotlin names can change without breaking parsing.
 */
package com.syrinex.app.patient.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null and callers must check
 * before use. The Any? properties keep whatever Gson builds for that value, such as a map for an
 * object or a list for an array, with numbers read as Double.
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
        val doctorId: Any?,
        @SerializedName("familyUuid")
        val familyUuid: String?,
        @SerializedName("findFor")
        val findFor: String?,
        @SerializedName("forName")
        val forName: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("medAdviceEntity")
        val medAdviceEntity: Any?,
        @SerializedName("ordervo")
        val ordervo: Any?,
        @SerializedName("pictureUrls")
        val pictureUrls: Any?,
        @SerializedName("pictures")
        val pictures: Any?,
        @SerializedName("roomId")
        val roomId: Int?,
        @SerializedName("sdkFlag")
        val sdkFlag: Boolean?,
        @SerializedName("sex")
        val sex: Int?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("summary")
        val summary: Any?,
        @SerializedName("updateTime")
        val updateTime: String?,
        @SerializedName("userId")
        val userId: Int?,
        @SerializedName("uuid")
        val uuid: String?
)
