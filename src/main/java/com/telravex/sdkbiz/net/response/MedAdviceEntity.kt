/*
 * Holds one prescription or medical-advice record that Gson fills from JSON by the SerializedName
 * keys, and lets Android carry it between components through a Parcel. writeToParcel flattens the
 * fields into the Parcel in one fixed order, and CREATOR.createFromParcel reads them back in that
 * same order to rebuild the object. The nested diagnosis list is written and read by
 * AdviceDiagnosisVOS's own parcel methods. Any field added, removed or reordered must change both
 * methods the same way, or every later field is read from the wrong slot.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 *    desc   :处方或医嘱的的数据
 */
data class MedAdviceEntity(
    @SerializedName("adviceDiagnosisVOS")
    val adviceDiagnosisVOS: List<AdviceDiagnosisVOS>?,
    @SerializedName("againTime")
    val againTime: String?,
    @SerializedName("authId")
    val authId: Int?,
    @SerializedName("cancelTime")
    val cancelTime: String?,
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
    val firstVisitTime: String?,
    @SerializedName("idNum")
    val idNum: String?,
    @SerializedName("isSendSuccess")
    val isSendSuccess: Boolean?,
    @SerializedName("medCode")
    val medCode: String?,
    @SerializedName("medUserRightsId")
    val medUserRightsId: String?,
    @SerializedName("medUserRightsUuid")
    val medUserRightsUuid: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?,
    @SerializedName("outTime")
    val outTime: String?,
    @SerializedName("presStatus")
    val presStatus: String?,
    @SerializedName("prescription")
    val prescription: String?,
    @SerializedName("prescriptionNum")
    val prescriptionNum: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("storeDistance")
    val storeDistance: String?,
    @SerializedName("storeLatitude")
    val storeLatitude: String?,
    @SerializedName("storeLongitude")
    val storeLongitude: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("subjectName")
    val subjectName: String?,
    @SerializedName("userid")
    val userid: Int?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("videoDoctorId")
    val videoDoctorId: String?,
    @SerializedName("videoDoctorName")
    val videoDoctorName: String?,
    @SerializedName("weight")
    val weight: String?
) : Parcelable {
    // Returns 0 because no field holds a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order. Nullable Int and Boolean fields get an int marker first:
    // 0 for null, or 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a marker, then its size, then each element's own record. A
        // two-item list writes 1, 2, then two records. An empty list writes 1, 0, which keeps it
        // apart from null (0 alone).
        if (adviceDiagnosisVOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adviceDiagnosisVOS.size)
            for (element in adviceDiagnosisVOS) {
                // Each element writes itself in place. AdviceDiagnosisVOS.CREATOR must read back
                // exactly what this writes, or the following fields drift.
                element.writeToParcel(parcel, flags)
            }
        }
        // Strings need no marker because writeString accepts null and readString returns it.
        parcel.writeString(againTime)
        // Example: authId 42 writes 1 then 42, and null writes only 0. The same pattern is used
        // for doctorId, expirationTimeSeconds, state and userid.
        if (authId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authId)
        }
        parcel.writeString(cancelTime)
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
        parcel.writeString(firstVisitTime)
        parcel.writeString(idNum)
        // The Boolean takes two ints when present. true writes 1, 1; false writes 1, 0; null
        // writes 0.
        if (isSendSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSendSuccess) 1 else 0)
        }
        parcel.writeString(medCode)
        parcel.writeString(medUserRightsId)
        parcel.writeString(medUserRightsUuid)
        parcel.writeString(orderUuid)
        parcel.writeString(outTime)
        parcel.writeString(presStatus)
        parcel.writeString(prescription)
        parcel.writeString(prescriptionNum)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(storeDistance)
        parcel.writeString(storeLatitude)
        parcel.writeString(storeLongitude)
        parcel.writeString(subject)
        parcel.writeString(subjectName)
        if (userid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userid)
        }
        parcel.writeString(uuid)
        parcel.writeString(videoDoctorId)
        parcel.writeString(videoDoctorName)
        parcel.writeString(weight)
    }

    // Android finds the creator through a static field named CREATOR, which naming the companion
    // object provides.
    companion object CREATOR : Parcelable.Creator<MedAdviceEntity> {
        override fun createFromParcel(parcel: Parcel): MedAdviceEntity {
            // Mirrors the writer. A 0 marker means null; otherwise the size is read and that many
            // elements are parsed one after another from the current position.
            val adviceDiagnosisVOS: ArrayList<AdviceDiagnosisVOS>? = if (parcel.readInt() == 0) {
                null
            } else {
                val ls: Int = parcel.readInt()
                // Sized to the read count so the list does not regrow while elements are added.
                val listTemp = ArrayList<AdviceDiagnosisVOS>(ls)
                for (i in 0 until ls) {
                    val item = AdviceDiagnosisVOS.CREATOR.createFromParcel(parcel)
                    listTemp.add(item)
                }
                listTemp
            }
            val againTime = parcel.readString()
            // When the marker is 0, the second readInt is skipped, so a null costs one slot and
            // reading stays aligned with what was written.
            val authId = if (parcel.readInt() == 0) null else parcel.readInt()
            val cancelTime = parcel.readString()
            val confirmTime = parcel.readString()
            val doctorId = if (parcel.readInt() == 0) null else parcel.readInt()
            val doctorName = parcel.readString()
            val expirationTimeSeconds = if (parcel.readInt() == 0) null else parcel.readInt()
            val expireTime = parcel.readString()
            val familyUuid = parcel.readString()
            val firstVisitTime = parcel.readString()
            val idNum = parcel.readString()
            // Any nonzero stored value becomes true. With the writer above, 1, 1 gives true, 1, 0
            // gives false, and 0 gives null.
            val isSendSuccess = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val medCode = parcel.readString()
            val medUserRightsId = parcel.readString()
            val medUserRightsUuid = parcel.readString()
            val orderUuid = parcel.readString()
            val outTime = parcel.readString()
            val presStatus = parcel.readString()
            val prescription = parcel.readString()
            val prescriptionNum = parcel.readString()
            val state = if (parcel.readInt() == 0) null else parcel.readInt()
            val storeDistance = parcel.readString()
            val storeLatitude = parcel.readString()
            val storeLongitude = parcel.readString()
            val subject = parcel.readString()
            val subjectName = parcel.readString()
            val userid = if (parcel.readInt() == 0) null else parcel.readInt()
            val uuid = parcel.readString()
            val videoDoctorId = parcel.readString()
            val videoDoctorName = parcel.readString()
            val weight = parcel.readString()
            // Arguments are positional and must follow the declared parameter order. Swapping two
            // values of the same type, such as two Strings, would still compile but put data in
            // the wrong fields.
            return MedAdviceEntity(
                adviceDiagnosisVOS,
                againTime,
                authId,
                cancelTime,
                confirmTime,
                doctorId,
                doctorName,
                expirationTimeSeconds,
                expireTime,
                familyUuid,
                firstVisitTime,
                idNum,
                isSendSuccess,
                medCode,
                medUserRightsId,
                medUserRightsUuid,
                orderUuid,
                outTime,
                presStatus,
                prescription,
                prescriptionNum,
                state,
                storeDistance,
                storeLatitude,
                storeLongitude,
                subject,
                subjectName,
                userid,
                uuid,
                videoDoctorId,
                videoDoctorName,
                weight
            )
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel code to fill when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MedAdviceEntity?> {
            return arrayOfNulls(size)
        }

    }
}
