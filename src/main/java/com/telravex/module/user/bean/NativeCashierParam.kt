package com.telravex.module.user.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 收银台订单信息：页面通过 openNativeCashier 传入的 order
 */
@Parcelize
data class NativeCashierParam(
    var orderId: String? = null,
    var merchantNo: String? = null
) : Parcelable
