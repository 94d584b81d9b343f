/*
 * Gives a question record, mapped from JSON through the Gson field names, a Parcel form so it can
 * be passed between Android components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must always
 * change together. Each nullable Int and the answer list are written behind a 0 or 1 marker.
 * questionName relies on the null handling of writeString instead.
 */
package com.telravex.sdkbiz.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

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
) : Parcelable {

    /**
     * For example, two answers and a null id produce 1, then 2, then the data of the two answers,
     * then a 0 for id with no value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 可空字段先写入标记：0 为空，1 非空
        if (answerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many answers to read back. Each answer is written by
            // its own writeToParcel with nothing between them, so the count is the only way to
            // find where the list ends.
            parcel.writeInt(answerList.size)
            for (it in answerList) {
                it.writeToParcel(parcel, flags)
            }
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (needAnswerStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(needAnswerStatus)
        }
        parcel.writeString(questionName)
        if (seq == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seq)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseQuestionDetail> {
        override fun createFromParcel(parcel: Parcel): ResponseQuestionDetail {
            // Any marker other than 0 counts as present. The size read next presizes the list, and
            // exactly that many answers are then read.
            val answerList = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    ArrayList<Answer>(size).apply {
                        repeat(size) {
                            add(Answer.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            val id = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val needAnswerStatus = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            // This read sits between needAnswerStatus and seq to match the write order. readString
            // gives back null where null was written.
            val questionName = parcel.readString()
            val seq = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val type = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            return ResponseQuestionDetail(
                answerList,
                id,
                needAnswerStatus,
                questionName,
                seq,
                type
            )
        }

        override fun newArray(size: Int): Array<ResponseQuestionDetail?> {
            return Array(size) { null }
        }
    }
}
