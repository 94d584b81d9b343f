/*
 * Maps JSON holding a Product list under introduce and a content string; either may be null.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroEntity (
    @SerializedName("introduce")
    val introduce: ArrayList<Product>?,
    @SerializedName("content")
    val content: String?
): Parcelable
