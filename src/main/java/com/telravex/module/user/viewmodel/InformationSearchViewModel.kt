/*
 * Runs a paged keyword search and posts the response to searchResult. startPage and pageSize are
 * read when informationSearch is called, so callers change them first to move through pages.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.InformationSearchResponse

class InformationSearchViewModel : ViewModel() {

    var startPage = 1
    var pageSize = 10
    var searchResult = MutableLiveData<InformationSearchResponse?>()

    fun informationSearch(context: Context, keyword: String) {
        ApiHelper.uplusApi().informationSearch(keyword, startPage, pageSize)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<InformationSearchResponse>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg ?: "")
                    // Posting null after the toast gives observers an outcome on failure as well
                    // as on success, so they can clear earlier results.
                    searchResult.postValue(null)
                }

                override fun onSuccess(data: InformationSearchResponse?) = searchResult.postValue(data)
            })
    }
}
