/*
 * Holds one record parsed from JSON by Gson, with each property bound to its JSON key through
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the properties in one fixed order, and the nested Creator, exposed as CREATOR, rebuilds
 * an instance by reading them back in that same order.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EvaluateBrowserEntity(
    @SerializedName("corrections")
    val corrections: Boolean? = false,
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean? = false,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("operatorId")
    val operatorId: String? = "",
    @SerializedName("orderUuid")
    val orderUuid: String? = "",
    @SerializedName("starLabels")
    val starLabels: String? = null,
    @SerializedName("starLabelsList")
    val starLabelsList: List<String>? = listOf(),
    @SerializedName("starMsg")
    val starMsg: String? = "",
    @SerializedName("starNum")
    val starNum: Int? = 0,
    @SerializedName("starOthers")
    val starOthers: String? = "",
    @SerializedName("starResult")
    val starResult: String? = "",
    @SerializedName("starResultJson")
    val starResultJson: String? = "",
    @SerializedName("starType")
    val starType: Int? = 0,
    @SerializedName("starTypeName")
    val starTypeName: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("userId")
    val userId: String? = "",
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: corrections = true writes 1 then 1, while null writes a single 0 and no value.
        // The reader checks that first int and skips the second read on 0, so the two methods stay
        // aligned.
        out.writeInt(corrections?.let { 1 } ?: 0)
        corrections?.let { out.writeInt(if (it) 1 else 0) }
        // Strings carry no extra flag because writeString already records null itself, and
        // readString returns it as null.
        out.writeString(createTime)
        out.writeInt(deleteFlag?.let { 1 } ?: 0)
        deleteFlag?.let { out.writeInt(if (it) 1 else 0) }
        out.writeString(id)
        out.writeString(operatorId)
        out.writeString(orderUuid)
        out.writeString(starLabels)
        // A null list survives the trip, since createStringArrayList returns null for it; a
        // non-null list comes back as an ArrayList.
        out.writeStringList(starLabelsList)
        out.writeString(starMsg)
        out.writeInt(starNum?.let { 1 } ?: 0)
        // Int fields use the same flag-then-value layout as the Booleans, so a null starNum costs
        // one int and reads back as null rather than 0.
        starNum?.let { out.writeInt(it) }
        out.writeString(starOthers)
        out.writeString(starResult)
        out.writeString(starResultJson)
        out.writeInt(starType?.let { 1 } ?: 0)
        starType?.let { out.writeInt(it) }
        out.writeString(starTypeName)
        out.writeString(updateTime)
        out.writeString(userId)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EvaluateBrowserEntity> {
        override fun createFromParcel(parcel: Parcel): EvaluateBrowserEntity {
            // Arguments are positional and must follow the write order exactly. Adding, removing
            // or reordering a property means changing writeToParcel and this call together, or
            // every later read shifts onto the wrong value.
            return EvaluateBrowserEntity(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an empty typed array of the requested size to fill with unparcelled
         * instances.
         */
        override fun newArray(size: Int): Array<EvaluateBrowserEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluateBrowserEntity> = Creator()
    }
}
