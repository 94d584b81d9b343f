/*
 * Holds one drug line: a dosage text, a medicine code, a quantity, a diagnosis, a prescription
 * type and an outId, all nullable strings read through Gson.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * num is a string, so a quantity must be parsed before it is summed or compared.
 */
data class DrugOrderDetail(@SerializedName("dosage")
                           val dosage: String?,
                           @SerializedName("medComCode")
                           val medComCode: String?,
                           @SerializedName("num")
                           val num: String?,
                           @SerializedName("diagnose")
                           val diagnose: String?,
                           @SerializedName("prescriptionType")
                           val prescriptionType: String? ,
                           @SerializedName("outId")
                           val outId: String? )
