/*
 * Wraps the JSON "services" list of Product for Gson and makes it Parcelable by hand, so it can be
 * put into Bundles and Intents. writeToParcel writes a presence flag, then the count, then each
 * Product; Creator reads them back in that order, so the two must change together.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *
@desc 服务权益列表
 */
data class ServiceEntiy(
    @SerializedName("services") val services: ArrayList<Product>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (services == null) {
            // 0 marks a null list; a present list writes 1 and its size, so an empty list writes
            // 1, 0 and reads back as empty, not null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            services.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ServiceEntiy> {
        override fun createFromParcel(parcel: Parcel): ServiceEntiy {
            val services = if (parcel.readInt() == 0) {
                null
            } else {
                val sum = parcel.readInt()
                ArrayList<Product>(sum).apply {
                    for (i in 0 until sum) {
                        // Relies on Product.CREATOR reading exactly the bytes that
                        // Product.writeToParcel wrote for each element.
                        this.add(Product.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return ServiceEntiy(services)
        }

        override fun newArray(size: Int): Array<ServiceEntiy?> {
            return arrayOfNulls(size)
        }
    }
}
