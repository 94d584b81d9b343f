/*
 * Gson fills one diagnosis from JSON with its ICD code and name, the advice detail entries under
 * it and order keys; every field is nullable, so a missing key gives null.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

data class AdviceDiagnosisVOS(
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
