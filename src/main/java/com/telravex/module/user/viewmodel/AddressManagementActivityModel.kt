/*
 * Drives the address list screen by loading the logged-in account's addresses and deleting one by
 * UUID, posting each successful result to a LiveData the screen observes. Both calls go through
 * Transformer.switchSchedulers with a LoadingDialog built from the caller's context. Failures only
 * show a short toast and leave the LiveData unchanged. Deleting does not reload the list here, so
 * a refreshed list needs another findAddressPage call.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.network.BaseDataObserver
import com.telravex.common.network.Transformer
import com.telravex.common.widget.dialog.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.DeleteAddressPageRequest
import com.telravex.module.user.net.request.FindAddressPageRequest
import com.telravex.module.user.net.response.FindAddressPageResponse
import com.telravex.module.user.repository.UserRepository

/**
 * The list LiveData starts as an empty list and the delete flag as false, so observers get a value
 * before any request returns.
 */
class AddressManagementActivityModel(application:Application):
    AndroidViewModel(application) {

    /**
     * 地址管理分页LiveData
     */
    var findAddressPageLiveData = MutableLiveData<List<FindAddressPageResponse>>(ArrayList())


    /**
     * 删除地址LiveData
     */
    var deleteAddressLiveData = MutableLiveData(false)


    /**
     * 根据账号ID分页查询住址
     *
     * @param context
     */
    fun findAddressPage(context: Context?){
        // The account ID is read from UserRepository when the call is made, and no other query
        // fields are set.
        ApiHelper.addressApi()
            .findAddressPage(
                FindAddressPageRequest()
                    .setAuthId(UserRepository.i().userInfo.authId))
            .compose(
            Transformer.switchSchedulers(
                LoadingDialog(context))
        ).subscribe(object :BaseDataObserver<List<FindAddressPageResponse>>(){

            override fun onError(e: Throwable, errorMsg: String) {
                ToastUtils.showShort(errorMsg)
            }

            override fun onSuccess(data: List<FindAddressPageResponse>) {
                // postValue hands the update to the main thread, so it works from whatever thread
                // this callback runs on.
                findAddressPageLiveData.postValue(data)
            }
        })
    }


    /**
     * 删除地址
     * @param context Context
     * @param addressUuid String
     */
    fun deleteAddress(context: Context?,addressUuid:String?){
        ApiHelper.addressApi()
            .deleteAddress(DeleteAddressPageRequest().setAddressUuid(addressUuid))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object :BaseDataObserver<Boolean>(){
                override fun onError(e: Throwable, errorMsg: String) {
                   ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: Boolean) {
                    // A false result is still posted, and observers are notified even though it
                    // matches the initial value.
                    deleteAddressLiveData.postValue(data)
                }

            })
    }
}
