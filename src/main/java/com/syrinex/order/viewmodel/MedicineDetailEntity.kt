/*
 * Holds one drug's detail record as decoded by Gson from an API response. Each property reads the
 * JSON key of the same name, and every property is nullable, so a key that is missing or null
 * simply gives null. Callers must check each value before use, including the numeric id,
 * isCompensate and price.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Three detail endpoints in MedicineSuggestedApiService (AK, YL and offline) all decode into this
 * one shape, so any field a given source leaves out stays null.
 */
data class MedicineDetailEntity(
    @SerializedName("approveCode")
    val approveCode: String?,
    @SerializedName("commonName")
    val commonName: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("contraindication")
    val contraindication: String?,
    @SerializedName("dept")
    val dept: String?,
    @SerializedName("dosage")
    val dosage: String?,
    @SerializedName("goodsForm")
    val goodsForm: String?,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("goodsType")
    val goodsType: String?,
    @SerializedName("goodsUnit")
    val goodsUnit: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isCompensate")
    val isCompensate: Int?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("outDrugId")
    val outDrugId: String?,
    @SerializedName("prescriptionType")
    val prescriptionType: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("sickness")
    val sickness: String?,
    @SerializedName("storageCondition")
    val storageCondition: String?
)
