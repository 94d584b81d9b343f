package com.syrinex.app.patient.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * @class describe 服务列表
 */
data class ServiceEntiy(
        @SerializedName("services")
        val services: ArrayList<Product>?
)
