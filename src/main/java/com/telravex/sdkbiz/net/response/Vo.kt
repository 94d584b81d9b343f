/*
 * Wraps an optional Doctor from a JSON response and makes it Parcelable. It writes a 0/1 presence
 * flag followed, when the Doctor is present, by the Doctor's own parcel data.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vo(
    @SerializedName("doctor")
    val doctor: Doctor?
) : Parcelable {
    /**
     * Reads the flag first. A 0 yields a null doctor and consumes nothing more, matching
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Doctor.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (doctor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doctor.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Vo> {
        override fun createFromParcel(parcel: Parcel): Vo {
            return Vo(parcel)
        }

        override fun newArray(size: Int): Array<Vo?> {
            return arrayOfNulls(size)
        }
    }

}
