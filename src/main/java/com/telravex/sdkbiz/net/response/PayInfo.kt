/*
 * Holds one order-and-payment record that Gson decodes from JSON, with each @SerializedName key
 * filling the matching constructor property, and lets that record pass between Android components
 * as a Parcelable. Data enters through Gson or through the Parcel constructor, and leaves through
 * writeToParcel, which writes the properties in declaration order. The Parcel constructor must
 * read them back in that same order with the matching read call, because a Parcel holds a bare
 * sequence of values and no field names. Nullable Int, Double and Boolean properties are preceded
 * by a presence int, Strings go through writeString, and Any? properties go through writeValue and
 * readValue.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON, or an explicit JSON null, leaves
 * that property null. For a property declared Any?, Gson builds the value from the JSON shape: an
 * object becomes a map, an array a list, and a number a Double. Amount fields such as payAmount,
 * totalAmount and discountAmount are typed as String, so any arithmetic on them needs parsing
 * first. As a data class, its equals, hashCode and copy cover all these properties, including the
 * untyped ones.
 */
data class PayInfo(
    @SerializedName("addrPhone")
    val addrPhone: Any?,
    @SerializedName("addrUsername")
    val addrUsername: Any?,
    @SerializedName("address")
    val address: Any?,
    @SerializedName("adviceId")
    val adviceId: Any?,
    @SerializedName("adviceUuid")
    val adviceUuid: String?,
    @SerializedName("akOrderAmount")
    val akOrderAmount: Any?,
    @SerializedName("authId")
    val authId: Any?,
    @SerializedName("cancelTime")
    val cancelTime: Any?,
    @SerializedName("city")
    val city: Any?,
    @SerializedName("cityName")
    val cityName: Any?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("companyId")
    val companyId: Any?,
    @SerializedName("companyName")
    val companyName: Any?,
    @SerializedName("countdownSec")
    val countdownSec: Any?,
    @SerializedName("country")
    val country: Any?,
    @SerializedName("countryName")
    val countryName: Any?,
    @SerializedName("couponAmount")
    val couponAmount: Any?,
    @SerializedName("couponFrom")
    val couponFrom: Any?,
    @SerializedName("couponId")
    val couponId: Any?,
    @SerializedName("couponRuleId")
    val couponRuleId: Any?,
    @SerializedName("couponType")
    val couponType: Any?,
    @SerializedName("createBy")
    val createBy: Any?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean?,
    @SerializedName("deliveryStatues")
    val deliveryStatues: Any?,
    @SerializedName("deliveryTime")
    val deliveryTime: Any?,
    @SerializedName("diagnose")
    val diagnose: Any?,
    @SerializedName("discountAmount")
    val discountAmount: String?,
    @SerializedName("discountRatio")
    val discountRatio: Double?,
    @SerializedName("docDiagnosisType")
    val docDiagnosisType: Any?,
    @SerializedName("doctorId")
    val doctorId: Int?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("drugInsuranceConfigUuid")
    val drugInsuranceConfigUuid: Any?,
    @SerializedName("drugStandardConfigUuid")
    val drugStandardConfigUuid: String?,
    @SerializedName("expressAmount")
    val expressAmount: String?,
    @SerializedName("expressCompany")
    val expressCompany: Any?,
    @SerializedName("expressMethod")
    val expressMethod: Any?,
    @SerializedName("expressNo")
    val expressNo: Any?,
    @SerializedName("familyUuid")
    val familyUuid: String?,
    @SerializedName("freeAmount")
    val freeAmount: String?,
    @SerializedName("houseNumber")
    val houseNumber: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("interviewerName")
    val interviewerName: String?,
    @SerializedName("isProcess")
    val isProcess: Int?,
    @SerializedName("isYqsc")
    val isYqsc: Int?,
    @SerializedName("lat")
    val lat: Any?,
    @SerializedName("latitude")
    val latitude: Any?,
    @SerializedName("logisticsPrototypeId")
    val logisticsPrototypeId: Any?,
    @SerializedName("lon")
    val lon: Any?,
    @SerializedName("longitude")
    val longitude: Any?,
    @SerializedName("mallOrderFrom")
    val mallOrderFrom: Any?,
    @SerializedName("medAmount")
    val medAmount: String?,
    @SerializedName("medComCode")
    val medComCode: String?,
    @SerializedName("medOrderDetailEntityList")
    val medOrderDetailEntityList: Any?,
    @SerializedName("medSelfAmount")
    val medSelfAmount: String?,
    @SerializedName("medUseName")
    val medUseName: Any?,
    @SerializedName("medUseUuid")
    val medUseUuid: Any?,
    @SerializedName("medUserRightsId")
    val medUserRightsId: Int?,
    @SerializedName("medUserRightsUuid")
    val medUserRightsUuid: String?,
    @SerializedName("merchantId")
    val merchantId: Any?,
    @SerializedName("name")
    val name: Any?,
    @SerializedName("noCouponAmount")
    val noCouponAmount: Any?,
    @SerializedName("noStockMsg")
    val noStockMsg: Any?,
    @SerializedName("orderUpdateTime")
    val orderUpdateTime: Any?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("outid")
    val outid: Any?,
    @SerializedName("packageFee")
    val packageFee: Any?,
    @SerializedName("payAmount")
    val payAmount: String?,
    @SerializedName("payMethod")
    val payMethod: String?,
    @SerializedName("paySerialNum")
    val paySerialNum: Any?,
    @SerializedName("payStatus")
    val payStatus: Any?,
    @SerializedName("payTime")
    val payTime: Any?,
    @SerializedName("payee")
    val payee: Any?,
    @SerializedName("pharmacistId")
    val pharmacistId: Any?,
    @SerializedName("pharmacistName")
    val pharmacistName: Any?,
    @SerializedName("postcode")
    val postcode: Any?,
    @SerializedName("prescriptionUuid")
    val prescriptionUuid: Any?,
    @SerializedName("printStatus")
    val printStatus: Any?,
    @SerializedName("province")
    val province: Any?,
    @SerializedName("provinceName")
    val provinceName: Any?,
    @SerializedName("pushMedComJson")
    val pushMedComJson: Any?,
    @SerializedName("reason")
    val reason: Any?,
    @SerializedName("refundMoneyFailedReason")
    val refundMoneyFailedReason: Any?,
    @SerializedName("refundMoneyNumber")
    val refundMoneyNumber: Any?,
    @SerializedName("refundMoneyReason")
    val refundMoneyReason: Any?,
    @SerializedName("refundMoneyTime")
    val refundMoneyTime: Any?,
    @SerializedName("remark")
    val remark: Any?,
    @SerializedName("resource")
    val resource: Any?,
    @SerializedName("rightsExcludeMedAmount")
    val rightsExcludeMedAmount: String?,
    @SerializedName("rightsMedAmount")
    val rightsMedAmount: String?,
    @SerializedName("rightsNum")
    val rightsNum: Any?,
    @SerializedName("shopName")
    val shopName: Any?,
    @SerializedName("showPackage")
    val showPackage: Any?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("storeId")
    val storeId: Any?,
    @SerializedName("supplierName")
    val supplierName: Any?,
    @SerializedName("totalAmount")
    val totalAmount: String?,
    @SerializedName("unionOrderNo")
    val unionOrderNo: Any?,
    @SerializedName("unionPreviewId")
    val unionPreviewId: Any?,
    @SerializedName("unionWaterNo")
    val unionWaterNo: Any?,
    @SerializedName("updateBy")
    val updateBy: Any?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("userPhone")
    val userPhone: String?,
    @SerializedName("userid")
    val userid: Int?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("wxOrderType")
    val wxOrderType: Any?,
    @SerializedName("wzFamilyInfoId")
    val wzFamilyInfoId: Any?,
    @SerializedName("wzName")
    val wzName: Any?,
    @SerializedName("wzOrderUuid")
    val wzOrderUuid: Any?
) : Parcelable {
    // Rebuilds a PayInfo from a Parcel filled by writeToParcel, passing each read straight into
    // the primary constructor as a positional argument, so the nth read here must match the nth
    // write there in both property and call type. readValue uses this class's class loader to
    // resolve any Parcelable or Serializable value stored in an Any? field. A nullable Int, Double
    // or Boolean first reads a presence int: zero yields null and reads nothing more, while any
    // other value reads the actual value. If a read is added, dropped or moved without the same
    // change in writeToParcel, every later argument receives another field's bytes, which can
    // throw or silently mix fields.
    constructor(parcel: Parcel) : this(
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null },
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readInt().let{ if(it != 0) parcel.readDouble() else null },
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readInt().let{ if(it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readInt().let{ if(it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let{ if(it != 0) parcel.readInt() else null },
        parcel.readInt().let{ if(it != 0) parcel.readInt() else null },
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readInt().let{ if(it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readInt().let{if(it != 0) parcel.readInt() else null},
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let{if(it != 0) parcel.readInt() else null},
        parcel.readInt().let{if(it != 0) parcel.readInt() else null},
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader()),
        parcel.readValue(PayInfo::class.java.getClassLoader())
        ) {
    }

    // Returns 0, the value Parcelable uses when no special object kind, such as a file descriptor,
    // is flagged in the written content.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the properties in declaration order; the flags argument is not used. writeValue tags
    // each Any? value with its kind so readValue can rebuild it, and a value of a kind Parcel
    // cannot marshal makes writeValue throw here, not when the record was built. After a round
    // trip, a Gson map comes back as a HashMap rather than the map class Gson created.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(addrPhone)
        parcel.writeValue(addrUsername)
        parcel.writeValue(address)
        parcel.writeValue(adviceId)
        // writeString stores null as a marker that readString turns back into null, so String
        // properties need no separate presence flag, unlike the Int, Double and Boolean ones.
        parcel.writeString(adviceUuid)
        parcel.writeValue(akOrderAmount)
        parcel.writeValue(authId)
        parcel.writeValue(cancelTime)
        parcel.writeValue(city)
        parcel.writeValue(cityName)
        parcel.writeString(code)
        parcel.writeValue(companyId)
        parcel.writeValue(companyName)
        parcel.writeValue(countdownSec)
        parcel.writeValue(country)
        parcel.writeValue(countryName)
        parcel.writeValue(couponAmount)
        parcel.writeValue(couponFrom)
        parcel.writeValue(couponId)
        parcel.writeValue(couponRuleId)
        parcel.writeValue(couponType)
        parcel.writeValue(createBy)
        parcel.writeString(createTime)
        // A Boolean is stored as two ints: a presence flag, then 1 for true or 0 for false,
        // written only when the value is present. For example, true writes 1,1, false writes 1,0,
        // and null writes just 0. On a 0 flag, the constructor returns null without reading a
        // second int.
        parcel.writeInt(deleteFlag?.let{1}?:0)
        // The second int is skipped for null so the reader, which reads it only after a nonzero
        // flag, stays aligned with deliveryStatues, the next property.
        if(deleteFlag != null)parcel.writeInt(if(deleteFlag) 1 else 0)
        parcel.writeValue(deliveryStatues)
        parcel.writeValue(deliveryTime)
        parcel.writeValue(diagnose)
        parcel.writeString(discountAmount)
        // The Double uses the same presence scheme, with a flag int followed by the double. For
        // example, 0.85 writes 1 then 0.85, and null writes only 0. readDouble runs only after a
        // flag of 1.
        parcel.writeInt(discountRatio?.let{1}?:0)
        if(discountRatio!=null)parcel.writeDouble(discountRatio)
        parcel.writeValue(docDiagnosisType)
        // doctorId = 42 writes 1 then 42, and null writes only 0. In the constructor,
        // readInt().let turns flag 1 into a second readInt() returning 42, and flag 0 into null. A
        // bare writeInt could not represent null at all.
        parcel.writeInt(doctorId?.let{1}?:0)
        if(doctorId!=null)parcel.writeInt(doctorId)
        parcel.writeString(doctorName)
        parcel.writeValue(drugInsuranceConfigUuid)
        parcel.writeString(drugStandardConfigUuid)
        parcel.writeString(expressAmount)
        parcel.writeValue(expressCompany)
        parcel.writeValue(expressMethod)
        parcel.writeValue(expressNo)
        parcel.writeString(familyUuid)
        parcel.writeString(freeAmount)
        parcel.writeValue(houseNumber)
        // id uses the same flag-then-value pattern. It sits between houseNumber (writeValue) and
        // interviewerName (writeString), so the constructor must read readValue, then the flag
        // with readInt, then readString, in that order.
        parcel.writeInt(id?.let{1}?:0)
        if(id!=null)parcel.writeInt(id)
        parcel.writeString(interviewerName)
        parcel.writeInt(isProcess?.let{1}?:0)
        if(isProcess!=null) parcel.writeInt(isProcess)
        parcel.writeInt(isYqsc?.let{1}?:0)
        if(isYqsc!=null) parcel.writeInt(isYqsc)
        parcel.writeValue(lat)
        parcel.writeValue(latitude)
        parcel.writeValue(logisticsPrototypeId)
        parcel.writeValue(lon)
        parcel.writeValue(longitude)
        parcel.writeValue(mallOrderFrom)
        parcel.writeString(medAmount)
        parcel.writeString(medComCode)
        // medOrderDetailEntityList is Any?, so a JSON array decoded by Gson arrives as a list, and
        // writeValue writes each element through writeValue in turn. Nested objects inside it must
        // therefore also be kinds Parcel can marshal.
        parcel.writeValue(medOrderDetailEntityList)
        parcel.writeString(medSelfAmount)
        parcel.writeValue(medUseName)
        parcel.writeValue(medUseUuid)
        parcel.writeInt(medUserRightsId?.let{1}?:0)
        if(medUserRightsId != null)parcel.writeInt(medUserRightsId)
        parcel.writeString(medUserRightsUuid)
        parcel.writeValue(merchantId)
        parcel.writeValue(name)
        parcel.writeValue(noCouponAmount)
        parcel.writeValue(noStockMsg)
        parcel.writeValue(orderUpdateTime)
        parcel.writeString(orderUuid)
        parcel.writeValue(outid)
        parcel.writeValue(packageFee)
        parcel.writeString(payAmount)
        parcel.writeString(payMethod)
        parcel.writeValue(paySerialNum)
        parcel.writeValue(payStatus)
        parcel.writeValue(payTime)
        parcel.writeValue(payee)
        parcel.writeValue(pharmacistId)
        parcel.writeValue(pharmacistName)
        parcel.writeValue(postcode)
        parcel.writeValue(prescriptionUuid)
        parcel.writeValue(printStatus)
        parcel.writeValue(province)
        parcel.writeValue(provinceName)
        parcel.writeValue(pushMedComJson)
        parcel.writeValue(reason)
        parcel.writeValue(refundMoneyFailedReason)
        parcel.writeValue(refundMoneyNumber)
        parcel.writeValue(refundMoneyReason)
        parcel.writeValue(refundMoneyTime)
        parcel.writeValue(remark)
        parcel.writeValue(resource)
        // These amounts are written as strings, so they are parceled exactly as received, with no
        // number conversion or rounding.
        parcel.writeString(rightsExcludeMedAmount)
        parcel.writeString(rightsMedAmount)
        parcel.writeValue(rightsNum)
        parcel.writeValue(shopName)
        parcel.writeValue(showPackage)
        // The flag and the value are separate ints. A status of 0 is written as 1,0 and read back
        // as 0, not as null.
        parcel.writeInt(status?.let{1}?:0)
        if(status!= null)parcel.writeInt(status)
        parcel.writeValue(storeId)
        parcel.writeValue(supplierName)
        parcel.writeString(totalAmount)
        parcel.writeValue(unionOrderNo)
        parcel.writeValue(unionPreviewId)
        parcel.writeValue(unionWaterNo)
        parcel.writeValue(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(userPhone)
        // userid and version each take a flag plus a value. Swapping them on one side only would
        // hand each property the other's number without any error.
        parcel.writeInt(userid?.let{1}?:0)
        if(userid != null)parcel.writeInt(userid)
        parcel.writeInt(version?.let{1}?:0)
        if(version != null)parcel.writeInt(version)
        parcel.writeValue(wxOrderType)
        parcel.writeValue(wzFamilyInfoId)
        parcel.writeValue(wzName)
        // This is the last write, so the constructor's last read must be the readValue for
        // wzOrderUuid. A new property needs a write and a read at the same position on both sides,
        // and appending at the end keeps every existing position unchanged.
        parcel.writeValue(wzOrderUuid)
    }

    // Named CREATOR so Kotlin exposes it as the static CREATOR field that Android looks up by name
    // when unparceling a PayInfo, for example from an Intent extra or a Bundle. Renaming it breaks
    // that lookup at runtime.
    companion object CREATOR : Parcelable.Creator<PayInfo> {
        /**
         * Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
         * produced and leaves the parcel positioned just after this record.
         */
        override fun createFromParcel(parcel: Parcel): PayInfo {
            return PayInfo(parcel)
        }

        /**
         * Returns an all-null array of the requested length for Parcel to fill when reading a
         * typed array. A size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<PayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
