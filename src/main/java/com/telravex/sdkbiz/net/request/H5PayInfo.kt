/*
 * Carries eight nullable payment strings whose Gson names equal the property names, and parcels
 * them in declaration order. Unlike the other request types here, it keeps nulls through a Parcel
 * round trip, because readString results go straight into the constructor.
 */
package com.telravex.sdkbiz.net.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5PayInfo(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("payAmount")
    val payAmount: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("channelCode")
    val channelCode: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?
): Parcelable {
    /**
     * The order of the eight writeString calls fixes the slot each value lands in; for example,
     * the fifth string read back becomes redirectUrl, so reordering writes without changing reads
     * swaps values silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(payAmount)
        parcel.writeString(createTime)
        parcel.writeString(goodsName)
        parcel.writeString(redirectUrl)
        parcel.writeString(from)
        parcel.writeString(channelCode)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5PayInfo> {
        /**
         * A null written for any field is read back as null rather than throwing, since no !! is
         * applied.
         */
        override fun createFromParcel(parcel: Parcel): H5PayInfo {
            return H5PayInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<H5PayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
