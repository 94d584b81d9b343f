/*
 * Holds a bizToken and authUrl pair that Gson reads from JSON.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

data class FaceInfo(@SerializedName("bizToken")
                    val bizToken: String?,
                    @SerializedName("authUrl")
                    val authUrl: String?)
