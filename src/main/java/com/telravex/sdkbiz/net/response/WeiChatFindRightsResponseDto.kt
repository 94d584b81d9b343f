/*
 * Gson model of a drug-purchase right that is also Parcelable, writing one string and three
 * nullable integers in a fixed order.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 购药权益：有效期、限制周期（1周 2月 3季度 4岁 5年，其余为日）与剩余次数，-1 表示不限次
 */
data class WeiChatFindRightsResponseDto(
    @SerializedName("periodValidity")
    val periodValidity: String?,
    @SerializedName("payLimitType")
    val payLimitType: Int?,
    @SerializedName("noUseNumber")
    val noUseNumber: Int?,
    @SerializedName("remainNumber")
    val remainNumber: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WeiChatFindRightsResponseDto> {
        override fun createFromParcel(parcel: Parcel): WeiChatFindRightsResponseDto {
            // Each integer is read with readValue and a safe cast, so a null written by writeValue
            // comes back as null rather than 0.
            return WeiChatFindRightsResponseDto(
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int
            )
        }

        override fun newArray(size: Int): Array<WeiChatFindRightsResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue tags each value with its type, which keeps null distinct from a number. The four
     * writes must stay in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(periodValidity)
        parcel.writeValue(payLimitType)
        parcel.writeValue(noUseNumber)
        parcel.writeValue(remainNumber)
    }
}
