/*
 * Holds one question's details as parsed by Gson, with each property read from the JSON key named
 * in its annotation.
 */
package com.syrinex.order.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves that property null.
 */
data class ResponseQuestionDetail(
    @SerializedName("answerList")
    val answerList: List<Answer>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("needAnswerStatus")
    val needAnswerStatus: Int?,
    @SerializedName("questionName")
    val questionName: String?,
    @SerializedName("seq")
    val seq: Int?,
    @SerializedName("type")
    val type: Int?
)
