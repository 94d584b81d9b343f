/*
 * Holds five nullable strings keyed dosCount, dosDay, dosFreq, dosMethod and dosUnit, filled by
 * Gson and copied through a Parcel.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DosageEntity(
    @SerializedName("dosCount")
    val dosCount: String?,
    @SerializedName("dosDay")
    val dosDay: String?,
    @SerializedName("dosFreq")
    val dosFreq: String?,
    @SerializedName("dosMethod")
    val dosMethod: String?,
    @SerializedName("dosUnit")
    val dosUnit: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel stores no field tags, so this write order and the read order in
        // createFromParcel must stay identical. Swapping two lines would silently place, for
        // example, the dosDay value into dosCount.
        parcel.writeString(dosCount)
        parcel.writeString(dosDay)
        parcel.writeString(dosFreq)
        parcel.writeString(dosMethod)
        parcel.writeString(dosUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DosageEntity> {
        override fun createFromParcel(parcel: Parcel): DosageEntity {
            // A null written by writeString reads back as null, so these nullable fields need no
            // presence flag, unlike selected in Child.
            return DosageEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DosageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
