/*
 * Checks whether a payment password is already set, and sets or changes it, reporting each outcome
 * through its own LiveData flag. Both flags start null, so observers can tell "no answer yet"
 * apart from a real result. passwordCheck runs without a loading dialog when it is called with no
 * context, while updatePassword always shows one.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.UpdatePasswordRequest

/**
 * @title: 支付密码
 */
class PayPasswordViewModel : ViewModel() {

    var passwordLength: Int = 6


    /**
     * 保存是否已设置过支付密码的结果
     */
    var passwordCheckResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>(null)

    /**
     * 设置/修改支付密码结果
     */
    var updatePasswordResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>(null)

    /**
     * 判断是否已经设置过支付密码
     */
    fun passwordCheck(context: Context? = null) {
        ApiHelper.uplusApi()
            .passwordCheck()
            .compose(Transformer.switchSchedulers(if (context == null) null else LoadingDialog(context)))
            .subscribe(
                object : BaseDataObserver<String?>() {
                    // Any failure counts as "not set": the flag becomes false whatever the error,
                    // and no toast is shown.
                    override fun onError(e: Throwable?, errorMsg: String?) {
                        passwordCheckResult.postValue(false)
                    }

                    // The response body is not inspected; reaching onSuccess is enough to count as
                    // set.
                    override fun onSuccess(data: String?) {
                        // 返回true，已经设置过支付密码
                        passwordCheckResult.postValue(true)
                    }
                },
            )
    }

    /**
     * 更新支付密码
     * @param context 上下文
     * @param payPassword 支付密码
     */
    fun updatePassword(context: Context, payPassword: String) {
        val request = UpdatePasswordRequest(payPassword)
        ApiHelper.uplusApi()
            .updatePassword(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object :
                BaseDataObserver<String?>() {


                // Only a null message falls back to the network error string. On failure,
                // updatePasswordResult is left untouched.
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg ?: context.getString(R.string.tip_network_error_refresh))
                }

                override fun onSuccess(data: String?) {
                    updatePasswordResult.postValue(true)
                }
            })
    }
}
