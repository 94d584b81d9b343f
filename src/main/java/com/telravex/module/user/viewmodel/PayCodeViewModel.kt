/*
 * Requests the payment code link on each call to getQrCode, showing a loading dialog built from
 * the given context. It then posts the returned string to qrCodeLiveData for the screen to render.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.net.ApiHelper

class PayCodeViewModel : ViewModel() {
    /**
     * 付款码链接
     */
    var qrCodeLiveData = MutableLiveData<String?>()

    /**
     * 获取付款码链接
     *
     */
    fun getQrCode(context: Context) {
        ApiHelper.uplusApi()
            .qrCode()
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                // Failures leave qrCodeLiveData unchanged and only show a toast, which uses the
                // network error string whenever the server message is null or empty.
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(
                        if (TextUtils.isEmpty(errorMsg)) context.getString(R.string.tip_network_error_refresh) else errorMsg
                    )
                }

                override fun onSuccess(data: String?) {
                    qrCodeLiveData.postValue(data)
                }
            })
    }
}
