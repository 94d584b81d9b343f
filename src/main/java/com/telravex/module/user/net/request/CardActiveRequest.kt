/*
 * Pairs two required strings into a Serializable value with field-wise equality.
 */
package com.telravex.module.user.net.request

import java.io.Serializable

data class CardActiveRequest(val cardPass: String , val userId:String) : Serializable
