/*
 * Gson model of a product that also travels between screens as a Parcelable, sending its five
 * nullable strings through the parcel.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 卡内产品；info 与 description 是 JSON 文本（IntroEntiy / ServiceEntiy）
 */
data class Product(
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Reads back in the order writeToParcel writes: type, name, title, info, description.
         * Reordering either side makes values land in the wrong fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so an absent field round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(info)
        parcel.writeString(description)
    }
}
