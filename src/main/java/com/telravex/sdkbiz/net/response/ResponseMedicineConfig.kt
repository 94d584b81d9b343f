/*
 * Holds a medicine configuration response that Gson fills from JSON, and makes it Parcelable so it
 * can be passed between Android components. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. A field
 * added to one side must go in at the same position on the other.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseMedicineConfig(
    @SerializedName("drugInsuranceConfigUuid")
    val drugInsuranceConfigUuid: String?,
    @SerializedName("drugStandardConfig")
    val drugStandardConfig: List<DrugStandardConfig>?,
    @SerializedName("encryptExt")
    val encryptExt: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("type")
    val type: Int?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
      parcel.readString(),
      if (parcel.readInt() == 0) null else List(parcel.readInt()) { DrugStandardConfig.CREATOR.createFromParcel(parcel) },
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drugInsuranceConfigUuid)
        // A null list writes only the flag 0. A present list writes 1, then its size, then each
        // element. For example, two configs give 1, 2, config, config, which the reader rebuilds
        // with its List(size) loop.
        if (drugStandardConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drugStandardConfig.size)
            for (config in drugStandardConfig) {
                // Each element writes itself, so its layout must match what
                // DrugStandardConfig.CREATOR.createFromParcel reads back.
                config.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(encryptExt)
        parcel.writeString(number)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside this else branch type is smart-cast to a non-null Int.
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseMedicineConfig> {
        override fun createFromParcel(parcel: Parcel): ResponseMedicineConfig {
            return ResponseMedicineConfig(parcel)
        }

        /**
         * Returns slots that are all null; the Parcelable framework fills them.
         */
        override fun newArray(size: Int): Array<ResponseMedicineConfig?> {
            return arrayOfNulls(size)
        }
    }
}
