/*
 * Carries an identifierId and sign read by Gson; either may be null.
 */
package com.syrinex.login

import com.google.gson.annotations.SerializedName

data class ImInfoData(
    @SerializedName("identifierId")
    val identifierId: String? = null,
    @SerializedName("sign")
    val sign: String?
)
