/*
 * Gson maps one answer option from JSON, nesting further entries in childList; every field is
 * nullable, so an absent key leaves null.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("answerId")
    val answerId: String?,
    @SerializedName("answerName")
    val answerName: String?,
    @SerializedName("answerSeq")
    val answerSeq: String?,
    @SerializedName("answerValue")
    val answerValue: String?,
    @SerializedName("childList")
    val childList: List<Child>?,
    @SerializedName("selected")
    val selected: Int?
)
