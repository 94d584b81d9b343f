/*
 * Requests card info for a number through ApiHelper, shows a toast on failure and publishes the
 * result on serviceLiveData for observers.
 */
package com.telravex.sdkbiz.view.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.CardInfo

/**
 * Holds the card info from the latest getService call. A null value means cleared or failed, so
 * observers must handle null.
 */
class ServiceGuideViewModel : ViewModel() {

    /**
     * This is a var, so assigning a new instance would leave observers attached to the old one
     * without updates.
     */
    var serviceLiveData = MutableLiveData<CardInfo>()

    fun clear() {
        // postValue lets this be called from any thread. Observers receive null, the same as after
        // a failed request.
        serviceLiveData.postValue(null)
    }

    /**
     * Each call builds its own LoadingDialog and subscription. When calls overlap, whichever one
     * finishes last sets the value, regardless of which was issued first.
     */
    fun getService(context: Context, number: String) {
        // number is passed to getService unchanged; no check is done here for empty input.
        ApiHelper.api().getService(number)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<CardInfo>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    // Posts null so a screen waiting on this sees the failure, not a stale card.
                    serviceLiveData.postValue(null)
                }

                override fun onSuccess(data: CardInfo?) {
                    // A successful call with no body leaves the previous value unchanged.
                    data?.let {
                        serviceLiveData.postValue(data)
                    }
                }
            })
    }
}
