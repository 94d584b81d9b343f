/*
 * Drives account deletion in two steps. sendSms requests a logout-type verification code for a
 * phone number, then logout sends the current user's stored phone number with the entered code.
 * Results reach the screen through two LiveData flags, and both calls show a loading dialog built
 * from the caller's context.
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
import com.telravex.module.user.net.request.LogoutRequest
import com.telravex.module.user.repository.UserRepository

class LogoutViewModel : ViewModel() {

    /**
     * 验证码过期时长
     */
    var countDownTime = 300020L

    /**
     * 发送短信验证码结果
     */
    var sendSmsResult = MutableLiveData<Boolean>()

    var logoutResult = MutableLiveData<Boolean>()

    /**
     * 发送短信验证码
     */
    fun sendSms(
        phoneNumber: String, context: Context
    ) {
        ApiHelper.uplusApi().sendSms(
            phoneNumber, LoginViewModel.SMS_CODE_TYPE.LOGOUT.type
        ).compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                // Posting false means observers receive an outcome for every send attempt, not
                // only successful ones.
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                    sendSmsResult.postValue(false)
                }

                override fun onSuccess(data: String?) {
                    sendSmsResult.postValue(true)
                }
            })
    }

    /**
     * 注销账户
     */
    fun logout(smsCode: String, context: Context) {
        // 判断相关信息是否存在
        if (UserRepository.i().userInfo == null || UserRepository.i().userInfo!!.phone == null) {
            // With no stored user or no phone number, the method returns without sending a
            // request, showing a toast or changing logoutResult.
            return
        }
        ApiHelper.uplusApi()
            .logout(
                LogoutRequest(
                    UserRepository.i().userInfo!!.phone, smsCode
                )
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Any>() {
                // Errors only show a toast, which falls back to the network error string when the
                // message is null or empty. logoutResult is set only on success and is never
                // posted false.
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(
                        if (TextUtils.isEmpty(errorMsg)) context.getString(R.string.tip_network_error_refresh) else errorMsg
                    )
                }

                override fun onSuccess(data: Any?) {
                    logoutResult.postValue(true)
                }
            })
    }

}
