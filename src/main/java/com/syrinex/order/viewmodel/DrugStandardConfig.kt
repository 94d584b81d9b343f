/*
 * Holds pricing settings read through Gson: a Double discount and Int freeMoney and freight
 * amounts, plus identifiers for the factory and for the config record.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * The numeric fields are nullable boxed types, so a price calculation must handle a missing
 * discount, freeMoney or freight before using it.
 */
data class DrugStandardConfig(@SerializedName("discount")
                              val discount: Double?,
                              @SerializedName("factoryCode")
                              val factoryCode: String?,
                              @SerializedName("factoryName")
                              val factoryName: String?,
                              @SerializedName("freeMoney")
                              val freeMoney: Int?,
                              @SerializedName("freight")
                              val freight: Int?,
                              @SerializedName("id")
                              val id: String?,
                              @SerializedName("medStandardConfigUuid")
                              val medStandardConfigUuid: String?)
