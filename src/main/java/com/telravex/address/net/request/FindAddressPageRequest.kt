/*
 * Carries the nullable authId sent when listing a user's addresses, and parcels it as an int
 * presence flag followed by a long.
 */
package com.telravex.address.net.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 根据用户id获取用户地址信息
 */
data class FindAddressPageRequest(
    /**
     * 患者唯一标识id
     */
    var authId: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val authId = this.authId
        // Parcel has no nullable long, so 0 marks null and 1 comes before the value.
        if (authId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(authId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindAddressPageRequest> {
        override fun createFromParcel(parcel: Parcel): FindAddressPageRequest {
            // The flag is read first: a written 1 then 42 rebuilds authId 42.
            return FindAddressPageRequest(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<FindAddressPageRequest?> {
            return arrayOfNulls(size)
        }
    }

}
