/*
 * Loads one page of the user's collected information items and switches the collected state of a
 * single item. getCollectList requests the page set by startPage and pageSize and replaces
 * informationList with it, posting null when the response lacks a list or the call fails. favOrNot
 * sends the item id, the requested status and the stored user id, then posts the server's Boolean,
 * or false on error.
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
import com.telravex.module.user.net.request.InformationFavOrNot
import com.telravex.module.user.net.response.InformationCollectResponse
import com.telravex.module.user.repository.UserRepository

class InformationCollectViewModel : ViewModel(){

    /**
     * These are read when getCollectList runs, so callers change them first to fetch another page.
     * Each result replaces the previous list instead of adding to it.
     */
    var startPage = 1
    var pageSize = 10

    var informationList = MutableLiveData<List<InformationCollectResponse.ListDTO>?>(mutableListOf())
    var informationFavOrNot = MutableLiveData<Boolean>()

    fun getCollectList(context: Context){
        ApiHelper.uplusApi().getCollectList(startPage, pageSize)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<InformationCollectResponse>(){
                override fun onSuccess(data: InformationCollectResponse?) {
                    informationList.postValue(data?.list)
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg ?: "")
                    informationList.postValue(null)
                }
            })
    }

    fun favOrNot(context: Context, primaryId: String, status: String){
        // The user id comes from UserRepository at call time and is sent as text.
        val not = InformationFavOrNot(primaryId, status, UserRepository.i().userInfo.id.toString())
        ApiHelper.uplusApi().favOrUnFav(not)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // A null Boolean in a successful response posts nothing, so observers only
                    // hear about non-null results.
                    data?.let { informationFavOrNot.postValue(it) }
                }

                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showLong(errorMsg ?: "")
                    informationFavOrNot.postValue(false)
                }
            })
    }
}
