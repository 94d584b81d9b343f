/*
 * Loads the signed-in user's score cards and publishes the response through scoreDetailInfo.
 * Errors appear only as toasts.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.UserScoreCardListResponse
import com.telravex.module.user.repository.UserRepository

class ScoreCardListViewModel : ViewModel() {

    var scoreDetailInfo: MutableLiveData<UserScoreCardListResponse> = MutableLiveData()

    /**
     * 获取积分卡
     */
    fun getUserScoreInfo(context: Context, invalidFlag:String = "") {
        // Sends the request only when the cached user and its id pass ValidUtils. Otherwise
        // nothing happens: no request, no toast and no posted value.
        if (ValidUtils.isValid(UserRepository.i().userInfo) && ValidUtils.isValid(UserRepository.i().userInfo.id)) {
            // Sends the id as a string and passes invalidFlag through unchanged.
            ApiHelper.uplusApi().getUserScoreInfo(UserRepository.i().userInfo.id.toString(), invalidFlag)
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<UserScoreCardListResponse>() {
                    override fun onSuccess(data: UserScoreCardListResponse) {
                        // Each success replaces the previous response completely.
                        scoreDetailInfo.postValue(data)
                    }

                    override fun onError(throwable: Throwable?, tip: String?) {
                        ToastUtils.showLong(tip)
                    }
                })
        }
    }
}
