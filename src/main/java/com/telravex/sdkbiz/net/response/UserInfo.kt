/*
 * Holds one user-info response record, filled by Gson from the JSON keys named in the
 * @SerializedName annotations, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes all 30 fields in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Strings are written directly,
 * while the nullable Ints and the nested User are each preceded by an int flag: 0 for null, 1 for
 * present.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null. Because this
 * is a data class, equals, hashCode and copy cover all 30 properties.
 */
data class UserInfo(
    @SerializedName("activeDate")
    val activeDate: String?,
    @SerializedName("attach")
    val attach: String?,
    @SerializedName("card")
    val card: String?,
    @SerializedName("cardProductVOS")
    val cardProductVOS: String?,
    @SerializedName("cardTemplateType")
    val cardTemplateType: String?,
    @SerializedName("cards")
    val cards: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("expiredDate")
    val expiredDate: String?,
    @SerializedName("expiredDays")
    val expiredDays: String?,
    @SerializedName("invalidDate")
    val invalidDate: String?,
    @SerializedName("medInsuranceConfDto")
    val medInsuranceConfDto: String?,
    @SerializedName("medUserRightsDto")
    val medUserRightsDto: String?,
    @SerializedName("multiUsers")
    val multiUsers: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("openId")
    val openId: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pic")
    val pic: String?,
    @SerializedName("products")
    val products: String?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("template")
    val template: String?,
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("waitingDays")
    val waitingDays: String?
) : Parcelable {
    // Arguments are read strictly in the order writeToParcel writes them, because a Parcel has no
    // field names. Adding, removing or reordering a property means changing both lists the same
    // way, or every later read gets the wrong value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else User.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeDate)
        parcel.writeString(attach)
        parcel.writeString(card)
        parcel.writeString(cardProductVOS)
        parcel.writeString(cardTemplateType)
        parcel.writeString(cards)
        parcel.writeString(code)
        parcel.writeString(company)
        parcel.writeString(expiredDate)
        parcel.writeString(expiredDays)
        parcel.writeString(invalidDate)
        parcel.writeString(medInsuranceConfDto)
        parcel.writeString(medUserRightsDto)
        parcel.writeString(multiUsers)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(openId)
        // Example: page = 3 writes 1 then 3, while page = null writes only 0. The reader sees 0
        // and returns null without reading a second int, so the next readString lines up with pic.
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        parcel.writeString(pic)
        parcel.writeString(products)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeString(tag)
        parcel.writeString(template)
        parcel.writeString(templateId)
        // The nested User writes its own fields inline at this position. The constructor reads
        // them back at the same spot with User.CREATOR, so any change to User's parcel layout
        // shifts nothing here as long as User reads what it writes.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(value)
        parcel.writeString(waitingDays)
    }

    // Returns 0, setting no content-description flags for this object.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            // Only allocates an array of nulls; the framework fills the entries through
            // createFromParcel.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
