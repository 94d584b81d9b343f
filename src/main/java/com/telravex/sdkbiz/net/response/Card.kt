/*
 * Wraps a single non-null number string for Gson and Parcel use. writeToParcel writes only that
 * string, and CREATOR reads it back.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("number")
    val number: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // The assertion holds for data written by writeToParcel, since number is non-null; a
            // null string at this position would throw.
            return Card(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
    }
}
