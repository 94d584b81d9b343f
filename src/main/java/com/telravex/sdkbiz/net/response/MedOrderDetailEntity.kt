/*
 * A Parcelable order detail that carries no data: writeToParcel writes nothing and
 * createFromParcel reads nothing, so every unparcelled copy is a fresh empty instance.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 药品订单明细；界面不读其中字段，所以不保留任何字段
 */
class MedOrderDetailEntity : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedOrderDetailEntity> {
        override fun createFromParcel(parcel: Parcel): MedOrderDetailEntity {
            return MedOrderDetailEntity()
        }

        override fun newArray(size: Int): Array<MedOrderDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
