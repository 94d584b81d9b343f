/*
 * Pairs a Card with a name string, read from JSON by Gson and passed between Android components as
 * a Parcelable.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardNumber(
    @SerializedName("card")
    val card: Card,
    @SerializedName("name")
    val name: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The card's fields are written first and the name after, so createFromParcel must call
        // Card.CREATOR before readString to read the bytes back in the same order.
        card.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardNumber> {
        override fun createFromParcel(parcel: Parcel): CardNumber {
            return CardNumber(
                Card.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardNumber?> {
            return arrayOfNulls(size)
        }
    }
}
