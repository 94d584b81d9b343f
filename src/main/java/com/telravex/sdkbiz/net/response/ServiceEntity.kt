/*
 * Wraps a Gson-mapped list of Product so it can be written into and rebuilt from a Parcel. The
 * list is written as a 0 or 1 null marker, then its size, then the parcel data of each Product.
 * createFromParcel reads back that same sequence.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceEntity(
    @SerializedName("services")
    val services: ArrayList<Product>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 列表先写入标记：0 为空，1 非空
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            for (it in services) {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceEntity> {
        override fun createFromParcel(parcel: Parcel): ServiceEntity {
            return ServiceEntity(
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<Product>(size).apply {
                            repeat(size) {
                                add(Product.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ServiceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
