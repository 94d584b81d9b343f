/*
 * Success callback that stores the consultation-detail list in the LiveData supplied at
 * construction, replacing any earlier value observers saw.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 获取问诊详情
 */
internal class FindQuestionDetailSuccess(private val liveData: MutableLiveData<ArrayList<ResponseQuestionDetail>>) :
    (ArrayList<ResponseQuestionDetail>) -> Unit {
    override fun invoke(it: ArrayList<ResponseQuestionDetail>) {
        liveData.value = it
    }
}
