/*
 * Wraps each user and order server call in a fresh MutableLiveData that the caller observes. Each
 * method builds its API with NetworkApi against a base URL inside a request block, then passes
 * success and error handlers to request; the success handler posts the server's result. Each call
 * returns its own LiveData, so repeated calls give separate streams. The only shared state is the
 * IM retry counter.
 */
package com.syrinex.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.ext.request

class UserViewModel : BaseViewModel() {

    /**
     * Sends the fields below as a body built by RetrofitUtil, and posts the UserInfo on success.
     * The success toast appears only when showToast is true, but the server's error message is
     * always toasted.
     */
    fun login(mobile: String, openId: String, companyId: String, channel: String, showToast: Boolean = false)
            : MutableLiveData<UserInfo> {
        val data = MutableLiveData<UserInfo>()
        val map = hashMapOf<String, Any>()
        map["mobile"] = mobile
        map["smsCode"] = "abcd"
        map["openId"] = openId
        map["companyId"] = companyId
        map["channel"] = channel
        request({
            // The API is looked up inside the request block on every call, so each login uses
            // SERVER_URL as it stands at that moment.
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            val RequestBody = RetrofitUtil().requestBody(map)
            userApi.login(RequestBody)
        }, {
            if (showToast) {
                ToastUtils.showShort("登录成功")
            }
            data.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
            // A failed login posts null, so observers must check for null before reading UserInfo.
            data.value = null
        }, true, "正在登录")
        return data
    }

    /**
     * On failure this only shows a toast and never sets the LiveData, so observers see no value at
     * all.
     */
    fun getCardNumber(userId: String, companyId: String): MutableLiveData<ArrayList<CardNumber>> {
        val data = MutableLiveData<ArrayList<CardNumber>>()
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            userApi.getCardNumber(userId, companyId)
        }, {
            data.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, false)
        return data
    }

    fun getOrderInUse(number: String): MutableLiveData<ArrayList<OrderInfo>> {
        val data = MutableLiveData<ArrayList<OrderInfo>>()
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            userApi.getOrderInUse(number)
        }, {
            data.value = it
        }, {
            // Failure posts an empty list, so observers can treat a failure like "no order in use"
            // without checking for null.
            data.value = ArrayList<OrderInfo>()
            ToastUtils.showShort(it.errorMsg)
        }, true)
        return data
    }

    /**
     * Failure is silent here: no toast, only a null value for observers to handle.
     */
    fun getOrderBaseInfo(uuid: String): MutableLiveData<OrderInfo> {
        val data = MutableLiveData<OrderInfo>()
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            userApi.getOrderBaseInfo(uuid)
        }, {
            data.value = it
        }, {
            data.value = null
        }, false)
        return data
    }


    /**
     * Shared by every getImInfo call on this ViewModel, and nothing in this class resets it, so
     * the limit of 10 retries covers the whole instance lifetime rather than one call.
     */
    private var count = 0
    /**
     * Uses SERVER_IM_URL and sends a null uid as 0, with source 0. Unlike the other calls, it
     * passes no loading flag, so request's defaults apply.
     */
    fun getImInfo(uid: Int?): MutableLiveData<ImInfoData> {
        val data = MutableLiveData<ImInfoData>()
        val map = hashMapOf<String, Any>()
        map["uid"] = uid ?: 0
        map["source"] = 0
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_IM_URL)
            userApi.getImInfo(uid ?: 0, 0)
        }, {
            data.value = it
        }, {
            // Each retry is a fresh getImInfo call; its result is passed on to this call's LiveData.
            if (count < 10) {
                // The counter rises before the nested call, so nested retries see the new value.
                // Once ten retries have failed, the next failure does nothing and the whole
                // chain's LiveData stays unset.
                count++
                getImInfo(uid).observeForever { data.value = it }
            }
        })
        return data
    }

    /**
     * orderId and status go as call arguments, and the request body comes from a map that nothing
     * here fills.
     */
    fun updateOrderState(
        orderId: String, status: String
    ): MutableLiveData<OrderInfo> {
        val data = MutableLiveData<OrderInfo>()
        val map = hashMapOf<String, Any>()
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            val requestBody = RetrofitUtil().requestBody(map)
            userApi.updateOrderState(orderId, status, requestBody)
        }, {
            ToastUtils.showShort("重置成功")
            data.value = it
        }, {
            ToastUtils.showShort("重置失败")
            data.value = null
        }, true, "正在重置")
        return data
    }


    /**
     * 检测用户的权益
     */
    fun getUserRights(
        number: String, userId: String
    ): MutableLiveData<ResponseRights> {
        val data = MutableLiveData<ResponseRights>()
        val map = hashMapOf<String, Any>()
        map["number"] = number
        map["userId"] = userId
        // Falls back to an empty channel when no user is stored or the user has no channel code.
        map["channel"] = UserManager.userInfo?.user?.channelcode ?: ""
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            val requestBody = RetrofitUtil().requestBody(map)
            userApi.getUserRights(requestBody)
        }, {
            data.value = it
        }, {
            data.value = null
        }, true, "正在获取用户权益")
        return data
    }

    /**
     * Sends the same number and userId as getUserRights but without a channel, and posts null on
     * failure.
     */
    fun getUserRightsEnable(
        number: String, userId: String
    ): MutableLiveData<ArrayList<Any>> {
        val data = MutableLiveData<ArrayList<Any>>()
        val map = hashMapOf<String, Any>()
        map["number"] = number
        map["userId"] = userId
        request({
            val userApi = NetworkApi.INSTANCE.getApi(UserApiService::class.java, ApiService.SERVER_URL)
            val requestBody = RetrofitUtil().requestBody(map)
            userApi.getUserRightsEnable(requestBody)
        }, {
            data.value = it
        }, {
            data.value = null
        }, true, "正在获取用户权益")
        return data
    }
}
