/*
 * Holds a user record read from JSON by Gson, which matches each key named in @SerializedName to
 * its property and leaves any key missing from the input as null.
 */
package com.syrinex.login

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a payload lacking any field still parses. Any? fields receive
 * Gson's generic forms, such as maps, lists, strings, booleans or Double for numbers. Page, size
 * and userId must hold whole numbers or parsing fails, and user is read as a nested User.
 * Equality, hashCode and copy() cover all thirty properties.
 */
data class UserInfo(
    @SerializedName("activeDate")
    val activeDate: Any?,
    @SerializedName("attach")
    val attach: Any?,
    @SerializedName("card")
    val card: Any?,
    @SerializedName("cardProductVOS")
    val cardProductVOS: Any?,
    @SerializedName("cardTemplateType")
    val cardTemplateType: Any?,
    @SerializedName("cards")
    val cards: Any?,
    @SerializedName("code")
    val code: Any?,
    @SerializedName("company")
    val company: Any?,
    @SerializedName("expiredDate")
    val expiredDate: Any?,
    @SerializedName("expiredDays")
    val expiredDays: Any?,
    @SerializedName("invalidDate")
    val invalidDate: Any?,
    @SerializedName("medInsuranceConfDto")
    val medInsuranceConfDto: Any?,
    @SerializedName("medUserRightsDto")
    val medUserRightsDto: Any?,
    @SerializedName("multiUsers")
    val multiUsers: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("openId")
    val openId: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pic")
    val pic: Any?,
    @SerializedName("products")
    val products: Any?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("startDate")
    val startDate: Any?,
    @SerializedName("status")
    val status: Any?,
    @SerializedName("tag")
    val tag: Any?,
    @SerializedName("template")
    val template: Any?,
    @SerializedName("templateId")
    val templateId: Any?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("value")
    val value: Any?,
    @SerializedName("waitingDays")
    val waitingDays: Any?
)
