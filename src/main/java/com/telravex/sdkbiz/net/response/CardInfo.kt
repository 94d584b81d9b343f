/*
 * Holds the list of Product entries mapped by Gson and passes them through a Parcel as a count
 * followed by each Product's own serialized fields.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("products")
    val products: List<Product>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            // The list is non-null, so there is no presence flag and the first int is always the
            // count. For example, 2 means two Product records follow, and 0 gives an empty list.
            val readInt = parcel.readInt()
            return CardInfo(
                ArrayList<Product>(readInt).apply {
                    for (i in 0 until readInt) {
                        add(Product.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many nested Product records to
        // read.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
