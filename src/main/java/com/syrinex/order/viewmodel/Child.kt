/*
 * Holds one answer option that Gson reads from the JSON keys answerId, answerName and selected.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null.
 */
data class Child(@SerializedName("answerId")
                 val answerId: String?,
                 @SerializedName("answerName")
                 val answerName: String?,
                 @SerializedName("selected")
                 val selected: Int?)
