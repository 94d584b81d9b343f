/*
 * Carries a rights response parsed by Gson: a user name, family names and a list of nested rights
 * entries.
 */
package com.syrinex.login

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null, and familyName elements keep
 * no fixed type.
 */
data class ResponseRights(
    @SerializedName("familyName")
    val familyName: List<Any>?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("weiChatFindRightsResponseDtoList")
    val weiChatFindRightsResponseDtoList: List<WeiChatFindRightsResponseDto>?
)
