/*
 * Models one doctor record returned by the server and lets it travel between Android components.
 * Gson fills the nullable properties from JSON by their @SerializedName keys. Parcelable support
 * reuses that mapping: writeToParcel turns the whole object into one JSON string, and CREATOR
 * reads that string back through Gson into a new instance. So the Parcel holds only that string,
 * and the reader must take it at the same position where the writer put it.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent from the response, or that Gson left out
 * when writing, comes back as null instead of breaking a non-null type. Properties typed
 * List<Any?> have no declared element type, so Gson fills them with its generic forms. For
 * example, a JSON number 3 inside employeeCardUrl comes back as the Double 3.0, and a JSON object
 * comes back as a map. Properties declared Int? keep their type, so id 5 stays an Int.
 */
data class Doctor(
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("areaOwner")
    val areaOwner: Boolean?,
    @SerializedName("areaOwnerId")
    val areaOwnerId: String?,
    @SerializedName("authentication")
    val authentication: Boolean?,
    @SerializedName("bank")
    val bank: String?,
    @SerializedName("bankCardNum")
    val bankCardNum: String?,
    @SerializedName("bankCardPics")
    val bankCardPics: String?,
    @SerializedName("cardHolder")
    val cardHolder: String?,
    @SerializedName("choose")
    val choose: Boolean?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("contactWay")
    val contactWay: String?,
    @SerializedName("cooperativePartner")
    val cooperativePartner: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean?,
    @SerializedName("dept")
    val dept: String?,
    @SerializedName("dept1")
    val dept1: String?,
    @SerializedName("dept1Name")
    val dept1Name: String?,
    @SerializedName("dept2")
    val dept2: String?,
    @SerializedName("dept2Name")
    val dept2Name: String?,
    @SerializedName("dfck")
    val dfck: String?,
    @SerializedName("dfckCheckBox")
    val dfckCheckBox: Boolean?,
    @SerializedName("dhys")
    val dhys: String?,
    @SerializedName("doctorPic")
    val doctorPic: String?,
    @SerializedName("doctorStatus")
    val doctorStatus: Boolean?,
    @SerializedName("drugCheckBox")
    val drugCheckBox: Boolean?,
    @SerializedName("drugSkill")
    val drugSkill: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("employeeCardNumber")
    val employeeCardNumber: String?,
    @SerializedName("employeeCardUrl")
    val employeeCardUrl: List<Any?>?,
    @SerializedName("gywzCheckBox")
    val gywzCheckBox: Boolean?,
    @SerializedName("gywzSkill")
    val gywzSkill: String?,
    @SerializedName("headIcon")
    val headIcon: String?,
    @SerializedName("hospitalId")
    val hospitalId: Int?,
    @SerializedName("hospitalName")
    val hospitalName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("jstw")
    val jstw: String?,
    @SerializedName("jstwCheckBox")
    val jstwCheckBox: Boolean?,
    @SerializedName("jsysCheckBox")
    val jsysCheckBox: Boolean?,
    @SerializedName("jtys")
    val jtys: String?,
    @SerializedName("jtysCheckBox")
    val jtysCheckBox: Boolean?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("levelName")
    val levelName: String?,
    @SerializedName("lpck")
    val lpck: String?,
    @SerializedName("lpckCheckBox")
    val lpckCheckBox: Boolean?,
    @SerializedName("managerId")
    val managerId: String?,
    @SerializedName("medicalNvqUrl")
    val medicalNvqUrl: List<String?>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nurseNum")
    val nurseNum: String?,
    @SerializedName("nursePics")
    val nursePics: List<Any?>?,
    @SerializedName("openId")
    val openId: String?,
    @SerializedName("operatorId")
    val operatorId: Int?,
    @SerializedName("otherLevel")
    val otherLevel: String?,
    @SerializedName("otherNvq")
    val otherNvq: List<Any?>?,
    @SerializedName("paper")
    val paper: String?,
    @SerializedName("paperPics")
    val paperPics: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("personId")
    val personId: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("professionalTitleUrl")
    val professionalTitleUrl: List<Any?>?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("provinceName")
    val provinceName: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("register")
    val register: Boolean?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("serviceUser")
    val serviceUser: String?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("skill")
    val skill: String?,
    @SerializedName("skills")
    val skills: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("submitTime")
    val submitTime: String?,
    @SerializedName("successTime")
    val successTime: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("useAble")
    val useAble: Int?,
    @SerializedName("userFag")
    val userFag: String?,
    @SerializedName("validPassword")
    val validPassword: String?,
    @SerializedName("workArea")
    val workArea: Int?,
    @SerializedName("workCity")
    val workCity: String?,
    @SerializedName("workCountry")
    val workCountry: String?,
    @SerializedName("workHospital")
    val workHospital: List<Any?>?,
    @SerializedName("workProvince")
    val workProvince: String?,
    @SerializedName("workSkill")
    val workSkill: String?,
    @SerializedName("workTimes")
    val workTimes: String?,
    @SerializedName("workYears")
    val workYears: String?,
    @SerializedName("workerType")
    val workerType: Int?,
    @SerializedName("xcpzCheckBox")
    val xcpzCheckBox: Boolean?,
    @SerializedName("yhhl")
    val yhhl: String?,
    @SerializedName("yhhlCheckBox")
    val yhhlCheckBox: Boolean?,
    @SerializedName("yjDoctor")
    val yjDoctor: String?,
    @SerializedName("yjrzys")
    val yjrzys: String?,
    @SerializedName("youplusDoctor")
    val youplusDoctor: Boolean?,
    @SerializedName("zjdz")
    val zjdz: String?,
    @SerializedName("zjdzCheckBox")
    val zjdzCheckBox: Boolean?,
    @SerializedName("zydf")
    val zydf: String?,
    @SerializedName("zydfCheckBox")
    val zydfCheckBox: Boolean?,

) : Parcelable {
    // The fields travel as one JSON string, so a field added to the class needs no Parcel code.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Gson writes each field under its @SerializedName key and, by default, leaves out null
        // fields. A Doctor whose only set value is id = 5 is stored as {"id":5}. The other
        // properties are read back as null, so the round trip keeps every value.
        parcel.writeString(Gson().toJson(this))
    }

    // Only a plain string goes into the Parcel and no file descriptors, so no content flags apply.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion object is named CREATOR, Kotlin gives Doctor a static CREATOR field.
    // Android's Parcel code looks up that field by name to rebuild a Parcelable, so renaming the
    // object would stop Doctor from being unparcelled.
    companion object CREATOR : Parcelable.Creator<Doctor> {
        override fun createFromParcel(parcel: Parcel): Doctor {
            // This reads the one string that writeToParcel wrote and parses it through the same
            // @SerializedName keys. The write and the read have to stay symmetric: if more values
            // are written to the Parcel before or after the JSON, this read has to change with
            // them, or it picks up the wrong slot.
            return Gson().fromJson(parcel.readString(), Doctor::class.java)
        }

        override fun newArray(size: Int): Array<Doctor?> {
            // Parcel calls this when reading a typed array of Doctor. It asks for an array of the
            // right size filled with nulls, then fills each slot through createFromParcel.
            return arrayOfNulls(size)
        }
    }
}
