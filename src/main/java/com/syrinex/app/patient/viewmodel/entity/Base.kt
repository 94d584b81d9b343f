/*
 * Immutable value holder of four strings and two ints, compared by content.
 */
package com.syrinex.app.patient.viewmodel.entity

data class Base (
        val card: String,
        val phone: String,
        val regPhone: String,
        val source: String,
        val type: Int,
        val uid: Int
)
