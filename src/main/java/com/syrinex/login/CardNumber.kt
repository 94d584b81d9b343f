/*
 * Pairs a Card with a name; Gson reads both fields.
 */
package com.syrinex.login

import com.google.gson.annotations.SerializedName

data class CardNumber(
    @SerializedName("card")
    val card: Card,
    @SerializedName("name")
    val name: String
)
