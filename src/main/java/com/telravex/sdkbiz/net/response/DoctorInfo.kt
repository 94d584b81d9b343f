/*
 * Carries a doctor id and an optional TxDoctor, parcelled as the id string followed by a presence
 * flag and, when present, the TxDoctor's own fields.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DoctorInfo(
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("txDoctor")
    val txDoctor: TxDoctor?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        if (txDoctor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            txDoctor.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorInfo> {
        override fun createFromParcel(parcel: Parcel): DoctorInfo {
            return DoctorInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else TxDoctor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DoctorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
