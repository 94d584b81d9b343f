/*
 * Lets these call parameters travel in a Parcel. sdkAppId is written first, then a 0 or 1 marker
 * with the nested ResponseUserSig, then secretKey, and CREATOR reads them back in the same order.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

/**
 * IM 视频通话身份校验后台对象
 */
data class ResponseTRTCParams constructor(
    var sdkAppId: String?,
    var userSig: ResponseUserSig?,
    var secretKey: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sdkAppId)
        // userSig 先写入标记：0 为空，1 非空
        if (userSig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own two strings inline here. So createFromParcel must
            // pass the same parcel to ResponseUserSig.CREATOR right after it reads the 1 marker.
            userSig?.writeToParcel(parcel, flags)
        }
        parcel.writeString(secretKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseTRTCParams> {
        override fun createFromParcel(parcel: Parcel): ResponseTRTCParams {
            return ResponseTRTCParams(
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> ResponseUserSig.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ResponseTRTCParams?> {
            return Array(size) { null }
        }
    }
}
