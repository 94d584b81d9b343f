/*
 * Holds rights data mapped from JSON and lets it cross components in a Parcel. writeToParcel
 * writes familyName, then userName, then the WeiChatFindRightsResponseDto list. createFromParcel
 * must read them in that same order. The two list fields use different schemes to record null.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RightsAndInterests(
    @SerializedName("familyName")
    val familyName: List<String>?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("weiChatFindRightsResponseDtoList")
    val weiChatFindRightsResponseDtoList: List<WeiChatFindRightsResponseDto>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list by itself, and createStringArrayList on the read
        // side returns null for it. So this field needs no extra marker.
        parcel.writeStringList(familyName)
        parcel.writeString(userName)
        // 列表先写入标记：0 为空，1 非空
        if (weiChatFindRightsResponseDtoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weiChatFindRightsResponseDtoList.size)
            for (it in weiChatFindRightsResponseDtoList) {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RightsAndInterests> {
        override fun createFromParcel(parcel: Parcel): RightsAndInterests {
            val familyName = parcel.createStringArrayList()
            val userName = parcel.readString()
            // A 0 marker gives a null list. Otherwise the count is read, for example 3, and
            // exactly three elements are rebuilt through the CREATOR of the element type.
            val weiChatFindRightsResponseDtoList = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    ArrayList<WeiChatFindRightsResponseDto>(size).apply {
                        repeat(size) {
                            add(WeiChatFindRightsResponseDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            return RightsAndInterests(
                familyName,
                userName,
                weiChatFindRightsResponseDtoList
            )
        }

        override fun newArray(size: Int): Array<RightsAndInterests?> {
            return Array(size) { null }
        }
    }
}
