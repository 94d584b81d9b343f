package com.telravex.module.user.net.response

import java.io.Serializable

/**
 * The logged-in user, stored as JSON in SP logged_user_key.
 */
data class UserInfoResponse(
    var id: Long? = null,
    var authId: Long? = null,
    var companyId: String? = null,
    var companyName: String? = null,
    var channelcode: String? = null,
    var openId: String? = null,
    var phone: String? = null,
    var name: String? = null,
    var sex: Int? = null,
    var age: String? = null,
    var idNum: String? = null,
    var birthday: String? = null,
    var idNoFront: String? = null,
    var idNoBack: String? = null,
    var umsInspectionStatus: String? = null,
    var postalAddress: String? = null,
    var welcomeImg: String? = null,
    var jobTitle: String? = null
) : Serializable
