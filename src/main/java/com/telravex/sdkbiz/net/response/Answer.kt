/*
 * Holds one answer option, with nested Child entries and a nullable selected value, as Gson-mapped
 * fields that can also be written to and rebuilt from a Parcel. Both sides handle the four strings
 * first, then childList, then selected. The nullable list and Int each carry a presence flag ahead
 * of their data.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("answerId")
    val answerId: String?,
    @SerializedName("answerName")
    val answerName: String?,
    @SerializedName("answerSeq")
    val answerSeq: String?,
    @SerializedName("answerValue")
    val answerValue: String?,
    @SerializedName("childList")
    val childList: List<Child>?,
    @SerializedName("selected")
    val selected: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    ArrayList<Child>(readInt).apply {
                        for (i in 0 until readInt) {
                            add(Child.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerId)
        parcel.writeString(answerName)
        parcel.writeString(answerSeq)
        parcel.writeString(answerValue)
        // Mirrors the read side. An empty childList writes 1 then 0 and is read back as an empty
        // list rather than null.
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList.size)
            // Each Child writes its fields in sequence, and the reader depends on consuming them
            // back in exactly that order.
            childList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected)
        }
    }
}
