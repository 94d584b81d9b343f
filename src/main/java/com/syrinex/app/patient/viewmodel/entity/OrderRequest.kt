package com.syrinex.app.patient.viewmodel.entity

/**
 * Both parts are required and non-null; there is no partial order request.
 */
data class OrderRequest(
        val base: Base,
        val spys: Spys
)
