/*
 * Holds a record that Gson fills from JSON keys named in each property's annotation, and lets it
 * travel through an Android Parcel. writeToParcel writes all fifteen properties in declaration
 * order, and Creator.createFromParcel reads them back by position in that same order. The two must
 * change together: adding, removing or reordering one property on only one side shifts every later
 * read. CREATOR is the static field through which the platform rebuilds instances.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TxDoctor(
    @SerializedName("accountType")
    val accountType: Int?,
    @SerializedName("createBy")
    val createBy: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleteFlag")
    val deleteFlag: Int?,
    @SerializedName("env")
    val env: String?,
    @SerializedName("faceUrl")
    val faceUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("source")
    val source: Int?,
    @SerializedName("uid")
    val uid: Int?,
    @SerializedName("updateBy")
    val updateBy: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("userName")
    val userName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        accountType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        deleteFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(env)
        parcel.writeString(faceUrl)
        parcel.writeString(id)
        parcel.writeString(identifier)
        parcel.writeString(nickName)
        parcel.writeString(phone)
        source?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        uid?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(userName)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TxDoctor> {
        override fun createFromParcel(parcel: Parcel): TxDoctor {
            // Each conditional reads the flag first and consumes a second int only when the flag
            // is nonzero, which mirrors the writer. Kotlin evaluates arguments left to right, so
            // the positional reads line up with the constructor parameters.
            return TxDoctor(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array is null-filled at the requested size.
         */
        override fun newArray(size: Int): Array<TxDoctor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TxDoctor> = Creator()
    }
}
