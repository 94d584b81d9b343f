@file:JvmName("DeliveryAddressListActivityKt")

package com.syrinex.app.patient.ui

/**
 * 刷新地址
 */
const val REQUEST_REFRESH = 2
