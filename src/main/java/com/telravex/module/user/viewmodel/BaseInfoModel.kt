/*
 * Loads and edits one health record's base info through the user API and publishes the results as
 * LiveData. findBaseInfo fills baseInfo, while editHealthInfo sets editBaseInfoResult and then
 * broadcasts the health-file refresh event. Errors in both calls only show a toast and leave the
 * LiveData untouched.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.FindBaseInfoRequest
import com.telravex.module.user.net.request.HealthEditInfoRequest
import com.telravex.module.user.net.response.FindBaseInfoResponse

class BaseInfoModel(application: Application):AndroidViewModel(application) {
    var baseInfo = MutableLiveData<FindBaseInfoResponse?>(null)
    /**
     * Starts false; observers see only what the last edit returned.
     */
    var editBaseInfoResult = MutableLiveData<Boolean>(false)
    fun findBaseInfo(healthInfoId: Long) {
        // Queries with info type 1 and no loading dialog, so this load runs without a visible
        // spinner.
        ApiHelper.uplusApi().findBaseInfo(FindBaseInfoRequest().setId(healthInfoId).setInfoType(1))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<FindBaseInfoResponse>(){
                override fun onSuccess(data: FindBaseInfoResponse) {
                    baseInfo.postValue(data)
                }
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    fun editHealthInfo(context: Context?, request: HealthEditInfoRequest) {
        ApiHelper.uplusApi().editHealthInfo(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>(){
                override fun onSuccess(data: Boolean) {
                    // The returned flag is posted as is, and the refresh event below fires even
                    // when it is false.
                    editBaseInfoResult.postValue(data)
                    EventBusHelper.sendEvent("event_refresh_health_file")
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }

            })
    }

}
