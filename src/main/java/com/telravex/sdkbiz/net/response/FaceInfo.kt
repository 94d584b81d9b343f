/*
 * Carries the bizToken and authUrl values from a JSON response, and is Parcelable for passing
 * between components.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceInfo(
    @SerializedName("bizToken")
    val bizToken: String?,
    @SerializedName("authUrl")
    val authUrl: String?,
):Parcelable
