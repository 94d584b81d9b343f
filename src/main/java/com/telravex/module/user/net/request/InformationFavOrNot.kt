/*
 * Groups three immutable strings into a value compared and hashed field by field.
 */
package com.telravex.module.user.net.request

data class InformationFavOrNot(
    val primaryId: String,
    val status:String,
    val userId:String
)
