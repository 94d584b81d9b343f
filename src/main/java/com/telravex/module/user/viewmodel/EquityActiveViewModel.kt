/*
 * Activates a card for the signed-in user and reports success through cardActiveResult. The
 * request carries the card text and the user id converted to a string.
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
import com.telravex.module.user.net.request.CardActiveRequest
import com.telravex.module.user.repository.UserRepository

class EquityActiveViewModel: ViewModel() {

    var cardActiveResult = MutableLiveData(-1)//-1 初始, 0 成功

    fun cardActive(context: Context, card: String) {
        //getInstance().getUserInfo()可能会为null
        if (ValidUtils.isValid(UserRepository.getInstance().userInfo) && ValidUtils.isValid(UserRepository.getInstance().userInfo.id)) {
            ApiHelper.uplusApi().cardActive(CardActiveRequest(card, UserRepository.getInstance().userInfo.id.toString()))
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<String?>(){
                    override fun onSuccess(data: String?) {
                        // Any success, whatever data comes back, sets 0. Errors only show a toast,
                        // so the value stays -1, or stays 0 after an earlier success.
                        cardActiveResult.postValue(0)
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                        ToastUtils.showLong(errorMsg)
                    }
                })
        }
    }

}
