/*
 * Parcelable record tying a channel code and name to a company id.
 */
package com.telravex.module.user.net.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyChannel(
    var companyId : String,
    var channelCode : String,
    var channelName : String
) : Parcelable {

    /**
     * Yields only channelName, leaving out both ids.
     */
    override fun toString(): String {
        return channelName
    }
}
