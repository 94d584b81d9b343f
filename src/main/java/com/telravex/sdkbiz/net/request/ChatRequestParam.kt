/*
 * Carries four chat parameters that Gson serialises under fixed names, plus a cardNumber that is
 * parcelled but skipped by Gson, which ignores transient fields by default. Instances come from
 * the constructor, from fromCallService, or from a Parcel through CREATOR.
 */
package com.telravex.sdkbiz.net.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatRequestParam @JvmOverloads constructor(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("openId")
    val openId: String,
    @SerializedName("companyId")
    val companyId: String,
    @SerializedName("channel")
    val channel: String,
    @kotlin.jvm.Transient
    var cardNumber: String = ""
): Parcelable {
    /**
     * The transient cardNumber is still written here, so it survives parcelling even though it is
     * left out of JSON.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(openId)
        parcel.writeString(companyId)
        parcel.writeString(channel)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRequestParam> {
        /**
         * 由服务项进入：卡号取自服务项
         */
        @JvmStatic
        fun fromCallService(mobile: String, openId: String, companyId: String, channel: String, cardNumber: String?) =
            ChatRequestParam(mobile, openId, companyId, channel, cardNumber ?: "")

        /**
         * Reads five strings in write order; each !! throws if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel): ChatRequestParam {
            return ChatRequestParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatRequestParam?> {
            return arrayOfNulls(size)
        }
    }
}
