/*
 * Holds one drug order line, including its prescription fields, filled from JSON by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * writes the six nullable strings in constructor order, and Creator reads them back in that same
 * order, so adding or reordering a field means changing both.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 药品订单明细
 */
data class DrugOrderDetail(
    @SerializedName("dosage")
    val dosage: String?,
    @SerializedName("medComCode")
    val medComCode: String?,
    @SerializedName("num")
    val num: String?,
    //处方的相关信息 --------------------
    @SerializedName("diagnose")
    val diagnose: String?,
    @SerializedName("prescriptionType")
    val prescriptionType: String?,
    @SerializedName("outId")
    val outId: String?
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dosage)
        dest.writeString(medComCode)
        dest.writeString(num)
        dest.writeString(diagnose)
        dest.writeString(prescriptionType)
        dest.writeString(outId)
    }

    class Creator : Parcelable.Creator<DrugOrderDetail> {
        override fun createFromParcel(p: Parcel) : DrugOrderDetail{
            return p.run{
                // The six readString calls map by position onto the constructor parameters, and a
                // null written by writeString reads back as null.
                DrugOrderDetail(
                    readString(), readString(),readString(),
                    readString(), readString(),readString()
                )
            }
        }
        override fun newArray(size: Int) = arrayOfNulls<DrugOrderDetail>(size)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DrugOrderDetail> = Creator()
    }
}
