/*
 * Holds one diagnosis entry, filled by Gson through the SerializedName keys with every field
 * nullable, and makes it Parcelable. writeToParcel and createFromParcel must walk the fields in
 * the same order. The nullable list and Int are each preceded by a 0/1 presence flag so null
 * survives the round trip. The nullable strings rely on Parcel's writeString/readString null
 * handling.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdviceDiagnosisVOS(
    @SerializedName("adviceDetailVOS")
    val adviceDetailVOS: List<AdviceDetailVOS>?,
    @SerializedName("icdCode")
    val icdCode: String?,
    @SerializedName("icdName")
    val icdName: String?,
    @SerializedName("isCompensate")
    val isCompensate: Int?,
    @SerializedName("medComCode")
    val medComCode: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdviceDiagnosisVOS> {
        override fun createFromParcel(parcel: Parcel): AdviceDiagnosisVOS {
            return AdviceDiagnosisVOS(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val int = parcel.readInt()
                    ArrayList<AdviceDetailVOS>(int).apply {
                        for (i in 0 until int) {
                            add(AdviceDetailVOS.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdviceDiagnosisVOS?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag and size go before the elements so the reader knows how many nested records to
        // read. An empty list writes 1 then 0 and comes back empty, not null.
        if (adviceDetailVOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adviceDetailVOS.size)
            adviceDetailVOS.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(icdCode)
        parcel.writeString(icdName)
        if (isCompensate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCompensate)
        }
        parcel.writeString(medComCode)
        parcel.writeString(orderUuid)
    }
}
