/*
 * Gson-mapped record of one diagnosis, holding its ICD code and name and its list of advice
 * details.
 */
package com.syrinex.login

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check each one.
 */
data class AdviceDiagnosisVOS (
    @SerializedName("adviceDetailVOS")
    val adviceDetailVOS: List<AdviceDetailVOS>?,
    @SerializedName("icdCode")
    val icdCode: String?,
    @SerializedName("icdName")
    val icdName: String?,
    @SerializedName("isCompensate")
    val isCompensate: Int?,
    @SerializedName("medComCode")
    val medComCode: String?,
    @SerializedName("orderUuid")
    val orderUuid: String?
)
