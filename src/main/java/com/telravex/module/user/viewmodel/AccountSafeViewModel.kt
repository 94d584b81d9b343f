/*
 * Sends a password check request and publishes its outcome in a nullable flag; a loading dialog is
 * shown only when a context is passed.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper

class AccountSafeViewModel: ViewModel() {
    /**
     * Stays null until the first reply, then becomes true on any success, whatever text comes
     * back, and false on any error.
     */
    var passwordCheckResult = MutableLiveData<Boolean?>(null)
    fun passwordCheck(context: Context? = null) {
        ApiHelper.uplusApi().passwordCheck()
            .compose(Transformer.switchSchedulers(context?.run{ LoadingDialog(context)}))
            .subscribe(object : BaseDataObserver<String>(){
                override fun onSuccess(data: String?) {
                    passwordCheckResult.postValue(true)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    passwordCheckResult.postValue(false)
                }
            })
    }
}
