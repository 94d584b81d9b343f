/*
 * Holds one answer entry with an id, a name and an optional selected value, read by Gson and
 * written to a Parcel field by field.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Child(
    @SerializedName("answerId")
    val answerId: String?,
    @SerializedName("answerName")
    val answerName: String?,
    @SerializedName("selected")
    val selected: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerId)
        parcel.writeString(answerName)
        // presence flag, followed by the value when present
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel): Child {
            // Values are read back in write order: two strings, then the flag int. A flag of 0
            // yields null and reads nothing more; otherwise the next int becomes selected, so
            // selected = 3 travels as 1, 3.
            return Child(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }
}
