/*
 * Wraps the account network calls (login, card numbers, order info, user rights and their enabled
 * state) and gives each result to the caller as a LiveData. Each method builds its parameters and
 * sends them through ApiHelper.api(). It applies Transformer.switchSchedulers, with a
 * LoadingDialog when a context is passed, and lets a BaseDataObserver fill the LiveData. Login
 * stores the user in BusinessFlown.userInfo, and getUserRights reads the channel code from there.
 * If getUserRights runs before a successful login, that channel goes out empty.
 */
package com.telravex.sdkbiz.view.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.request.ChatRequestParam
import com.telravex.sdkbiz.net.response.CardNumber
import com.telravex.sdkbiz.net.response.OrderInfo
import com.telravex.sdkbiz.net.response.RightsAndInterests
import com.telravex.sdkbiz.net.response.UserInfo

class UserViewModel : ViewModel() {

    /**
     * 用户登录
     */
    fun login(context: Context, loginUserParam: ChatRequestParam): MutableLiveData<UserInfo> {
        // Each call creates its own LiveData, so a caller must observe the instance returned by
        // that call; repeated logins do not share one.
        val userInfoLiveData = MutableLiveData<UserInfo>()
        val map = HashMap<String, Any?>()
        map["mobile"] = loginUserParam.mobile
        map["openId"] = loginUserParam.openId
        map["companyId"] = loginUserParam.companyId
        map["channel"] = loginUserParam.channel
        map["smsCode"] = "abcd"
        ApiHelper.api().login(RequestBodyUtil.createRequest(map))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<UserInfo>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    // Posting null tells observers that the login failed. postValue can be called
                    // from any thread.
                    userInfoLiveData.postValue(null)
                }

                override fun onSuccess(data: UserInfo?) {
                    // A successful response with null data posts nothing, so observers get no
                    // callback, unlike the error path, which posts null.
                    data?.let {
                        // The user is stored before observers are notified. This lets their
                        // callbacks read BusinessFlown.userInfo, as getUserRights does for
                        // channel.
                        BusinessFlown.userInfo = data
                        userInfoLiveData.postValue(data)
                    }
                }
            })
        return userInfoLiveData
    }

    fun getCardNumber(userId: String, companyId: String): MutableLiveData<ArrayList<CardNumber?>?> {
        val numberLiveData = MutableLiveData<ArrayList<CardNumber?>?>()
        ApiHelper.api().getCardNumber(userId, companyId)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<ArrayList<CardNumber?>?>() {
                // On failure only a toast is shown and the LiveData is never set, so observers
                // receive no callback at all.
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: ArrayList<CardNumber?>?) {
                    data?.let {
                        numberLiveData.value = data
                    }
                }
            })
        return numberLiveData
    }

    fun getOrderBaseInfo(uuid: String): MutableLiveData<OrderInfo?> {
        val orderLiveData = MutableLiveData<OrderInfo?>()
        ApiHelper.api().getOrderBaseInfo(uuid)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<OrderInfo>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    // Null is emitted on error, while a successful but null response leaves the
                    // LiveData unset.
                    orderLiveData.value = null
                    ToastUtils.showLong(errorMsg)
                }

                override fun onSuccess(data: OrderInfo?) {
                    data?.let {
                        orderLiveData.value = data
                    }
                }
            })
        return orderLiveData
    }

    fun getUserRights(context: Context, number: String, userId: String): MutableLiveData<RightsAndInterests?> {
        val rightsLiveData = MutableLiveData<RightsAndInterests?>()
        val param = HashMap<String, Any?>()
        param["number"] = number

        param["userId"] = userId
        // Falls back to an empty channel when no user is stored or the stored user has no channel
        // code.
        param["channel"] = BusinessFlown.userInfo?.user?.channelcode ?: ""

        ApiHelper.api().getUserRights(RequestBodyUtil.createRequest(param))
            .compose(Transformer.switchSchedulers(LoadingDialog(context).setTitleText("正在获取用户权益")))
            .subscribe(object : BaseDataObserver<RightsAndInterests>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    // Failure is reported only through the null value; unlike the other calls, no
                    // toast is shown.
                    rightsLiveData.value = null
                }

                override fun onSuccess(data: RightsAndInterests?) {
                    data?.let {
                        rightsLiveData.value = data
                    }
                }
            })
        return rightsLiveData
    }

    fun getUserRightsEnable(
        context: Context,
        number: String,
        userId: String
    ): MutableLiveData<ArrayList<Any?>?> {
        val stateLiveData = MutableLiveData<ArrayList<Any?>?>()
        val param = HashMap<String, Any?>()
        param["number"] = number
        param["userId"] = userId

        // Unlike getUserRights, this request carries only number and userId, with no channel.
        ApiHelper.api().getUserRightsEnable(RequestBodyUtil.createRequest(param))
            .compose(Transformer.switchSchedulers(LoadingDialog(context).setTitleText("正在获取用户权益")))
            .subscribe(object : BaseDataObserver<ArrayList<Any?>?>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    stateLiveData.value = null
                }

                override fun onSuccess(data: ArrayList<Any?>?) {
                    // Null data is passed through unchanged, so observers see null both on error
                    // and on an empty success.
                    stateLiveData.value = data
                }
            })
        return stateLiveData
    }

}
