/*
 * Holds six request values and moves them through an Android Parcel in one fixed order: four
 * strings, then two ints.
 */
package com.telravex.sdkbiz.net.request

import android.os.Parcel
import android.os.Parcelable

data class Base(
    val card: String,
    val phone: String,
    val regPhone: String,
    val source: String,
    val type: Int,
    val uid: Int
): Parcelable {
    /**
     * The write order must match the constructor argument order used in createFromParcel, because
     * Parcel values carry no names; OrderRequest writes this block and Spys back to back with no
     * separator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card)
        parcel.writeString(phone)
        parcel.writeString(regPhone)
        parcel.writeString(source)
        parcel.writeInt(type)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Base> {
        /**
         * Each readString()!! throws a NullPointerException if the slot read holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): Base {
            return Base(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Base?> {
            return arrayOfNulls(size)
        }
    }
}
