/*
 * Wraps one page of a paged result from Gson, carrying the items plus page number, page size,
 * total count and total pages, and makes it Parcelable. Every field is written behind a 0/1
 * presence flag. The list is written as its flag, its size and then each element through
 * writeValue, and it is read back with readValue. CREATOR builds a ResponseList<Any?> because T is
 * erased at runtime, so each element's type is whatever readValue reconstructs.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseList<T>(

    @SerializedName("dataList") val dataList: List<T>?,

    @SerializedName("pageNum") val pageNum: Int?,

    @SerializedName("pageSize") val pageSize: Int?,

    @SerializedName("totalCount") val totalCount: Int?,

    @SerializedName("totalPage") val totalPage: Int?
) : Parcelable {
    /**
     * The read order is the list flag, the size and the elements, then a flag and a value for
     * pageNum, pageSize, totalCount and totalPage. This mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // A three-item list arrives as 1, 3 and then three values. An empty list arrives
                // as 1, 0 and comes back empty rather than null.
                val size = parcel.readInt()
                ArrayList<T>(size).also { list ->
                    for (i in 0 until size) {
                        // This cast is unchecked because T is erased. The class loader lets
                        // readValue resolve application classes for Parcelable elements.
                        list.add(parcel.readValue(ResponseList::class.java.classLoader) as T)
                    }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataList.size)
            // Each element must be a type that Parcel.writeValue supports, or this write throws at
            // runtime.
            dataList.forEach { parcel.writeValue(it) }
        }
        if (pageNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNum)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResponseList<*>> {
        override fun createFromParcel(parcel: Parcel): ResponseList<*> {
            // The element type is unknown here, so Any? stands in for T.
            return ResponseList<Any?>(parcel)
        }

        override fun newArray(size: Int): Array<ResponseList<*>?> {
            return arrayOfNulls(size)
        }
    }
}
