/*
 * Backs the identity-verification screen and sends its network calls. Each request method builds a
 * request body and passes the call through Transformer.switchSchedulers with a LoadingDialog made
 * from the given context. On success it posts the result to one of the LiveData fields the screen
 * observes; on error it only shows a toast and leaves that field as it was. The calls do not
 * depend on each other. getInspectionStatusDesc is a pure lookup that maps server status codes to
 * display text.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.UserAuthResponseBean
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.repository.UserRepository

class UserAuthViewModel : ViewModel() {
    //获取用户信息key
    companion object {
        val USER_INFO_KEY = "USER_INFO_KEY"
    }

    var idCardFrontPicPath: LocalMedia? = null//身份证正面照
    var idCardBackPicPath: LocalMedia? = null//身份证反面照
    var userInfo: UserInfoResponse? = null
    var imageSuffix: String = "?imageView2"


    /**
     * 认证状态
     */
    enum class InspectionStatus constructor(var status: String, var desc: String) {
        /**
         * Codes are plain strings, and getInspectionStatusDesc compares them by string equality.
         */
        NOT_VERIFIED("1", "未认证"),
        TO_BE_REVIEWED("2", "待审核"),
        VERIFIED("3", "已认证"),
        VERIFIED_FAILED("4", "认证失败")
    }

    /**
     * 获取认证状态的描述
     */
    fun getInspectionStatusDesc(status: String?): String {
        // A null or empty status is read as not verified rather than being treated as an error.
        if (TextUtils.isEmpty(status)) {
            return InspectionStatus.NOT_VERIFIED.desc
        }
        // This is a linear scan over the four entries. For example, "3" returns VERIFIED's desc,
        // while an unknown code such as "5" falls through to the NOT_VERIFIED desc.
        for (item in InspectionStatus.values()) {
            if (item.status == status) {
                return item.desc
            }
        }
        return InspectionStatus.NOT_VERIFIED.desc
    }
    /**
     * The field starts as null, so observers get null before any call. A successful call can also
     * post null data.
     */
    var authResult: MutableLiveData<UserAuthResponseBean> = MutableLiveData(null)
    /**
     * The field starts at -1 and is set to 1 only on success, so observers can tell a finished
     * submit apart from the initial state.
     */
    var assistInfoResult: MutableLiveData<Int> = MutableLiveData(-1)
    var userInfoResult: MutableLiveData<UserInfoResponse?> = MutableLiveData(null)

    /**
     * 用户辅助信息
     */
    fun assistInfo(context: Context, params: HashMap<String, Any>) {
        // The caller's map is sent as given; no keys are added or checked here.
        ApiHelper.uplusApi().assistInfo(RequestBodyUtil.createRequest(params))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                override fun onSuccess(data: String?) {
                    assistInfoResult.postValue(1)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * 用户认证信息
     */
    fun userAuth(context: Context, userName: String, idCardNo: String) {
        // The request body holds exactly the two keys userName and idCardNo.
        val map = HashMap<String, Any>()
        map["userName"] = userName
        map["idCardNo"] = idCardNo
        ApiHelper.uplusApi().userAuth(RequestBodyUtil.createRequest(map))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<UserAuthResponseBean>() {
                override fun onSuccess(data: UserAuthResponseBean?) {
                    authResult.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoById(context: Context) {
        // If the stored user id is not valid, the method returns without a request, a post or a
        // toast.
        if (!ValidUtils.isValid(UserRepository.i().userInfo.id)) {
            return
        }
        ApiHelper.uplusApi().getUserInfoById(UserRepository.i().userInfo.id.toString())
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<UserInfoResponse?>() {
                override fun onSuccess(data: UserInfoResponse?) {
                    userInfoResult.postValue(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    // When no error message is supplied, the localized network-error string is
                    // shown instead.
                    var message: String =
                        errorMsg ?: context.getString(R.string.tip_network_error_refresh)
                    ToastUtils.showLong(message)
                }
            })
    }

}
