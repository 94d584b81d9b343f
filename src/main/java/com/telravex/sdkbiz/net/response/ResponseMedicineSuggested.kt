/*
 * Holds a server response about suggested medicine. Gson fills it from the JSON keys named in each
 * SerializedName, and it can be passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so the two must stay in step. Adding, removing or reordering a field needs the
 * matching change in both. Strings use the parcel's own null-aware string calls, loosely typed
 * fields go through writeValue/readValue, and nullable numbers, the Boolean and the list carry an
 * extra presence flag.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON response that omits a key leaves it null instead of
 * failing. Fields typed Any? hold whatever shape Gson produced for that key.
 */
data class ResponseMedicineSuggested(
    @SerializedName("adviceDiagnosisVOS")
    val adviceDiagnosisVOS: List<AdviceDiagnosisVOS>?,
    @SerializedName("againTime")
    val againTime: Any?,
    @SerializedName("authId")
    val authId: Int?,
    @SerializedName("cancelTime")
    val cancelTime: Any?,
    @SerializedName("confirmTime")
    val confirmTime: String?,
    @SerializedName("doctorId")
    val doctorId: Int?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("expirationTimeSeconds")
    val expirationTimeSeconds: Int?,
    @SerializedName("expireTime")
    val expireTime: String?,
    @SerializedName("familyUuid")
    val familyUuid: String?,
    @SerializedName("firstVisitTime")
    val firstVisitTime: Any?,
    @SerializedName("idNum")
    val idNum: String?,
    @SerializedName("isSendSuccess")
    val isSendSuccess: Boolean?,
    @SerializedName("medCode")
    val medCode: String?,
    @SerializedName("medUserRightsId")
    val medUserRightsId: Int?,
    @SerializedName("medUserRightsUuid")
    val medUserRightsUuid: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("outTime")
    val outTime: Any?,
    @SerializedName("presStatus")
    val presStatus: Any?,
    @SerializedName("prescription")
    val prescription: Any?,
    @SerializedName("prescriptionNum")
    val prescriptionNum: Any?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("storeDistance")
    val storeDistance: Any?,
    @SerializedName("storeLatitude")
    val storeLatitude: Any?,
    @SerializedName("storeLongitude")
    val storeLongitude: Any?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("subjectName")
    val subjectName: String?,
    @SerializedName("userid")
    val userid: Int?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("videoDoctorId")
    val videoDoctorId: Any?,
    @SerializedName("videoDoctorName")
    val videoDoctorName: Any?,
    @SerializedName("weight")
    val weight: Any?
) : Parcelable {
    // Nullable values are stored as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AdviceDiagnosisVOS>(size).apply {
                // Each element is read by the element type's own CREATOR, which must consume
                // exactly the data its writeToParcel wrote, or every field after the list is
                // misread. An empty list comes back as an empty list, not null, because its flag
                // is 1 and its size is 0.
                repeat(size) { add(AdviceDiagnosisVOS.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader),
        parcel.readValue(ResponseMedicineSuggested::class.java.classLoader)
    ) {
    }

    // Writes in the exact order the Parcel constructor reads, and passes flags on unchanged to
    // each list element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (adviceDiagnosisVOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a list of two items writes 1, then 2, then each item's own data, while a
            // null list writes only 0.
            parcel.writeInt(adviceDiagnosisVOS.size)
            for (vos in adviceDiagnosisVOS) {
                vos.writeToParcel(parcel, flags)
            }
        }
        // writeValue records a type tag along with the value, so readValue can rebuild it without
        // a fixed type here.
        parcel.writeValue(againTime)
        // An authId of 5 writes 1 then 5, while null writes a lone 0, which the reader maps back
        // to null without reading a second int.
        if (authId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authId)
        }
        parcel.writeValue(cancelTime)
        // writeString already encodes null, so String fields need no separate flag.
        parcel.writeString(confirmTime)
        if (doctorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(doctorId)
        }
        parcel.writeString(doctorName)
        if (expirationTimeSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationTimeSeconds)
        }
        parcel.writeString(expireTime)
        parcel.writeString(familyUuid)
        parcel.writeValue(firstVisitTime)
        parcel.writeString(idNum)
        if (isSendSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes ints: false gives 1 then 0, true gives 1 then 1, and null gives
            // only 0. The reader turns any non-zero second int into true.
            parcel.writeInt(if (isSendSuccess) 1 else 0)
        }
        parcel.writeString(medCode)
        if (medUserRightsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medUserRightsId)
        }
        parcel.writeString(medUserRightsUuid)
        parcel.writeString(orderUuid)
        parcel.writeValue(outTime)
        parcel.writeValue(presStatus)
        parcel.writeValue(prescription)
        parcel.writeValue(prescriptionNum)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeValue(storeDistance)
        parcel.writeValue(storeLatitude)
        parcel.writeValue(storeLongitude)
        parcel.writeString(subject)
        parcel.writeString(subjectName)
        if (userid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userid)
        }
        parcel.writeString(uuid)
        parcel.writeValue(videoDoctorId)
        parcel.writeValue(videoDoctorName)
        // weight is the last value written and the last argument read, so any new field appended
        // must follow it on both sides.
        parcel.writeValue(weight)
    }

    // Returns 0, which marks no special contents such as file descriptors in the written data.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the platform finds it as the creator field when rebuilding this class from
    // a Parcel.
    companion object CREATOR : Parcelable.Creator<ResponseMedicineSuggested> {
        override fun createFromParcel(parcel: Parcel): ResponseMedicineSuggested {
            return ResponseMedicineSuggested(parcel)
        }

        /**
         * Used when a Parcel holds an array of these objects. The slots start as null and are
         * filled by the caller.
         */
        override fun newArray(size: Int): Array<ResponseMedicineSuggested?> {
            return arrayOfNulls(size)
        }
    }


}
