/*
 * Fetches a shop URL and places union-pay orders through the user API, and sends a click statistic
 * for information items. getShopUrl builds its parameters from either tourist mode or the stored
 * user's id and company id. It runs the request through Transformer.switchSchedulers with a
 * LoadingDialog and posts the result to shopUrlLiveData. It sets isRequestFinish on both success
 * and error. unionPay checks its inputs before any request and hands the response to a listener
 * the caller supplies, not to LiveData.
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
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.UnionPayOrderRequest
import com.telravex.module.user.net.response.UnionPayOrderResponse
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils

class WebsiteFragmentModel : ViewModel() {
    /**
     * Starts as an empty string. Success posts the returned URL and error posts null, so an empty
     * value means no response has arrived yet and null means the request failed.
     */
    var shopUrlLiveData: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Set to true on success or error and never reset by this class, so it only shows that at
     * least one getShopUrl call has completed.
     */
    var isRequestFinish = false

    fun getShopUrl(context: Context) {
        val params: MutableMap<String, Any> = hashMapOf()
        // Tourists send only visitorMode "1", while signed-in users send userId and companyId
        // instead; the two sets of parameters are never combined.
        if (UplusUtils.isTourist()) {
            params["visitorMode"] = "1"
        } else {
            val userInfo: UserInfoResponse = UserRepository.i().userInfo
            params["userId"] = userInfo.id as Long
            params["companyId"] = userInfo.companyId
        }
        ApiHelper.uplusApi().getShopUrl(params)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                override fun onSuccess(data: String) {
                    isRequestFinish = true
                    // postValue queues the update to the main thread, so it works whichever thread
                    // this callback runs on.
                    shopUrlLiveData.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                    isRequestFinish = true
                    shopUrlLiveData.postValue(null)
                }
            })
    }

    fun reportInformationPoint(id: Long) {
        // The id is sent as a decimal string under information_id; for example, 42 becomes "42".
        val param = hashMapOf("information_id" to "$id")
        ReportStatisticsApi.reportClickPoint(
            StatisticsLabelAgent().setMode(ReportPoint.APP_INFORMATION_LIST_ITEM)
                .setIncidental(param)
        )
    }

    /**
     * Callback for unionPay. result is called only on success, possibly with null data; errors
     * only show a toast and never reach the listener.
     */
    interface GetUnionPayOrderListener {
        fun result(data: UnionPayOrderResponse?)
    }
    /**
     * type is the code sent as the pay type in UnionPayOrderRequest; for example, ALI_PAY sends
     * "ali_pay".
     */
    enum class UnionPayType(var type: String) {
        WX_PAY("wx_pay"),

        WX_PAY_MINI("wx_pay_mini"),

        ALI_PAY("ali_pay"),

        ALI_PAY_MINI("ali_pay_mini"),

        QM_PAY("qm_pay"),

        YS_PAY("ys_pay")
    }
    fun unionPay(context: Context, orderCode: String?, payTypeCode: UnionPayType, merchantNo: String?, listener: GetUnionPayOrderListener) {
        // Each empty check shows a toast and returns before any request, so the listener is not
        // called. TextUtils.isEmpty is true for null, which is what the !! below relies on.
        if (TextUtils.isEmpty(orderCode)) {
            ToastUtils.showLong("订单号不能为空")
            return
        }
        if (TextUtils.isEmpty(merchantNo)) {
            ToastUtils.showLong("商户号不能为空")
            return
        }
        val request = UnionPayOrderRequest(orderCode!!, payTypeCode.type, merchantNo!!)
        ApiHelper.uplusApi().getUnionPayOrderInfo(request)
            .compose(Transformer.switchSchedulers(com.telravex.kernel.weight.LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<UnionPayOrderResponse>() {
                override fun onSuccess(data: UnionPayOrderResponse?) {
                    listener.result(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    // Falls back to a fixed message when errorMsg is null.
                    ToastUtils.showLong(errorMsg ?: "下单失败")
                }
            })
    }

}
