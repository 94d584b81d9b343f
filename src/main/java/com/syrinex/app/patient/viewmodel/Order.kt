/*
 * Holds one flat record read from JSON, so that Gson can build an Order from a response body and
 * write it back out. Gson matches each JSON key to the string in a property's @SerializedName
 * annotation. That string, not the Kotlin property name, decides the mapping, so renaming a
 * property is harmless but editing an annotation changes which key is read. The class has no logic
 * of its own: callers parse first and then read the properties. The nested gywz and spys values
 * are parsed by the same rules into their own types. With default Gson settings, properties that
 * are null are left out when an Order is serialized.
 */
package com.syrinex.app.patient.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or explicitly null leaves that property
 * null rather than failing the parse. Because this class has no no-argument constructor, Gson
 * allocates the instance without calling this one, so no Kotlin null check or initializer runs.
 * Properties typed Any? accept any JSON shape: Gson's default adapter turns an object into a map,
 * an array into a list, a number into a Double and text into a String, so readers must check or
 * cast. The typed properties are strict: 3.5 or "abc" under id or status makes parsing throw. The
 * generated equals, hashCode and copy cover every property.
 */
data class Order(
    @SerializedName("ajck")
    val ajck: Any?,
    @SerializedName("amcx")
    val amcx: Any?,
    @SerializedName("appraise")
    val appraise: Any?,
    @SerializedName("birthday")
    val birthday: Any?,
    @SerializedName("card")
    val card: String?,
    @SerializedName("cardBatch")
    val cardBatch: Any?,
    @SerializedName("cardNum")
    val cardNum: Any?,
    @SerializedName("cardTemplate")
    val cardTemplate: Any?,
    @SerializedName("cardTemplateInfo")
    val cardTemplateInfo: Any?,
    @SerializedName("cardTemplateName")
    val cardTemplateName: Any?,
    @SerializedName("cardType")
    val cardType: Any?,
    @SerializedName("cardUser")
    val cardUser: Any?,
    @SerializedName("caseNumber")
    val caseNumber: Any?,
    @SerializedName("caseStatus")
    val caseStatus: Any?,
    @SerializedName("channel")
    val channel: Any?,
    @SerializedName("channelName")
    val channelName: Any?,
    @SerializedName("closeType")
    val closeType: Any?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("companyName")
    val companyName: Any?,
    @SerializedName("companyNameStr")
    val companyNameStr: Any?,
    @SerializedName("createDate")
    val createDate: Any?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("createby")
    val createby: Any?,
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean?,
    @SerializedName("dfRemark")
    val dfRemark: Any?,
    @SerializedName("dhys")
    val dhys: Any?,
    @SerializedName("diseases")
    val diseases: Any?,
    @SerializedName("evaluationStatus")
    val evaluationStatus: Int?,
    @SerializedName("firstTrial")
    val firstTrial: Boolean?,
    @SerializedName("gywz")
    val gywz: Gywz?,
    @SerializedName("hhmedicEntity")
    val hhmedicEntity: Any?,
    @SerializedName("hospital")
    val hospital: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("idcard")
    val idcard: String?,
    @SerializedName("jstw")
    val jstw: Any?,
    @SerializedName("jsys")
    val jsys: Any?,
    @SerializedName("jtys")
    val jtys: Any?,
    @SerializedName("ltmz")
    val ltmz: Any?,
    @SerializedName("ltss")
    val ltss: Any?,
    @SerializedName("ltzy")
    val ltzy: Any?,
    @SerializedName("mainId")
    val mainId: Any?,
    @SerializedName("mainStatus")
    val mainStatus: Int?,
    @SerializedName("mainStatusStr")
    val mainStatusStr: Any?,
    @SerializedName("medComCode")
    val medComCode: Any?,
    @SerializedName("newBuyMedicineUserRightsEntity")
    val newBuyMedicineUserRightsEntity: Any?,
    @SerializedName("operatName")
    val operatName: Any?,
    @SerializedName("operator")
    val operator: Any?,
    @SerializedName("operatorId")
    val operatorId: Any?,
    @SerializedName("operatorName")
    val operatorName: Any?,
    @SerializedName("orderRemark")
    val orderRemark: Any?,
    @SerializedName("orgId")
    val orgId: Any?,
    @SerializedName("outOrderId")
    val outOrderId: Any?,
    @SerializedName("outUserId")
    val outUserId: Any?,
    @SerializedName("outid")
    val outid: Any?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("policyNo")
    val policyNo: Any?,
    @SerializedName("protectName")
    val protectName: Any?,
    @SerializedName("reason")
    val reason: Any?,
    @SerializedName("reciveTime")
    val reciveTime: Any?,
    @SerializedName("regPhone")
    val regPhone: String?,
    @SerializedName("region")
    val region: Any?,
    @SerializedName("remark")
    val remark: Any?,
    @SerializedName("rightHolderId")
    val rightHolderId: Any?,
    @SerializedName("rightsHolderSnap")
    val rightsHolderSnap: Any?,
    @SerializedName("score")
    val score: Any?,
    @SerializedName("scoreInfo")
    val scoreInfo: Any?,
    @SerializedName("scoreType")
    val scoreType: Any?,
    @SerializedName("sex")
    val sex: Any?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("spare")
    val spare: Any?,
    @SerializedName("spys")
    val spys: Spys?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("tid")
    val tid: Any?,
    @SerializedName("tjyy")
    val tjyy: Any?,
    @SerializedName("tmpTname")
    val tmpTname: String?,
    @SerializedName("tmpType")
    val tmpType: Int?,
    @SerializedName("tname")
    val tname: String?,
    @SerializedName("txGroupId")
    val txGroupId: String?,
    @SerializedName("txSystemUserId")
    val txSystemUserId: Long?,
    @SerializedName("txid")
    val txid: Any?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("uid")
    val uid: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: Any?,
    @SerializedName("user")
    val user: Any?,
    @SerializedName("userUuid")
    val userUuid: Any?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("work")
    val work: Any?,
    @SerializedName("workType")
    val workType: Any?,
    @SerializedName("xcpz")
    val xcpz: Any?,
    @SerializedName("yhzh")
    val yhzh: Any?,
    @SerializedName("ykfw")
    val ykfw: Any?
)
