/*
 * Holds a medicine configuration reply parsed by Gson, including a nested list of
 * DrugStandardConfig entries.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * A missing drugStandardConfig key yields null, not an empty list.
 */
data class ResponseMedicineConfig(
        @SerializedName("drugInsuranceConfigUuid")
        val drugInsuranceConfigUuid: String?,
        @SerializedName("drugStandardConfig")
        val drugStandardConfig: List<DrugStandardConfig>?,
        @SerializedName("encryptExt")
        val encryptExt: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("type")
        val type: Int?
)
