/*
 * Fetches one page of notices for a category and publishes it through LiveData. Each getNoticeList
 * call sends the category, the requested page (1 by default) and a fixed page size of 10, and
 * shows a loading dialog built from the context. On success it posts a more-pages flag before the
 * page data itself; errors only show a toast.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.NotifyListDataResponse

class InformationNoticeListViewModel(application: Application) : AndroidViewModel(application) {

    var page = 1
    private val pageSize = 10
    var noticeListLiveData: MutableLiveData<NotifyListDataResponse?> =
        MutableLiveData<NotifyListDataResponse?>()

    var canLoadMoreData = MutableLiveData<Boolean>(true)


    /**
     * 获取消息列表数据
     */
    fun getNoticeList(context: Context?,categoryId: Int, startPage: Int? = 1) {
        ApiHelper.uplusApi()
            .getNoticeList(categoryId, startPage, pageSize)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<NotifyListDataResponse>() {
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: NotifyListDataResponse?) {
                    // Posts true when the returned list has items, so a page that comes back with
                    // zero entries turns the flag false.
                    canLoadMoreData.postValue(
                        CollectionUtils.isNotEmpty(data!!.list))
                    noticeListLiveData.postValue(data)
                }
            })
    }
}
