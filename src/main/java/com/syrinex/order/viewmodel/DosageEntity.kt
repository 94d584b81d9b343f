/*
 * Carries one dosage instruction as five nullable strings that Gson maps from the JSON keys
 * dosCount, dosDay, dosFreq, dosMethod and dosUnit.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Counts and days are kept as text rather than numbers, so any arithmetic on them needs a parse
 * first.
 */
data class DosageEntity(@SerializedName("dosCount")
                        val dosCount: String?,
                        @SerializedName("dosDay")
                        val dosDay: String?,
                        @SerializedName("dosFreq")
                        val dosFreq: String?,
                        @SerializedName("dosMethod")
                        val dosMethod: String?,
                        @SerializedName("dosUnit")
                        val dosUnit: String?)
