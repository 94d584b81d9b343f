/*
 * Loads two data sets for a channel page, banners and notice categories, each into its own lazily
 * created LiveData that starts as an empty list. Both calls post the response on success, or show
 * a short toast and post null on failure, so observers must handle null as well as empty lists.
 * Only getBannerList shows a loading dialog, and only noticeCategory records that it has finished.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.BannerListResponse
import com.telravex.module.user.net.response.NotifyCategoryResponse

class InformationChannelFragmentModel(application: Application): AndroidViewModel(application){
    val bannerListLiveData: MutableLiveData<List<BannerListResponse>> by lazy {
        MutableLiveData<List<BannerListResponse>>(ArrayList())
    }
    val noticeCategoryLiveData: MutableLiveData<List<NotifyCategoryResponse>> by lazy {
        MutableLiveData<List<NotifyCategoryResponse>>(ArrayList())
    }

    fun getBannerList(context: Context?) {
        ApiHelper.uplusApi()
            .getBannerList()
            .compose(
                Transformer.switchSchedulers(
                    LoadingDialog(context)
                )
            )
            .subscribe(object : BaseDataObserver<List<BannerListResponse>>() {
                override fun onSuccess(data: List<BannerListResponse>) {
                    bannerListLiveData.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                    // Posting null lets observers tell a failed load apart from an empty banner
                    // list.
                    bannerListLiveData.postValue(null)
                }
            })
    }

    /**
     * Becomes true once the first noticeCategory call ends, whether it succeeds or fails. Nothing
     * shown here sets it back to false.
     */
    var isRequestFinish = false

    fun noticeCategory() {
        ApiHelper.uplusApi()
            .noticeCategory
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<List<NotifyCategoryResponse>>() {
                override fun onSuccess(data: List<NotifyCategoryResponse>) {
                    isRequestFinish = true
                    noticeCategoryLiveData.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                    isRequestFinish = true
                    noticeCategoryLiveData.postValue(null)
                }
            })
    }


}
