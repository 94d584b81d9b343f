package com.syrinex.login

import com.google.gson.annotations.SerializedName

/**
 * 个人用户类
 */
data class User(
    @SerializedName("addWay")
    val addWay: Int?,
    @SerializedName("age")
    val age: Any?,
    @SerializedName("authId")
    val authId: Int?,
    @SerializedName("authStatus")
    val authStatus: Any?,
    @SerializedName("birthday")
    val birthday: Any?,
    @SerializedName("bussiness")
    val bussiness: Any?,
    @SerializedName("cardType")
    val cardType: Any?,
    @SerializedName("channelcode")
    val channelcode: String?,
    @SerializedName("city")
    val city: Any?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("companyUuid")
    val companyUuid: Any?,
    @SerializedName("country")
    val country: Any?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("createby")
    val createby: Any?,
    @SerializedName("ecsid")
    val ecsid: Any?,
    @SerializedName("email")
    val email: Any?,
    @SerializedName("icon")
    val icon: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("idNum")
    val idNum: Any?,
    @SerializedName("isPhone")
    val isPhone: Any?,
    @SerializedName("memo")
    val memo: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("openId")
    val openId: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("province")
    val province: Any?,
    @SerializedName("remark")
    val remark: Any?,
    @SerializedName("rightsHolderList")
    val rightsHolderList: Any?,
    @SerializedName("serviceItemCode")
    val serviceItemCode: Any?,
    @SerializedName("sex")
    val sex: Any?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: Any?,
    @SerializedName("userFrom")
    val userFrom: Any?,
    @SerializedName("uuid")
    val uuid: Any?
)
