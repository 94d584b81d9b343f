/*
 * Parcelable company that holds its CompanyChannel list, so that type must stay Parcelable too.
 */
package com.telravex.module.user.net.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyResponse(
    var companyId: String,
    var companyName : String,
    var channels : List<CompanyChannel>
) : Parcelable {

    /**
     * Returns only companyName.
     */
    override fun toString(): String {
        return companyName
    }
}
