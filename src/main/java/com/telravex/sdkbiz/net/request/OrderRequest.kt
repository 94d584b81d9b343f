/*
 * Bundles a Base and a Spys into one Parcelable by writing each one's fields directly into the
 * same Parcel.
 */
package com.telravex.sdkbiz.net.request

import android.os.Parcel
import android.os.Parcelable

data class OrderRequest(
    val base: Base,
    val spys: Spys
): Parcelable{
    /**
     * Spys' fields follow Base's six values with no marker, so Spys.createFromParcel must start
     * exactly where Base stops reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        base.writeToParcel(parcel, flags)
        spys.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderRequest> {
        override fun createFromParcel(parcel: Parcel): OrderRequest {
            // The evaluation order matters here: Base is read first, then Spys, mirroring
            // writeToParcel.
            return OrderRequest(Base.createFromParcel(parcel), Spys.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
