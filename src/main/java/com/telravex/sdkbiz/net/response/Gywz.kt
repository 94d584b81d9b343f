/*
 * Holds one JSON object decoded by Gson, with each property bound to the key in its
 * @SerializedName annotation rather than to the Kotlin name, so a property can be renamed freely
 * but changing an annotation string changes which key it reads. Every property is nullable, so a
 * key that is absent or JSON null leaves that property null, and callers must handle null for each
 * one. The class only carries data, apart from the nested Vo object in vo.
 */
package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON shape arrives, which in Gson means a String, Boolean,
 * Double for any number, ArrayList for an array or LinkedTreeMap for an object, so reading them
 * needs a runtime type check. The Int? properties fail the whole decode with a JsonSyntaxException
 * if the value has a fraction or falls outside the Int range, while txSystemUserId is Long? and so
 * accepts larger values. Because this is a data class, equals, hashCode, toString and copy cover
 * every property, including the untyped ones.
 */
data class Gywz(
    @SerializedName("ack")
    val ack: Boolean?,
    @SerializedName("advice")
    val advice: Any?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("authId")
    val authId: Int?,
    @SerializedName("childStatus")
    val childStatus: Int?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("createby")
    val createby: Any?,
    @SerializedName("diagnose")
    val diagnose: Any?,
    @SerializedName("diagnoses")
    val diagnoses: Any?,
    @SerializedName("disease")
    val disease: Any?,
    @SerializedName("diseaseId")
    val diseaseId: Any?,
    @SerializedName("diseaseName")
    val diseaseName: Any?,
    @SerializedName("docDiagnosisType")
    val docDiagnosisType: Any?,
    @SerializedName("doctor")
    val doctor: Any?,
    @SerializedName("doctorFirstResponseTime")
    val doctorFirstResponseTime: Any?,
    @SerializedName("endTime")
    val endTime: Any?,
    @SerializedName("familyId")
    val familyId: Any?,
    @SerializedName("familyUuid")
    val familyUuid: String?,
    @SerializedName("findfor")
    val findfor: String?,
    @SerializedName("firstVisitTime")
    val firstVisitTime: Any?,
    @SerializedName("followUpStatus")
    val followUpStatus: Any?,
    @SerializedName("forCardType")
    val forCardType: Any?,
    @SerializedName("forIdNum")
    val forIdNum: String?,
    @SerializedName("forname")
    val forname: String?,
    @SerializedName("gyFlag")
    val gyFlag: Any?,
    @SerializedName("healthSetting")
    val healthSetting: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imResource")
    val imResource: Any?,
    @SerializedName("info")
    val info: Any?,
    @SerializedName("links")
    val links: Any?,
    @SerializedName("msg")
    val msg: Any?,
    @SerializedName("msgSize")
    val msgSize: Int?,
    @SerializedName("msgTime")
    val msgTime: String?,
    @SerializedName("orderDelivery")
    val orderDelivery: Any?,
    @SerializedName("orderDeliveryMsg")
    val orderDeliveryMsg: Any?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("pictureUrls")
    val pictureUrls: Any?,
    @SerializedName("pid")
    val pid: Any?,
    @SerializedName("prescription")
    val prescription: Any?,
    @SerializedName("prescriptionRank")
    val prescriptionRank: Any?,
    @SerializedName("prescriptionState")
    val prescriptionState: Any?,
    @SerializedName("prescriptonParam")
    val prescriptonParam: Any?,
    @SerializedName("remark")
    val remark: Any?,
    @SerializedName("remarks")
    val remarks: Any?,
    @SerializedName("remoteServiceType")
    val remoteServiceType: Int?,
    @SerializedName("serviceType")
    val serviceType: Any?,
    @SerializedName("serviceTypeName")
    val serviceTypeName: Any?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("specialStatusSign")
    val specialStatusSign: Any?,
    @SerializedName("start")
    val start: Boolean?,
    @SerializedName("startTime")
    val startTime: Any?,
    @SerializedName("subject")
    val subject: Any?,
    @SerializedName("subjectName")
    val subjectName: Any?,
    @SerializedName("summary")
    val summary: Any?,
    @SerializedName("suspectedDiagnosis")
    val suspectedDiagnosis: Boolean?,
    @SerializedName("txGroupId")
    val txGroupId: String?,
    @SerializedName("txSystemUserId")
    val txSystemUserId: Long?,
    @SerializedName("uid")
    val uid: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("updateby")
    val updateby: Any?,
    @SerializedName("userConsultType")
    val userConsultType: Any?,
    @SerializedName("userInfo")
    val userInfo: String?,
    @SerializedName("userSituation")
    val userSituation: Any?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("vo")
    val vo: Vo?,
    @SerializedName("weight")
    val weight: Any?
)
