/*
 * Pages through blood sugar log entries for the current health file and deletes chosen entries.
 * fbgLogList builds the request from page and size, collects each page's rows in sourceList and
 * posts the raw response to dateDetail. deleteLog sends deleteIdList and, when the server answers
 * true, broadcasts the health-file refresh event and sets deleteResult. Callers set page, starting
 * again at 1, and fill deleteIdList before each call.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.DeleteLogRequest
import com.telravex.module.user.net.request.HealthLogListRequest
import com.telravex.module.user.net.response.FbgLogDataResponse
import com.telravex.module.user.net.response.FbgLogInnerList
import com.telravex.module.user.repository.UserRepository

class BloodSugarDetailViewModel: ViewModel() {
    var sourceList = mutableListOf<FbgLogInnerList>()
    var dateDetail = MutableLiveData(FbgLogDataResponse())
    var deleteResult = MutableLiveData(false)
    var deleteIdList = mutableSetOf<Int>()
    var page = 1
    var size = 10

    fun fbgLogList(context: Context?) {
        // Returns silently when no valid health file is selected.
        if (!ValidUtils.isValid(UserRepository.getInstance().currentHealthFile)) return
        val request = HealthLogListRequest()
        request.healthInfoId = UserRepository.getInstance().currentHealthFile?.id
        request.page = page
        request.size = size
        ApiHelper.uplusApi().fbgLogList(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<FbgLogDataResponse>() {
                override fun onSuccess(data: FbgLogDataResponse) {
                    // Only page 1 resets the list, so later pages append. page is checked when the
                    // reply lands, so changing it mid-request changes that choice.
                    if (page == 1) sourceList.clear()
                    sourceList.addAll(data.list)
                    dateDetail.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }

            })
    }

    fun deleteLog(context: Context) {
        val request = DeleteLogRequest(deleteIdList)
        ApiHelper.uplusApi().delLog(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    // A false answer leaves deleteResult as is and only shows a fixed toast text.
                    // deleteResult is never reset here, so it stays true after the first
                    // successful delete.
                    if (data) {
                        EventBusHelper.sendEvent("event_refresh_health_file")
                        deleteResult.postValue(true)
                    } else {
                        ToastUtils.showLong("删除失败")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }
}
