/*
 * Backs the account screens: company list and switching, the health-info check, score info, a
 * user-info refresh and two service URLs. Each method sends one request through
 * Transformer.switchSchedulers and pushes the outcome into its own LiveData field. Most methods
 * first check that UserRepository holds a valid user and id, and return silently if it does not.
 * getUserInfoById also writes the fetched user back into UserRepository and sets isChangeCompany.
 * Methods with an isShowLoading flag show a LoadingDialog only when the flag is true.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.BaseObserver
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.CompanyReqParam
import com.telravex.module.user.net.response.CompanyResponse
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.net.response.UserScoreCardListResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.R
import io.reactivex.disposables.Disposable

class UserViewModel : ViewModel() {
    //当前切换的公司
    var changeCompanyLiveData: MutableLiveData<String> = MutableLiveData()
    var userStatus: MutableLiveData<Int> = MutableLiveData()
    var scoreDetailInfo: MutableLiveData<UserScoreCardListResponse> = MutableLiveData()
    var serviceUrl: MutableLiveData<String> = MutableLiveData("")
    var serviceOrderUrl: MutableLiveData<String> = MutableLiveData("")
    var userInfoResponse: MutableLiveData<UserInfoResponse?> = MutableLiveData()
    var companyListLiveData: MutableLiveData<List<CompanyResponse>> = MutableLiveData()
    /**
     * Only getUserInfoById writes this flag, so it stays false until the first successful
     * user-info fetch.
     */
    var isChangeCompany: Boolean = false

    /**
     * @param phone 手机号
     * 查询公司列表
     */
    fun companyList(
        context: Context, phone: String,
        isShowLoading: Boolean
    ) {
        ApiHelper.uplusApi()
            .companyList(phone)
            .compose(Transformer.switchSchedulers(if (isShowLoading) LoadingDialog(context) else null))
            .subscribe(object : BaseDataObserver<List<CompanyResponse>>() {
                override fun onSuccess(data: List<CompanyResponse>?) {
                    // setValue delivers the value at once and must be called on the main thread.
                    // This relies on the observer callback running there, unlike the postValue
                    // calls elsewhere.
                    companyListLiveData.setValue(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    // On failure an empty list is posted, so observers still get an update and can
                    // clear the list instead of keeping old data.
                    companyListLiveData.postValue(ArrayList())
                }

            })
    }

    /**
     * 切换公司
     */
    fun changeCompany(context: Context, channelCode: String, companyId: String) {
        // The parameter object is passed straight to the API call, not through RequestBodyUtil
        // like the map-based requests.
        val param: CompanyReqParam = CompanyReqParam(channelCode, companyId)
        ApiHelper.uplusApi()
            .changeCompany(param)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {

                override fun onSuccess(data: String?) {
                    changeCompanyLiveData.setValue(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    val message: String =
                        errorMsg ?: context.getString(R.string.tip_network_error_refresh)
                    ToastUtils.showLong(message)
                    // Posting "" on failure signals that the switch attempt ended. Success posts
                    // the server string, which may be null.
                    changeCompanyLiveData.postValue("")
                }
            })
    }

    /**
     * 用户健康信息完整度校验
     */
    fun checkUserHealthInfo(context: Context, isShowLoading: Boolean = true) {
        // Both the user object and its id must pass, so a missing user never reaches the id access
        // below.
        if (!ValidUtils.isValid(UserRepository.i().userInfo)
            || !ValidUtils.isValid(UserRepository.i().userInfo.id)
        ) {
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = UserRepository.i().userInfo.id.toString()

        ApiHelper.uplusApi().checkUserHealthInfo(RequestBodyUtil.createRequest(map))
            .compose(Transformer.switchSchedulers(if (isShowLoading) LoadingDialog(context) else null))
            .subscribe(object : BaseObserver<BaseResponse<Any?>?>() {
                override fun doOnSubscribe(d: Disposable?) {}
                override fun doOnNext(t: BaseResponse<Any?>?) {
                    // There are three outcomes. A passing result posts 0. A code of -1 or -100 is
                    // posted as is, so -100 reaches observers as -100. Any other response only
                    // shows its message as a toast and posts nothing.
                    if (ResponseHelper.checkResult(t)) {
                        userStatus.postValue(0)
                    } else if ((t != null && t.code == -1) || (t != null && t.code == -100)) {
                        userStatus.postValue(t.code)
                    } else {
                        ToastUtils.showLong(t?.message)
                    }
                }

                override fun doOnError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg)
                }

                override fun doOnCompleted() {}
            })
    }

    /**
     * Fetches score data for the stored user and forwards invalidFlag unchanged to the API.
     */
    fun getUserScoreInfo(
        context: Context,
        isShowLoading: Boolean = true,
        invalidFlag: String = ""
    ) {
        if (!ValidUtils.isValid(UserRepository.i().userInfo)
            || !ValidUtils.isValid(UserRepository.i().userInfo.id)
        ) {
            return
        }
        ApiHelper.uplusApi().getUserScoreInfo(
            UserRepository.i().userInfo.id.toString(),
            invalidFlag
        )
            .compose(Transformer.switchSchedulers(if (isShowLoading) LoadingDialog(context) else null))
            .subscribe(object : BaseDataObserver<UserScoreCardListResponse>() {
                // Success posts the score data and failure only shows a toast, so observers keep
                // the previous value after an error.
                override fun onSuccess(data: UserScoreCardListResponse) {
                    scoreDetailInfo.postValue(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoById() {
        // Only the id is checked here. The request uses switchSchedulers with no dialog, and
        // errors are ignored, so this refresh is silent.
        if (!ValidUtils.isValid(UserRepository.i().userInfo.id)) {
            return
        }
        ApiHelper.uplusApi().getUserInfoById(UserRepository.i().userInfo.id.toString())
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<UserInfoResponse>() {
                override fun onSuccess(data: UserInfoResponse?) {
                    if (data != null) {
                        //切换了公司，清空上次的服务家人
                        isChangeCompany =
                            !TextUtils.equals(data.companyId, UserRepository.i().userInfo.companyId)
                        UserRepository.i().saveUserInfo(data)
                        userInfoResponse.postValue(data)
                        if (isChangeCompany) {
                            // Passing true to SPUtils.remove commits the removal synchronously.
                            SPUtils.getInstance()
                                .remove("CURRENT_FAMILY_MEMBER_KEY", true)
                        }
                    }
                }

                override fun onError(e: Throwable?, errorMsg: String?) {

                }
            })
    }

    /**
     * The field serviceUrl starts as "", so observers see "" before any fetch. Like
     * getServiceOrderUrl, this method always shows a loading dialog.
     */
    fun getServiceUrl(context: Context) {
        if (!ValidUtils.isValid(UserRepository.i().userInfo)
            || !ValidUtils.isValid(UserRepository.i().userInfo.id)
        ) {
            return
        }
        ApiHelper.uplusApi().getServiceUrl(UserRepository.i().userInfo.id.toString())
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                override fun onSuccess(data: String?) {
                    serviceUrl.postValue(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Same guard and flow as getServiceUrl, but the result goes to serviceOrderUrl.
     */
    fun getServiceOrderUrl(context: Context) {
        if (!ValidUtils.isValid(UserRepository.i().userInfo)
            || !ValidUtils.isValid(UserRepository.i().userInfo.id)
        ) {
            return
        }
        ApiHelper.uplusApi().getServiceOrderUrl(UserRepository.i().userInfo.id.toString())
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {
                override fun onSuccess(data: String?) {
                    serviceOrderUrl.postValue(data)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }
}
