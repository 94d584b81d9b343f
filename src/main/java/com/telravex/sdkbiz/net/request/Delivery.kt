/*
 * Holds an address, phone and name as mutable strings and parcels them as three strings in
 * declaration order.
 */
package com.telravex.sdkbiz.net.request

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    var address: String,
    var phone: String,
    var name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            // Reads address, phone and name in that order, matching writeToParcel; any null read
            // throws through !!.
            return Delivery(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }
}
