/*
 * Holds the hash and key returned by an image upload, and makes them Parcelable so they can travel
 * between Android components.
 */
package com.telravex.sdkbiz.net

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseQiNiu(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("key")
    val key: String?
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order of writes must match the reads in the Parcel constructor, or the hash and key get
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android requires, so Parcel can rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ResponseQiNiu> {
        override fun createFromParcel(parcel: Parcel): ResponseQiNiu {
            return ResponseQiNiu(parcel)
        }

        override fun newArray(size: Int): Array<ResponseQiNiu?> {
            return arrayOfNulls(size)
        }
    }
}
