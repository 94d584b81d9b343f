/*
 * Holds one medicine-detail response, filled by Gson from JSON keys named in the SerializedName
 * annotations, and lets it travel through an Android Parcel. writeToParcel and createFromParcel
 * form a pair that must keep the same field order. Strings go straight to the parcel. Each
 * nullable Int or Double is written as a 0/1 presence flag, with the value following only when the
 * flag is 1.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 功能：药品详情实体
 */

data class MedicineDetailEntity(
    @SerializedName("approveCode")
    val approveCode: String?,
    @SerializedName("commonName")
    val commonName: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("contraindication")
    val contraindication: String?,
    @SerializedName("dept")
    val dept: String?,
    @SerializedName("dosage")
    val dosage: String?,
    @SerializedName("goodsForm")
    val goodsForm: String?,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("goodsType")
    val goodsType: String?,
    @SerializedName("goodsUnit")
    val goodsUnit: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isCompensate")
    val isCompensate: Int?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("outDrugId")
    val outDrugId: String?,
    @SerializedName("prescriptionType")
    val prescriptionType: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("sickness")
    val sickness: String?,
    @SerializedName("storageCondition")
    val storageCondition: String?
) : Parcelable {

    /**
     * Android finds this creator through the static CREATOR field produced by naming the companion
     * object so.
     */
    companion object CREATOR : Parcelable.Creator<MedicineDetailEntity> {
        override fun createFromParcel(parcel: Parcel): MedicineDetailEntity {
            // Arguments follow constructor order, and each read pulls the next slot, so this must
            // mirror writeToParcel exactly. For example, a null price was written as a lone 0, so
            // the flag check yields null and no double is read; a price of 12.5 was written as 1
            // then 12.5.
            return MedicineDetailEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<MedicineDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approveCode)
        parcel.writeString(commonName)
        parcel.writeString(company)
        parcel.writeString(contraindication)
        parcel.writeString(dept)
        parcel.writeString(dosage)
        parcel.writeString(goodsForm)
        parcel.writeString(goodsName)
        parcel.writeString(goodsType)
        parcel.writeString(goodsUnit)
        // Flag 0 alone marks null; flag 1 is followed by the value, matching the paired readInt
        // calls in createFromParcel.
        if (id == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (isCompensate == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isCompensate!!)
        }
        parcel.writeString(manufacturer)
        parcel.writeString(outDrugId)
        parcel.writeString(prescriptionType)
        // Same flag scheme as id, but the value is written as a Double.
        if (price == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        parcel.writeString(sickness)
        parcel.writeString(storageCondition)
    }

    /**
     * Zero sets no content flags, since the parcel carries only strings and numbers.
     */
    override fun describeContents(): Int {
        return 0
    }
}
