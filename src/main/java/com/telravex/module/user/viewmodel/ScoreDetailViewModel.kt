/*
 * Fetches the score records of one card by cardId and publishes them through recordListInfo. A
 * failure shows a toast.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.UserScoreCardListResponse
import com.telravex.module.user.net.response.UserScoreInfoResponse

/**
 * @name ScoreDetailViewModel
 * @packageName com.telravex.module.user.viewmodel
 * @description 积分详情
 */
class ScoreDetailViewModel : ViewModel() {

    /**
     * Starts as an empty list, so observers see a non-null value before the first fetch.
     */
    var recordListInfo: MutableLiveData<MutableList<UserScoreInfoResponse>> = MutableLiveData(ArrayList())
    var recordInfo:UserScoreCardListResponse.InfoRespsDTO? = null

    fun getScoreDetail(context: Context, cardId: String) {
        ApiHelper.uplusApi().getScoreCardDetailInfo(cardId)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<MutableList<UserScoreInfoResponse>>() {
                override fun onSuccess(data: MutableList<UserScoreInfoResponse>) {
                    // The server list replaces the current value instead of being added to it.
                    recordListInfo.postValue(data)
                }

                override fun onError(throwable: Throwable?, tip: String?) {
                    // On failure the list keeps its previous value, and only the tip is shown.
                    ToastUtils.showLong(tip)
                }
            })
    }

}
