/*
 * Holds one per-factory configuration record, filled from JSON by Gson and sent through Android
 * Parcels. Parcel has no nullable primitive, so each nullable Double or Int is written as an int
 * flag, 0 for null and 1 for present, followed by the value only when it is present. Creator reads
 * each flag first and skips the value read when the flag is 0, while strings go through
 * writeString and readString directly.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DrugStandardConfig(
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("factoryCode")
    val factoryCode: String?,
    @SerializedName("factoryName")
    val factoryName: String?,
    @SerializedName("freeMoney")
    val freeMoney: Int?,
    @SerializedName("freight")
    val freight: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("medStandardConfigUuid")
    val medStandardConfigUuid: String?
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply{
            // nullable numbers are written as a presence flag followed by the value
            if(discount == null) writeInt(0) else {
                writeInt(1)
                // The !! cannot throw here, because this branch runs only when discount is
                // non-null.
                writeDouble(discount!!)
            }
            writeString(factoryCode)
            writeString(factoryName)
            // For example, freeMoney = 500 writes 1 and then 500, while null writes only 0, so
            // every later field starts one int earlier in the Parcel.
            if(freeMoney == null) writeInt(0) else {
                writeInt(1)
                writeInt(freeMoney!!)
            }
            if(freight == null) writeInt(0) else {
                writeInt(1)
                writeInt(freight!!)
            }
            writeString(id)
            writeString(medStandardConfigUuid)
        }
    }

    class Creator : Parcelable.Creator<DrugStandardConfig> {
        override fun createFromParcel(p: Parcel): DrugStandardConfig {
            return p.run{
                // The arguments follow writeToParcel exactly: flag and double, two strings, flag
                // and int, flag and int, then two strings. A mismatch would shift every later read
                // onto the wrong bytes.
                DrugStandardConfig(
                    if(readInt() == 0) null else {readDouble()},
                    readString(), readString(),
                    if(readInt() == 0) null else {readInt()},
                    if(readInt() == 0) null else {readInt()},
                    readString(), readString()
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<DrugStandardConfig>(size)
    }

    companion object{
        /**
         * Android looks up this static field by name to recreate DrugStandardConfig from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DrugStandardConfig> = Creator()
    }
}
