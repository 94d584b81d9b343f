/*
 * Gson-mapped holder for an optional introduce product list and optional text content.
 */
package com.syrinex.app.patient.viewmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class IntroEntiy(
    @SerializedName("introduce") val introduce: ArrayList<Product>?,
    val content:String?
)
