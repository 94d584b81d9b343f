/*
 * Drives the password reset. sendSms requests a verification code and, on success, starts a
 * one-minute countdown whose remaining time goes to codeTimerLeft. changeLoginPwd submits the
 * phone, code and new password, and posts 0 to resetPwdResult on success. Errors are shown only as
 * toasts.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.LoginOrRegOrPwdReqParam

class ForgetPasswordViewModel : ViewModel(){

    /**
     * Remaining countdown time in milliseconds, posted about once a second and ending at 0.
     */
    var codeTimerLeft: MutableLiveData<Long> = MutableLiveData()

    /**
     * Replaced with a new timer on each startCountDown call.
     */
    private var codeTimer: CountDownTimer? = null
    fun sendSms(context:Context?,phoneNumber:String){
        // Requests the code with LoginViewModel's REGISTER type.
        ApiHelper.uplusApi().sendSms(phoneNumber, LoginViewModel.SMS_CODE_TYPE.REGISTER.type)
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<String>() {

                    override fun onSuccess(data: String?) {
                        startCountDown()
                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }
                })
    }

    var resetPwdResult: MutableLiveData<Int> = MutableLiveData()
    /**
     * All three values are nullable in the signature but asserted with !!, so a null throws
     * NullPointerException before any request is made.
     */
    fun changeLoginPwd(context:Context?,mobile:String?,smsCode:String?,password:String?){
        val param = LoginOrRegOrPwdReqParam()
        param.smsCode = smsCode!!
        param.mobile = mobile!!
        param.password = password!!
        ApiHelper.uplusApi().changeLoginPwd(param)
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<Any>() {

                    override fun onSuccess(data: Any?) {
                        ToastUtils.showLong("修改成功")
                        resetPwdResult.postValue(0)
                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                        // An empty server message falls back to the tip_network_error_refresh
                        // string. With a null context the toast text is null.
                        ToastUtils.showLong(if (TextUtils.isEmpty(errorMsg)) context?.getResources()?.getString(R.string.tip_network_error_refresh) else errorMsg)
                    }
                })
    }

    /**
     * CountDownTimer(60000, 1000) runs for 60 seconds and ticks about every 1000 ms, so posted
     * values fall from just under 60000 in steps of roughly 1000.
     */
    fun startCountDown(){
        //1分钟倒计时
        codeTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                codeTimerLeft.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // Posts 0 so observers see that the countdown has ended.
                codeTimerLeft.postValue(0)
            }
        }
        codeTimer!!.start()
    }
}
