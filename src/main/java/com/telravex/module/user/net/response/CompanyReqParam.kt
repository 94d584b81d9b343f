/*
 * Serializable pair of channel code and company id; neither can be reassigned.
 */
package com.telravex.module.user.net.response

import java.io.Serializable

data class CompanyReqParam(
    val channelCode: String,
    val companyId: String
) : Serializable
