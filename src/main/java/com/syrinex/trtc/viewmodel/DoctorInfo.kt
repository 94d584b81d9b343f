/*
 * Gson-mapped doctor-list entry pairing a doctor id with its nullable TxDoctor record.
 */
package com.syrinex.trtc.viewmodel

import com.google.gson.annotations.SerializedName

data class DoctorInfo(
    @SerializedName("doctorId") val doctorId: String?,
    @SerializedName("txDoctor") val txDoctor: TxDoctor?,
)
