/*
 * Mutable holder whose vars can be reassigned, which also changes its equals and hashCode.
 */
package com.syrinex.app.patient.viewmodel.entity

data class Delivery(
    var address: String,
    var phone: String,
    var name : String
)
