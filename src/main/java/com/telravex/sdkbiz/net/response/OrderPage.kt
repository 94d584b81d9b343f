package com.telravex.sdkbiz.net.response

import com.google.gson.annotations.SerializedName

/**
 * 药品订单分页中的一项，只用到订单号
 */
data class OrderPage(
    @SerializedName("code")
    val code: String?
)
