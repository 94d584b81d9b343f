/*
 * Holds an optional location, with every field nullable and defaulting to null, and lets it pass
 * through an Android Parcel. Its set methods never change the object; each one returns a new copy.
 * The parcel layout puts a 0/1 presence marker before each Double and writes the strings directly,
 * and createFromParcel reads them back in the same order.
 */
package com.telravex.address.net.response

import android.os.Parcel
import android.os.Parcelable

data class UserLocation(
    val lat: Double? = null,
    val lon: Double? = null,
    val address: String? = null,
    val city: String? = null,
    val province: String? = null
) : Parcelable {
    // Java callers chain these from the no-arg constructor; each returns a changed copy.
    fun setLat(lat: Double?) = copy(lat = lat)
    /**
     * If the returned copy is discarded, the call has no effect, so chained calls must keep the
     * final result.
     */
    fun setLon(lon: Double?) = copy(lon = lon)
    fun setAddress(address: String?) = copy(address = address)
    fun setCity(city: String?) = copy(city = city)
    fun setProvince(province: String?) = copy(province = province)

    /**
     * For example, lat = null and lon = 1.5 write 0, then 1, then 1.5, followed by the three
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat)
            }
            if (lon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lon)
            }
            writeString(address)
            writeString(city)
            writeString(province)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserLocation> {
        /**
         * Reads the marker, then the double only if the marker is nonzero, matching
         * writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): UserLocation {
            return UserLocation(
                lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
                address = parcel.readString(),
                city = parcel.readString(),
                province = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserLocation?> = arrayOfNulls(size)
    }
}
