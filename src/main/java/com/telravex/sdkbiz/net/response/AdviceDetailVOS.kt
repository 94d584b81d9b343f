/*
 * Holds one advice line item, with drug names, dosage, price, store and order keys, as Gson reads
 * it from JSON. It is made Parcelable by carrying the whole object as a single JSON string:
 * writeToParcel serializes it with Gson, and createFromParcel in CREATOR parses that string back,
 * so the two must stay paired. Fields typed Any? come back as whatever Gson picks for their JSON
 * value, for example a Double for a JSON number.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AdviceDetailVOS(
    @SerializedName("adviceId")
    val adviceId: Int?,
    @SerializedName("adviceUuid")
    val adviceUuid: String?,
    @SerializedName("commonName")
    val commonName: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("diagnose")
    val diagnose: String?,
    @SerializedName("dosage")
    val dosage: String?,
    @SerializedName("drugOutId")
    val drugOutId: String?,
    @SerializedName("factoryName")
    val factoryName: String?,
    @SerializedName("goodsNo")
    val goodsNo: Any?,
    @SerializedName("goodsType")
    val goodsType: String?,
    @SerializedName("isCompensate")
    val isCompensate: Int?,
    @SerializedName("medComCode")
    val medComCode: String?,
    @SerializedName("medName")
    val medName: String?,
    @SerializedName("merchantId")
    val merchantId: Any?,
    @SerializedName("num")
    val num: Int?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("outPicUrl")
    val outPicUrl: String?,
    @SerializedName("prescriptionType")
    val prescriptionType: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("referDosage")
    val referDosage: String?,
    @SerializedName("storeId")
    val storeId: Any?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("tradeCode")
    val tradeCode: Any?,
    @SerializedName("sensitive")
    val sensitive: String?
) : Parcelable {
    // The fields travel as one JSON string, so a field added to the class needs no Parcel code.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Gson leaves null fields out by default, so a null field is absent from the string and
        // reads back as null.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        // 0 says no file descriptors are carried, since the parcel holds only a string.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdviceDetailVOS> {
        override fun createFromParcel(parcel: Parcel): AdviceDetailVOS {
            // readString returns the one string written above, and Gson parses it into a new
            // instance.
            return Gson().fromJson(parcel.readString(), AdviceDetailVOS::class.java)
        }

        override fun newArray(size: Int): Array<AdviceDetailVOS?> {
            // Used for Parcelable array reads; it returns an array of the given size holding only
            // nulls, which the caller then fills.
            return arrayOfNulls(size)
        }
    }
}
