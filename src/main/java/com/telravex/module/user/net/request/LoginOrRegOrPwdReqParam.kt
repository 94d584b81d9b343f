/*
 * All seven fields default to empty strings or zero, so it can be built without arguments and
 * filled in later.
 */
package com.telravex.module.user.net.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName pins each Gson field name; Parcelize generates the Parcelable code.
 */
@Parcelize
data class LoginOrRegOrPwdReqParam(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("smsCode")
    var smsCode: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("loginType")
    var loginType: Int = 0,
    @SerializedName("loginMode")
    var loginMode: Int = 0,
    @SerializedName("companyId")
    var companyId:String = "",
    @SerializedName("channelCode")
    var channelCode: String = ""
): Parcelable
