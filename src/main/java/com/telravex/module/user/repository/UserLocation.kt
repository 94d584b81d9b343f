package com.telravex.module.user.repository

/**
 * The last known location, stored as JSON in SP last_location.
 */
data class UserLocation(
    val lat: Double?,
    val lon: Double?,
    val address: String?,
    val city: String?,
    val province: String?
)
