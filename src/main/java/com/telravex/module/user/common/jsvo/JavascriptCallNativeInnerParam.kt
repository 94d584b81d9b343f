/*
 * Carries twelve fields across an Android Parcel so the object can travel in an Intent or Bundle.
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds the object by reading
 * them back in that same order.
 */
package com.telravex.module.user.common.jsvo

import android.os.Parcel
import android.os.Parcelable
import com.telravex.module.user.bean.NativeCashierParam

data class JavascriptCallNativeInnerParam(
    var index: Int = 0,
    var title: String = "",
    var url: String = "",
    var remark: String = "",
    var imgUrl: String = "",
    var id: Long = 0,
    var classId: Long = 0,
    val number: String? = null,
    var type: String? = null,
    var order: NativeCashierParam? = null,
    var redirectUrl: String? = null,
    var text:String?=null
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JavascriptCallNativeInnerParam> {
            override fun createFromParcel(parcel: Parcel): JavascriptCallNativeInnerParam {
                // Each read must match the write order in writeToParcel, since a Parcel has no
                // field names and one shifted read corrupts every later field. The four non-null
                // strings use !! because writeToParcel always writes them as non-null values.
                return JavascriptCallNativeInnerParam(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(JavascriptCallNativeInnerParam::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<JavascriptCallNativeInnerParam?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(remark)
        dest.writeString(imgUrl)
        dest.writeLong(id)
        dest.writeLong(classId)
        dest.writeString(number)
        dest.writeString(type)
        // writeParcelable stores a null marker when order is null, so createFromParcel reads order
        // back as null.
        dest.writeParcelable(order,flags)
        dest.writeString(redirectUrl)
        dest.writeString(text)
    }
}
