/*
 * Handles phone registration. sendSms asks for a registration SMS code and, once the request
 * succeeds, startCountDown publishes a 60-second resend countdown through codeTimerLeft. register
 * sends the mobile, code and password through loginV1 and posts the parsed LoginResponseV1 to
 * registerResult. Failures appear only as toasts. reportLogin only sends a login statistics point.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.common.LoginModeEnum
import com.telravex.module.user.common.LoginTypeEnum
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.LoginOrRegOrPwdReqParam
import com.telravex.module.user.net.response.LoginResponseV1
import com.telravex.module.user.slave.ReportStatisticsApi

/**
 *@description 注册储存器
 */
class RegisterViewModel : ViewModel() {

    /**
     * Holds only the timer started most recently, because each startCountDown call overwrites it.
     */
    private var codeTimer: CountDownTimer? = null

    /**
     * Remaining milliseconds of the resend countdown, posted once a second and finally set to 0.
     */
    var codeTimerLeft: MutableLiveData<Long> = MutableLiveData()


    var registerResult: MutableLiveData<LoginResponseV1> = MutableLiveData()

    fun sendSms(context: Context?, phoneNumber: String) {
        ApiHelper.uplusApi().sendSms(phoneNumber, LoginViewModel.SMS_CODE_TYPE.REGISTER.type)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                override fun onSuccess(data: String?) {
                    // The countdown starts only after the server accepts the SMS request, so a
                    // failed send leaves codeTimerLeft unchanged.
                    startCountDown()
                }

                override fun onError(throwable: Throwable, tip: String) {
                    ToastUtils.showLong(tip)
                }
            })
    }

    fun register(context: Context, mobile: String, smsCode: String, password: String) {
        val param = LoginOrRegOrPwdReqParam().apply {
            this.mobile = mobile
            loginType = LoginTypeEnum.PWD.status
            this.smsCode = smsCode
            this.password = password
            loginMode = LoginModeEnum.REGISTER.status
        }

        // Registration goes through loginV1, and the REGISTER loginMode set above marks the
        // request as a registration.
        ApiHelper.uplusApi().loginV1(param).compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Any>() {
                override fun onSuccess(data: Any?) {


                }

                // The result is handled here rather than in the empty onSuccess, so the response
                // message is still available when checkResult fails.
                override fun doOnNext(response: BaseResponse<Any>) {
                    super.doOnNext(response)
                    try {
                        if (ResponseHelper.checkResult(response)) {
                            // response.data is untyped, so it is written out as JSON and parsed
                            // back into LoginResponseV1.
                            val loginUser = JsonUtils.getObject(JsonUtils.toJson(response.data), LoginResponseV1::class.java)
                            registerResult.postValue(loginUser)

                        } else {

                            // Uses the generic network error text when the server message is null
                            // or empty.
                            ToastUtils.showLong(if (TextUtils.isEmpty(response.message)) context.getString(R.string.tip_network_error_refresh) else response.message)
                        }
                    } catch (e: Throwable) {
                        // A malformed payload shows the generic error toast instead of
                        // propagating.
                        e.printStackTrace()
                        ToastUtils.showLong(context.getString(R.string.tip_network_error_refresh))
                    }


                }

                override fun onError(throwable: Throwable, tip: String) {
                    ToastUtils.showLong(if (TextUtils.isEmpty(tip)) context.getString(R.string.tip_network_error_refresh) else tip)
                }
            })
    }

    fun reportLogin() {
        val incidentalParam = HashMap<String, String>(1)
        // Tags the report with the device brand under the phone_type key.
        incidentalParam["phone_type"] = "" + Build.BRAND
        val labelAgent = StatisticsLabelAgent().setMode(ReportPoint.LOGIN).setIncidental(incidentalParam)
        ReportStatisticsApi.reportClickPoint(labelAgent)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // Runs 60000 ms in 1000 ms steps, so onTick posts values that drop by about 1000 each
        // second from near 60000, and then onFinish posts 0.
        codeTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                codeTimerLeft.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                codeTimerLeft.postValue(0L)
            }
        }
        codeTimer?.start()
    }

}
