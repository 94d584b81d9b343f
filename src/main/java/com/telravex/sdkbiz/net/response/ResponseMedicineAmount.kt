/*
 * Holds one medicine order's details as decoded from JSON by Gson, and lets the whole object
 * travel between Android components as a Parcelable. Gson fills each property by its
 * @SerializedName key, and every property is nullable, so a missing key leaves null. writeToParcel
 * flattens the properties in constructor order, and CREATOR.createFromParcel reads them back in
 * that same order, passing them to the constructor by position. The nullable Boolean, the nullable
 * Doubles and the detail list each get a leading int presence flag, while strings rely on Parcel's
 * own null handling. Nested MedOrderDetailEntity items are written and read by that class's own
 * writeToParcel and CREATOR.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Most amounts, times and coordinates are kept as raw text: only discountRatio and totalAmount are
 * numeric, and deleteFlag is the only Boolean, so callers must parse any String amount before
 * doing arithmetic on it. Because createFromParcel passes its arguments by position, any parameter
 * that is added, removed or moved here must be changed the same way in both createFromParcel and
 * writeToParcel. Swapping two neighbouring String parameters would still compile but would
 * silently exchange their values.
 */
data class ResponseMedicineAmount(
    @SerializedName("addrPhone")
    val addrPhone: String?,
    @SerializedName("addrUsername")
    val addrUsername: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("adviceId")
    val adviceId: String?,
    @SerializedName("adviceUuid")
    val adviceUuid: String?,
    @SerializedName("akOrderAmount")
    val akOrderAmount: String?,
    @SerializedName("authId")
    val authId: String?,
    @SerializedName("cancelTime")
    val cancelTime: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("completeTime")
    val completeTime: String?,
    @SerializedName("countdownSec")
    val countdownSec: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("createBy")
    val createBy: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean?,
    @SerializedName("deliveredTime")
    val deliveredTime: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("diagnose")
    val diagnose: String?,
    @SerializedName("discountAmount")
    val discountAmount: String?,
    @SerializedName("discountRatio")
    val discountRatio: Double?,
    @SerializedName("docDiagnosisType")
    val docDiagnosisType: String?,
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("drugInsuranceConfigUuid")
    val drugInsuranceConfigUuid: String?,
    @SerializedName("drugStandardConfigUuid")
    val drugStandardConfigUuid: String?,
    @SerializedName("expressAmount")
    val expressAmount: String?,
    @SerializedName("expressCompany")
    val expressCompany: String?,
    @SerializedName("expressMethod")
    val expressMethod: String?,
    @SerializedName("expressNo")
    val expressNo: String?,
    @SerializedName("familyUuid")
    val familyUuid: String?,
    @SerializedName("freeAmount")
    val freeAmount: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("interviewerName")
    val interviewerName: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("medAmount")
    val medAmount: String?,
    @SerializedName("medComCode")
    val medComCode: String?,
    @SerializedName("medOrderDetailEntityList")
    val medOrderDetailEntityList: List<MedOrderDetailEntity>?,
    @SerializedName("medSelfAmount")
    val medSelfAmount: String?,
    @SerializedName("medUserRightsId")
    val medUserRightsId: String?,
    @SerializedName("medUserRightsUuid")
    val medUserRightsUuid: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("noStockMsg")
    val noStockMsg: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("outid")
    val outid: String?,
    @SerializedName("packageFee")
    val packageFee: String?,
    @SerializedName("showPackage")
    val showPackage: String?,
    @SerializedName("payAmount")
    val payAmount: String?,
    @SerializedName("payMethod")
    val payMethod: String?,
    @SerializedName("paySerialNum")
    val paySerialNum: String?,
    @SerializedName("payStatus")
    val payStatus: String?,
    @SerializedName("payTime")
    val payTime: String?,
    @SerializedName("payee")
    val payee: String?,
    @SerializedName("pharmacistId")
    val pharmacistId: String?,
    @SerializedName("pharmacistName")
    val pharmacistName: String?,
    @SerializedName("pickingTime")
    val pickingTime: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("printStatus")
    val printStatus: String?,
    @SerializedName("printTime")
    val printTime: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("provinceName")
    val provinceName: String?,
    @SerializedName("pushMedComJson")
    val pushMedComJson: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("refundMoneyNumber")
    val refundMoneyNumber: String?,
    @SerializedName("refundMoneyReason")
    val refundMoneyReason: String?,
    @SerializedName("refundMoneyTime")
    val refundMoneyTime: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("rightsExcludeMedAmount")
    val rightsExcludeMedAmount: String?,
    @SerializedName("rightsMedAmount")
    val rightsMedAmount: String?,
    @SerializedName("rightsNum")
    val rightsNum: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("totalAmount")
    val totalAmount: Double?,
    @SerializedName("unionOrderNo")
    val unionOrderNo: String?,
    @SerializedName("unionPreviewId")
    val unionPreviewId: String?,
    @SerializedName("unionWaterNo")
    val unionWaterNo: String?,
    @SerializedName("updateBy")
    val updateBy: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("userPhone")
    val userPhone: String?,
    @SerializedName("userid")
    val userid: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("wxOrderType")
    val wxOrderType: String?,
    @SerializedName("wzFamilyInfoId")
    val wzFamilyInfoId: String?,
    @SerializedName("wzName")
    val wzName: String?,
    @SerializedName("wzOrderUuid")
    val wzOrderUuid: String?
):Parcelable {
    // Named CREATOR so the Android framework finds the required static Parcelable.Creator field
    // when unparceling; Kotlin exposes the companion object as a static field with that name.
    companion object CREATOR : Parcelable.Creator<ResponseMedicineAmount> {
        override fun createFromParcel(parcel: Parcel): ResponseMedicineAmount {
            // Each argument consumes the next value or values from the parcel, so the argument
            // order here is the wire format and must follow writeToParcel exactly. For example,
            // the nineteen readString calls before the deleteFlag expression correspond to
            // addrPhone through createTime.
            return ResponseMedicineAmount(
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
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the value as an int
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means writeToParcel wrote no double after it, so returning null
                    // without a read keeps the next readString aligned with docDiagnosisType.
                    null
                } else {
                    // The flag was 1, so the eight-byte double written from discountRatio comes
                    // next.
                    parcel.readDouble()
                },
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then size and the entries
                if (parcel.readInt() == 0) {
                    // A null list was written as the 0 flag alone, with no size after it.
                    null
                } else {
                    // This is the count written from medOrderDetailEntityList.size. An empty list
                    // arrives as flag 1 and size 0, so it comes back as an empty list rather than
                    // null.
                    val size = parcel.readInt()
                    // Preallocated to the recorded size, because exactly that many entries follow
                    // in the parcel.
                    val list = ArrayList<MedOrderDetailEntity>(size)
                    for (i in 0 until size) {
                        // Each entity's CREATOR must consume exactly the bytes its writeToParcel
                        // produced. If it reads more or fewer, every field after the list,
                        // starting with medSelfAmount, is read from the wrong offset.
                        list.add(MedOrderDetailEntity.CREATOR.createFromParcel(parcel))
                    }
                    // Becomes the value of medOrderDetailEntityList.
                    list
                },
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
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // Uses the same flag scheme as discountRatio, here for totalAmount. The twelve
                    // strings that follow are unionOrderNo through wzOrderUuid.
                    null
                } else {
                    parcel.readDouble()
                },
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
            )
        }

        /**
         * The framework calls this to allocate typed arrays when it unparcels arrays of this
         * class; every slot starts as null and is filled through createFromParcel.
         */
        override fun newArray(size: Int): Array<ResponseMedicineAmount?> {
            return arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no special-content bits are set.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the properties in declaration order and passes flags unchanged to each nested entity.
    // Strings are written directly, because Parcel.writeString records a null itself and
    // readString returns it as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addrPhone)
        parcel.writeString(addrUsername)
        parcel.writeString(address)
        parcel.writeString(adviceId)
        parcel.writeString(adviceUuid)
        parcel.writeString(akOrderAmount)
        parcel.writeString(authId)
        parcel.writeString(cancelTime)
        parcel.writeString(city)
        parcel.writeString(cityName)
        parcel.writeString(code)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(completeTime)
        parcel.writeString(countdownSec)
        parcel.writeString(country)
        parcel.writeString(countryName)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        // A nullable Boolean has three layouts: null writes only 0, true writes 1 then 1, and
        // false writes 1 then 0. The reader takes the first int as the presence flag and the
        // second as the value, so it matches all three cases.
        if (deleteFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null check above lets this val be smart-cast to a non-null Boolean.
            parcel.writeInt(if (deleteFlag) 1 else 0)
        }
        parcel.writeString(deliveredTime)
        parcel.writeString(deliveryTime)
        parcel.writeString(diagnose)
        parcel.writeString(discountAmount)
        // Uses the same presence-flag pattern for a nullable Double. For null, only the 0 is
        // written, and the reader matches this by skipping readDouble.
        if (discountRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountRatio)
        }
        parcel.writeString(docDiagnosisType)
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(drugInsuranceConfigUuid)
        parcel.writeString(drugStandardConfigUuid)
        parcel.writeString(expressAmount)
        parcel.writeString(expressCompany)
        parcel.writeString(expressMethod)
        parcel.writeString(expressNo)
        parcel.writeString(familyUuid)
        parcel.writeString(freeAmount)
        parcel.writeString(houseNumber)
        parcel.writeString(id)
        parcel.writeString(interviewerName)
        parcel.writeString(lat)
        parcel.writeString(latitude)
        parcel.writeString(lon)
        parcel.writeString(longitude)
        parcel.writeString(medAmount)
        parcel.writeString(medComCode)
        // The list is laid out as flag 1, then the size, then each entity's fields back to back.
        // For example, two entries give 1, 2, entry 0's fields, then entry 1's fields.
        if (medOrderDetailEntityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medOrderDetailEntityList.size)
            for (entity in medOrderDetailEntityList) {
                // Entities are written inline, with no class name or length prefix, so the reader
                // must already know the type and relies on MedOrderDetailEntity's CREATOR to stop
                // at the right place.
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(medSelfAmount)
        parcel.writeString(medUserRightsId)
        parcel.writeString(medUserRightsUuid)
        parcel.writeString(merchantId)
        parcel.writeString(name)
        parcel.writeString(noStockMsg)
        parcel.writeString(orderUuid)
        parcel.writeString(outid)
        parcel.writeString(packageFee)
        parcel.writeString(showPackage)
        parcel.writeString(payAmount)
        parcel.writeString(payMethod)
        parcel.writeString(paySerialNum)
        parcel.writeString(payStatus)
        parcel.writeString(payTime)
        parcel.writeString(payee)
        parcel.writeString(pharmacistId)
        parcel.writeString(pharmacistName)
        parcel.writeString(pickingTime)
        parcel.writeString(postcode)
        parcel.writeString(printStatus)
        parcel.writeString(printTime)
        parcel.writeString(province)
        parcel.writeString(provinceName)
        parcel.writeString(pushMedComJson)
        parcel.writeString(reason)
        parcel.writeString(refundMoneyNumber)
        parcel.writeString(refundMoneyReason)
        parcel.writeString(refundMoneyTime)
        parcel.writeString(remark)
        parcel.writeString(rightsExcludeMedAmount)
        parcel.writeString(rightsMedAmount)
        parcel.writeString(rightsNum)
        parcel.writeString(status)
        parcel.writeString(storeId)
        // totalAmount uses the same layout as discountRatio: a lone 0 for null, or 1 followed by
        // the double.
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        parcel.writeString(unionOrderNo)
        parcel.writeString(unionPreviewId)
        parcel.writeString(unionWaterNo)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(userPhone)
        parcel.writeString(userid)
        parcel.writeString(version)
        parcel.writeString(wxOrderType)
        parcel.writeString(wzFamilyInfoId)
        parcel.writeString(wzName)
        // This is the last value written, and createFromParcel ends with the matching readString.
        // Any new field appended to the class must be written after this line and read at the end
        // of createFromParcel.
        parcel.writeString(wzOrderUuid)
    }
}
