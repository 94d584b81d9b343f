/*
 * Holds an address confirmation record that Gson fills from the JSON keys named in each
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. Nullable Long and Int fields
 * are preceded by a 0/1 presence flag, while strings are written directly. CREATOR rebuilds
 * instances by calling the Parcel constructor.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseAddressConfirm(

    @SerializedName("addressDetail") val addressDetail: String?,

    @SerializedName("authId") val authId: Long?,

    @SerializedName("city") val city: String?,

    @SerializedName("cityName") val cityName: String?,

    @SerializedName("county") val county: String?,

    @SerializedName("countyName") val countyName: String?,

    @SerializedName("detailAddress") val detailAddress: String?,

    @SerializedName("houseNumber") val houseNumber: String?,

    @SerializedName("lat") val lat: String?,

    @SerializedName("lon") val lon: String?,

    @SerializedName("phone") val phone: String?,

    @SerializedName("province") val province: String?,

    @SerializedName("provinceName") val provinceName: String?,

    @SerializedName("sex") val sex: Int?,

    @SerializedName("userName") val userName: String?,

    @SerializedName("uuid") val uuid: String?

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * property means changing both places. A flag of 0 yields null; any other flag means the value
     * follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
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
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressDetail)
        // Parcel has no nullable long, so a 0 flag alone marks null; authId 42 writes 1 and then
        // 42.
        if (authId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(authId)
        }
        parcel.writeString(city)
        parcel.writeString(cityName)
        parcel.writeString(county)
        parcel.writeString(countyName)
        parcel.writeString(detailAddress)
        parcel.writeString(houseNumber)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(provinceName)
        // Same flag scheme as authId: a null sex writes only 0, and sex 2 writes 1 and then 2.
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(userName)
        parcel.writeString(uuid)
    }

    /**
     * Android finds this through the static CREATOR field that a companion object with this name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ResponseAddressConfirm> {
        override fun createFromParcel(parcel: Parcel): ResponseAddressConfirm {
            return ResponseAddressConfirm(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<ResponseAddressConfirm?> {
            return arrayOfNulls(size)
        }
    }
}
