/*
 * Bundles an optional list of ResponseMedicineSuggested items with an optional config and an
 * optional amount into one Parcelable. writeToParcel puts a presence int before each field, 0 for
 * null and 1 for present. createFromParcel reads those flags in the same order, so the two methods
 * must always be changed together.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CollectMedicineSuggested(
    var responseMedicineSuggested: ArrayList<ResponseMedicineSuggested>? = null,
    var responseMedicineConfig: ResponseMedicineConfig? = null,
    var responseMedicineAmount: ResponseMedicineAmount? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as flag, count, then each item's own fields. For two items the
        // stream starts 1, 2, item one, item two; a null list is just 0, and an empty list is 1,
        // 0.
        if (responseMedicineSuggested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseMedicineSuggested!!.size)
            for (responseMedicineSuggestedItem in responseMedicineSuggested!!) {
                responseMedicineSuggestedItem.writeToParcel(parcel, flags)
            }

        }
        if (responseMedicineConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseMedicineConfig!!.writeToParcel(parcel, flags)
        }
        if (responseMedicineAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseMedicineAmount!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectMedicineSuggested> {
        override fun createFromParcel(parcel: Parcel): CollectMedicineSuggested {
            val responseMedicineSuggested = if (parcel.readInt() == 0) {
                null
            } else {
                // The count sets the ArrayList's initial capacity and bounds the loop, so each
                // item's creator must read exactly what that item's writeToParcel wrote.
                val size = parcel.readInt()
                val responseMedicineSuggested = ArrayList<ResponseMedicineSuggested>(size)
                for (i in 0 until size) {
                    responseMedicineSuggested.add(ResponseMedicineSuggested.CREATOR.createFromParcel(parcel))
                }
                responseMedicineSuggested

            }
            val responseMedicineConfig = if (parcel.readInt() == 0) {
                null
            } else {
                ResponseMedicineConfig.CREATOR.createFromParcel(parcel)

            }
            // Config and amount are read only after the whole list, matching the order in which
            // they were written.
            val responseMedicineAmount = if (parcel.readInt() == 0) {
                null
            } else {
                ResponseMedicineAmount.CREATOR.createFromParcel(parcel)
            }
            return CollectMedicineSuggested(
                responseMedicineSuggested,
                responseMedicineConfig,
                responseMedicineAmount
            )

        }

        override fun newArray(size: Int): Array<CollectMedicineSuggested?> {
            return arrayOfNulls(size)
        }
    }
}
