/*
 * Loads the living habit information for one health record and publishes it through lifeInfo,
 * which holds null until the first successful response.
 */
package com.telravex.module.user.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.FindBaseInfoRequest
import com.telravex.module.user.net.response.FindLifeInfoResponse

/**
 * 生活习惯
 */

class LivingHabitFragmentModel(application: Application) :
    AndroidViewModel(application) {

    var lifeInfo = MutableLiveData<FindLifeInfoResponse?>(null)

    /**
     * 查询指定患者生活习惯
     */
    fun findLifeInfo(healthInfoId: Long) {
        // The request carries the record id with info type 2. No loading dialog is passed to the
        // scheduler transformer, so the fetch runs without one. Failures only show a toast and
        // leave lifeInfo unchanged.
        ApiHelper.uplusApi()
            .findLifeInfo(FindBaseInfoRequest().setId(healthInfoId).setInfoType(2))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<FindLifeInfoResponse>() {
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }

                override fun onSuccess(data: FindLifeInfoResponse) {
                    lifeInfo.postValue(data)
                }
            })

    }

}
