/*
 * Holds eight values and makes them Parcelable so they can be passed through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.telravex.sdkbiz.net.request

import android.os.Parcel
import android.os.Parcelable

data class Spys(val age: Int,val authId: Int,val description: String,val familyUuid: String,val findFor: String,val forName: String,val pictureUrls: String,val sex: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Spys> {
        override fun createFromParcel(parcel: Parcel): Spys {
            // Reads must mirror writeToParcel exactly: two ints, then five strings, then one int.
            // Any reordering would shift every later value. The non-null assertions hold for data
            // written by writeToParcel, since every string property is non-null.
            return Spys(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Spys?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(age)
        dest.writeInt(authId)
        dest.writeString(description)
        dest.writeString(familyUuid)
        dest.writeString(findFor)
        dest.writeString(forName)
        dest.writeString(pictureUrls)
        dest.writeInt(sex)
    }


}
