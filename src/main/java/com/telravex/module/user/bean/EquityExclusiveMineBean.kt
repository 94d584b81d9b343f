/*
 * Carries the exclusive and mine equity lists between Android components as a Parcelable.
 * writeToParcel encodes each list in turn as a presence flag (0 for null, 1 otherwise), then its
 * size, then every element as a Serializable. CREATOR.createFromParcel reads the same fields back
 * in the same order, so the two methods must change together.
 */
package com.telravex.module.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.telravex.module.user.net.response.EquityExclusiveResponse
import com.telravex.module.user.net.response.EquityMineResponse

data class EquityExclusiveMineBean(
    //专属权益列表
    val exclusiveData: List<EquityExclusiveResponse>?,
    //我的权益列表
    val mineData:List<EquityMineResponse>?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so it reads
        // back as an empty list, not as null.
        if (exclusiveData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exclusiveData.size)
            val iterator: Iterator<EquityExclusiveResponse> = exclusiveData.iterator()
            while (iterator.hasNext()) {
                val data: EquityExclusiveResponse = iterator.next()
                parcel.writeSerializable(data)
            }

        }
        // Written after the whole exclusive block, so the reader must consume that block
        // completely before reading this flag.
        if (mineData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mineData.size)
            val iterator: Iterator<EquityMineResponse> = mineData.iterator()
            while (iterator.hasNext()) {
                val data: EquityMineResponse = iterator.next()
                parcel.writeSerializable(data)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquityExclusiveMineBean> {

        // Elements are read back as written; their nullability is not re-checked
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EquityExclusiveMineBean {
            var exclusiveList: ArrayList<EquityExclusiveResponse?>? =
                null
            var mineList: ArrayList<EquityMineResponse?>? =
                null
            // Example: a stream of 1, 2, A, B, 0 gives an exclusive list holding A and B and a
            // null mine list.
            if (parcel.readInt() == 0) {
                exclusiveList = null
            } else {
                val size =
                    parcel.readInt()
                exclusiveList = ArrayList(size)
                var index = 0

                while (index < size) {
                    (exclusiveList as ArrayList).add(parcel.readSerializable() as EquityExclusiveResponse?)
                    ++index
                }
            }
            // Any nonzero flag counts as present here, which matches the 1 that writeToParcel
            // writes.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mineList = ArrayList(size)
                var index = 0
                while (index < size) {
                    (mineList as ArrayList).add(parcel.readSerializable() as EquityMineResponse?)
                    ++index
                }
            }
            return EquityExclusiveMineBean(
                exclusiveList as List<EquityExclusiveResponse>?,
                mineList as List<EquityMineResponse>?
            )
        }

        override fun newArray(size: Int): Array<EquityExclusiveMineBean?> {
            return arrayOfNulls(size)
        }

    }
}
