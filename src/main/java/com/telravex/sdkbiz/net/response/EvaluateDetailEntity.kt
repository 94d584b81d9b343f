/*
 * Holds one evaluation record read from JSON by Gson, binding each property to its JSON key
 * through @SerializedName, and is Parcelable so it can be passed in a Bundle or Intent.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and defaults apply only when Kotlin calls the constructor; haveChoose
 * has none, so it must always be passed.
 */
@Parcelize
data class EvaluateDetailEntity(
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean? = false,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("operatorId")
    val operatorId: String? = "",
    @SerializedName("starLabels")
    var starLabels: String? = "",
    @SerializedName("starMsg")
    val starMsg: String? = "",
    @SerializedName("starNum")
    val starNum: Int? = 0,
    @SerializedName("starOptions")
    val starOptions: String? = "",
    @SerializedName("starOptionsList")
    val starOptionsList: String? = "",
    @SerializedName("starOther")
    val starOther: Boolean? = false,
    @SerializedName("starQuestion")
    val starQuestion: String? = "",
    @SerializedName("starType")
    val starType: Int? = 0,
    @SerializedName("starTypeName")
    val starTypeName: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("haveChoose")
    var  haveChoose: String?
):Parcelable
