/*
 * Pairs one Base with one Spys as a single request object.
 */
package com.syrinex.app.patient.viewmodel.entity

import com.syrinex.app.patient.viewmodel.Spys

data class OrderRequest(
        val base: Base,
        val spys: Spys
)
