/*
 * Maps a JSON object onto Kotlin properties through Gson, where each @SerializedName annotation
 * fixes the JSON key, so a property can be renamed without changing what is read or written. Every
 * property is nullable, because a key sent as JSON null is stored as null.
 */
package com.syrinex.app.patient.viewmodel.entity

import com.google.gson.annotations.SerializedName
import com.syrinex.app.patient.viewmodel.DeliveryAddress

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call, letting keys absent from the JSON keep these defaults. The Any?-typed properties receive
 * whatever generic structure Gson builds from the JSON value, such as a map, a list, a string or a
 * number.
 */
data class LastPatientInfoEntity(
        @SerializedName("address")
        val address: DeliveryAddress? = null,
        @SerializedName("age")
        val age: Int? = 0,
        @SerializedName("authId")
        val authId: Int? = 0,
        @SerializedName("createTime")
        val createTime: String? = "",
        @SerializedName("description")
        val description: Any? = Any(),
        @SerializedName("doctorId")
        val doctorId: Any? = Any(),
        @SerializedName("familyUuid")
        val familyUuid: String? = "",
        @SerializedName("findFor")
        val findFor: String? = "",
        @SerializedName("forName")
        val forName: String? = "",
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("medAdviceEntity")
        val medAdviceEntity: Any? = Any(),
        @SerializedName("ordervo")
        val ordervo: Any? = Any(),
        @SerializedName("pictureUrls")
        val pictureUrls: Any? = Any(),
        @SerializedName("pictures")
        val pictures: Any? = Any(),
        @SerializedName("roomId")
        val roomId: Int? = 0,
        @SerializedName("sdkFlag")
        val sdkFlag: Boolean? = false,
        @SerializedName("sex")
        val sex: Int? = 0,
        @SerializedName("status")
        val status: Int? = 0,
        @SerializedName("summary")
        val summary: Any? = Any(),
        @SerializedName("updateTime")
        val updateTime: String? = "",
        @SerializedName("userId")
        val userId: Int? = 0,
        @SerializedName("uuid")
        val uuid: String? = "",
        @SerializedName("phone")
        val phone: String? = ""
)
