/*
 * Gson-mapped doctor account record nested in DoctorInfo; every field is nullable, so absent JSON
 * keys can leave nulls that callers must check.
 */
package com.syrinex.trtc.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value matches its property name, so renaming a property keeps the JSON key;
 * accountType, deleteFlag, source and uid are integers, the others strings.
 */
data class TxDoctor(
    @SerializedName("accountType") val accountType: Int?,
    @SerializedName("createBy") val createBy: String?,
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("deleteFlag") val deleteFlag: Int?,
    @SerializedName("env") val env: String?,
    @SerializedName("faceUrl") val faceUrl: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("source") val source: Int?,
    @SerializedName("uid") val uid: Int?,
    @SerializedName("updateBy") val updateBy: String?,
    @SerializedName("updateTime") val updateTime: String?,
    @SerializedName("userName") val userName: String?,
)
