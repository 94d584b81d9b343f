package com.syrinex.app.patient.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * @class describe 服务包
 */
 data class ServiceBean(
    @SerializedName("products")
  val products: ArrayList<Product>?
)
