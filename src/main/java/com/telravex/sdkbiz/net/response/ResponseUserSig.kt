/*
 * Carries two Gson-mapped strings and flattens them into a Parcel as identifierId and then sign.
 * createFromParcel reads them back in that same order.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseUserSig constructor(
    @SerializedName("identifierId") val identifierId: String?,
    @SerializedName("sign") val sign: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null markers are needed because writeString and readString handle null themselves.
        // ResponseTRTCParams places this output directly after its own marker.
        parcel.writeString(identifierId)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseUserSig> {
        override fun createFromParcel(parcel: Parcel): ResponseUserSig {
            return ResponseUserSig(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseUserSig?> {
            return arrayOfNulls(size)
        }
    }
}
