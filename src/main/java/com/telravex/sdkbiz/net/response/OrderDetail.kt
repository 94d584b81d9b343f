/*
 * Carries one order detail record decoded from JSON by Gson. Each constructor property is bound to
 * the JSON key named in its @SerializedName annotation rather than to the Kotlin name, so renaming
 * a property leaves the wire format unchanged, while editing an annotation changes which key is
 * read. The two nested values, gywz and spys, are decoded into their own types by the same
 * reflective process. Nothing here validates or transforms the data; callers read the properties
 * directly and must handle null on every one.
 */
package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields reflectively. When a class has no
 * no-argument constructor, Gson creates the instance without running this constructor, so a key
 * that is absent from the JSON or sent as null leaves its field null. A JSON value whose shape
 * does not fit the declared type, such as an object arriving for a String field, makes Gson throw
 * JsonSyntaxException instead of returning a partial record. As a data class, it derives equals,
 * hashCode, toString and copy from all properties, so two records compare equal only when every
 * field matches by its own equals.
 */
data class OrderDetail(
    @SerializedName("ajck")
    val ajck: String?,
    @SerializedName("amcx")
    val amcx: String?,
    @SerializedName("appraise")
    val appraise: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("card")
    val card: String?,
    @SerializedName("cardBatch")
    val cardBatch: String?,
    @SerializedName("cardNum")
    val cardNum: String?,
    @SerializedName("cardTemplateInfo")
    val cardTemplateInfo: String?,
    @SerializedName("cardTemplateName")
    val cardTemplateName: String?,
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("caseNumber")
    val caseNumber: String?,
    @SerializedName("caseStatus")
    val caseStatus: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("channelName")
    val channelName: String?,
    @SerializedName("closeType")
    val closeType: String?,
    @SerializedName("company")
    val company: Int?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyNameStr")
    val companyNameStr: String?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("createby")
    val createby: String?,
    @SerializedName("deleteFlag")
    val deleteFlag: Boolean?,
    @SerializedName("dhys")
    val dhys: String?,
    @SerializedName("diseases")
    val diseases: String?,
    @SerializedName("evaluationStatus")
    val evaluationStatus: Int?,
    @SerializedName("firstTrial")
    val firstTrial: Boolean?,
    @SerializedName("gywz")
    val gywz: Gywz?,
    @SerializedName("hhmedicEntity")
    val hhmedicEntity: String?,
    @SerializedName("hospital")
    val hospital: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("idcard")
    val idcard: String?,
    @SerializedName("jstw")
    val jstw: String?,
    @SerializedName("jsys")
    val jsys: String?,
    @SerializedName("jtys")
    val jtys: String?,
    @SerializedName("ltmz")
    val ltmz: String?,
    @SerializedName("ltss")
    val ltss: String?,
    @SerializedName("ltzy")
    val ltzy: String?,
    @SerializedName("mainId")
    val mainId: String?,
    @SerializedName("mainStatus")
    val mainStatus: Int?,
    @SerializedName("mainStatusStr")
    val mainStatusStr: String?,
    @SerializedName("newBuyMedicineUserRightsEntity")
    val newBuyMedicineUserRightsEntity: String?,
    @SerializedName("operatName")
    val operatName: String?,
    @SerializedName("operator")
    val operator: String?,
    @SerializedName("operatorId")
    val operatorId: String?,
    @SerializedName("operatorName")
    val operatorName: String?,
    @SerializedName("orderRemark")
    val orderRemark: String?,
    @SerializedName("orgId")
    val orgId: String?,
    @SerializedName("outOrderId")
    val outOrderId: String?,
    @SerializedName("outid")
    val outid: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("policyNo")
    val policyNo: String?,
    @SerializedName("protectName")
    val protectName: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("reciveTime")
    val reciveTime: String?,
    @SerializedName("regPhone")
    val regPhone: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("rightsHolderSnap")
    val rightsHolderSnap: String?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("scoreInfo")
    val scoreInfo: String?,
    @SerializedName("scoreType")
    val scoreType: String?,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("spys")
    val spys: Spys?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("tid")
    val tid: String?,
    @SerializedName("tjyy")
    val tjyy: String?,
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
    val txid: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("uid")
    val uid: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: String?,
    @SerializedName("userUuid")
    val userUuid: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("uuid")
    val uuid: String?, //订单uuid
    @SerializedName("work")
    val work: String?,
    @SerializedName("workType")
    val workType: String?,
    @SerializedName("xcpz")
    val xcpz: String?,
    @SerializedName("yhzh")
    val yhzh: String?,
    @SerializedName("ykfw")
    val ykfw: String?
)
