/*
 * Holds a user record that Gson decodes from JSON, with every field nullable and loosely shaped
 * fields typed Any?. The class is made Parcelable by a Gson round trip: writeToParcel stores the
 * whole object as one JSON string, and CREATOR rebuilds a new User from that string.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 个人用户类
 */
data class User(
    @SerializedName("addWay")
    val addWay: Int?,
    @SerializedName("age")
    val age: Any?,
    @SerializedName("authId")
    val authId: Long?,
    @SerializedName("authStatus")
    val authStatus: Any?,
    @SerializedName("birthday")
    val birthday: Any?,
    @SerializedName("bussiness")
    val bussiness: Any?,
    @SerializedName("cardType")
    val cardType: Any?,
    @SerializedName("channelcode")
    val channelcode: String?,
    @SerializedName("city")
    val city: Any?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("companyUuid")
    val companyUuid: Any?,
    @SerializedName("country")
    val country: Any?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("createby")
    val createby: Any?,
    @SerializedName("ecsid")
    val ecsid: Any?,
    @SerializedName("email")
    val email: Any?,
    @SerializedName("icon")
    val icon: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("idNum")
    val idNum: Any?,
    @SerializedName("isPhone")
    val isPhone: Any?,
    @SerializedName("memo")
    val memo: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("openId")
    val openId: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("province")
    val province: Any?,
    @SerializedName("remark")
    val remark: Any?,
    @SerializedName("rightsHolderList")
    val rightsHolderList: Any?,
    @SerializedName("serviceItemCode")
    val serviceItemCode: Any?,
    @SerializedName("sex")
    val sex: Any?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: Any?,
    @SerializedName("userFrom")
    val userFrom: Any?,
    @SerializedName("uuid")
    val uuid: Any?
) : Parcelable {
    // The fields travel as one JSON string, so a field added to the class needs no Parcel code.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any? fields are written by their runtime type, so a map or Double decoded earlier comes
        // back as the same kind of value. Gson leaves null fields out of the string by default.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        // The parcel carries only a string and no file descriptors, so no flags are set.
        return 0
    }

    // Naming the companion CREATOR gives User the static CREATOR field that Android looks up to
    // unparcel the class.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Reads back the single string that writeToParcel wrote, so the two methods must stay
            // in step. Keys missing from the JSON leave their fields null.
            return Gson().fromJson(parcel.readString(), User::class.java)
        }

        override fun newArray(size: Int): Array<User?> {
            // Every slot starts as null; the framework fills the slots while it unparcels a User
            // array.
            return arrayOfNulls(size)
        }
    }
}
