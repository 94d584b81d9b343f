/*
 * Carries the address UUID sent as the body of the delete request, and can pass through a Parcel
 * as a single nullable string.
 */
package com.telravex.address.net.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户删除地址
 */
data class DeleteAddressPageRequest(
    /**
     * 地址唯一标识UUID
     */
    var addressUuid: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAddressPageRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteAddressPageRequest {
            // Reads back the one string that writeToParcel wrote, so a null UUID comes back as
            // null.
            return DeleteAddressPageRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteAddressPageRequest?> {
            return arrayOfNulls(size)
        }
    }

}
