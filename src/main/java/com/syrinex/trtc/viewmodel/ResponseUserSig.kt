/*
 * Gson-mapped signature result pairing an identifierId with its sign string, both nullable.
 */
package com.syrinex.trtc.viewmodel

import com.google.gson.annotations.SerializedName

data class ResponseUserSig(
    @SerializedName("identifierId") val identifierId: String?,
    @SerializedName("sign") val sign: String?,
)
