/*
 * Holds one place's province, city and county names and codes, its township name, address text,
 * title and string coordinates, and sends them through an Android Parcel. writeToParcel writes all
 * eleven fields in constructor order, and createFromParcel reads them back by position, so both
 * lists must change together.
 */
package com.telravex.address.common

import android.os.Parcel
import android.os.Parcelable

data class PoiInfo(
    /**
     * 城市
     */
    val cityCode: String?,
    val cityName: String?,
    /**
     * 省
     */
    val provinceName: String?,
    val provinceCode: String?,
    /**
     * 区、县
     */
    val countyCode: String?,
    val countyName: String?,
    /**
     * 镇
     */
    val townshipName: String?,
    /**
     * 地址
     */
    val snippet: String?,
    /**
     * 标题
     */
    val title: String?,
    val latitude: String?,
    val longitude: String?
) : Parcelable {
    /**
     * writeString accepts null, so a missing field needs no separate presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(provinceName)
        parcel.writeString(provinceCode)
        parcel.writeString(countyCode)
        parcel.writeString(countyName)
        parcel.writeString(townshipName)
        parcel.writeString(snippet)
        parcel.writeString(title)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiInfo> {
        override fun createFromParcel(parcel: Parcel): PoiInfo {
            // Reads are matched by position only: provinceName comes before provinceCode, unlike
            // the city pair, and any swapped read would silently shift values.
            return PoiInfo(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PoiInfo?> {
            return arrayOfNulls(size)
        }
    }

}
