/*
 * Bundles six immutable strings into one value compared field by field.
 */
package com.telravex.module.user.net.request

data class BindRegistrationIdRequest(
    val account:String,
    val deviceType:String,
    val registrationId: String,
    val userId: String,
    val userType:String,
    val version:String
)
