/*
 * Same shape as IntroEntity, but content has no @SerializedName, so Gson matches it by the
 * property name.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroEntiy(
    @SerializedName("introduce")
    val introduce: ArrayList<Product>?,
    val content: String?
):Parcelable
