/*
 * Holds one address record read from JSON through Gson's serialized names, and lets that record
 * travel in an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in the same order, so the two lists must always change
 * together. Each nullable Long or Int is written after a 0/1 presence marker, because Parcel's
 * primitive writers take no null. Strings go straight through writeString, which carries null
 * itself.
 */
package com.telravex.address.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty default for townshipName applies only when a Kotlin caller leaves it out;
 * createFromParcel always passes the value it reads, so a null that was written comes back as
 * null.
 */
data class FindAddressPageResponse(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("authId") val authId: Long?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("sex") val sex: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("provinceName") val provinceName: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("county") val county: String?,
    @SerializedName("countyName") val countyName: String?,
    @SerializedName("townshipName") val townshipName: String? = "",
    @SerializedName("detailAddress") val detailAddress: String?,
    @SerializedName("houseNumber") val houseNumber: String?,
    @SerializedName("lon") val lon: String?,
    @SerializedName("lat") val lat: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            // A 0 marker stands for null; otherwise a 1 is followed by the value. For example,
            // authId = 42 writes 1 and then 42.
            if (authId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(authId)
            }
            writeString(userName)
            // A present sex takes two ints in a row: sex = 2 writes 1 and then 2. The reader
            // therefore must read the marker before the value.
            if (sex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sex)
            }
            writeString(phone)
            writeString(province)
            writeString(provinceName)
            writeString(city)
            writeString(cityName)
            writeString(county)
            writeString(countyName)
            // Each string is read back by position alone, so inserting a field anywhere shifts
            // every read after it.
            writeString(townshipName)
            writeString(detailAddress)
            writeString(houseNumber)
            writeString(lon)
            writeString(lat)
        }
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a static CREATOR field when it rebuilds the object, and naming the
     * companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<FindAddressPageResponse> {
        override fun createFromParcel(parcel: Parcel): FindAddressPageResponse {
            // Named arguments are evaluated in the order written, which mirrors writeToParcel one
            // for one.
            return FindAddressPageResponse(
                uuid = parcel.readString(),
                authId = if (parcel.readInt() == 0) null else parcel.readLong(),
                userName = parcel.readString(),
                sex = if (parcel.readInt() == 0) null else parcel.readInt(),
                phone = parcel.readString(),
                province = parcel.readString(),
                provinceName = parcel.readString(),
                city = parcel.readString(),
                cityName = parcel.readString(),
                county = parcel.readString(),
                countyName = parcel.readString(),
                townshipName = parcel.readString(),
                detailAddress = parcel.readString(),
                houseNumber = parcel.readString(),
                lon = parcel.readString(),
                lat = parcel.readString()
            )
        }

        /**
         * Returns slots that are all null, which the Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<FindAddressPageResponse?> = arrayOfNulls(size)
    }
}
