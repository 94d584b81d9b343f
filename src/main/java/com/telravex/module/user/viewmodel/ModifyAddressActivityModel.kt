/*
 * Backs the add-or-edit address screen by keeping the form's state in LiveData fields and sending
 * insert or update requests. The saved address the server returns is posted to a separate LiveData
 * for each kind of request. Both requests use the same scheduler transformer with a LoadingDialog
 * from the caller's context, and errors only show a short toast. The caller builds the request
 * object, and nothing here copies the form fields into it.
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
import com.telravex.module.user.net.request.InsertOrUpdateAddressRequest
import com.telravex.module.user.net.response.FindAddressPageResponse

/**
 * Insert and update results start as null, so observers can tell that no address has been saved
 * yet. insertOrUpdate defaults to false, which its own comment marks as update, and the gender
 * flag defaults to true.
 */
class ModifyAddressActivityModel(application: Application):AndroidViewModel(application) {

    // 新增地址LiveData
    var insertAddressLiveData = MutableLiveData<FindAddressPageResponse?>(null)

    // 更新地址LiveData
    var updateAddressLiveData = MutableLiveData<FindAddressPageResponse?>(null);



    // 新增或更新 isInsertOrUpdate TRUE INSERT  FALSE UPDATE
    var insertOrUpdate = MutableLiveData(false)

    // 男 TRUE 女 FALSE  默认男
    var menOrWomenLiveData = MutableLiveData(true)

    // 门牌号 默认空
    var houseNumberLiveData = MutableLiveData("")

    // 联系人 默认空
    var contactsLiveData = MutableLiveData("")

    // 手机号码 默认空
    var cellPhoneLiveData  = MutableLiveData("")



    /**
     * 新增地址
     * @param context Context
     * @param reqParam InsertOrUpdateAddressRequest
     */
    fun insertAddress(context: Context?,reqParam: InsertOrUpdateAddressRequest){
        ApiHelper.addressApi()
            .insertAddress(reqParam)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object :BaseDataObserver<FindAddressPageResponse>(){
                override fun onError(e: Throwable, errorMsg: String) {
                   ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: FindAddressPageResponse) {
                    // Only successful responses reach here, and the observer receives the address
                    // as the server returned it.
                    insertAddressLiveData.postValue(data)
                }
            })
    }


    /**
     * 更新地址
     * @param context Context
     * @param reqParam InsertOrUpdateAddressRequest
     */
    fun updateAddress(context: Context?,reqParam: InsertOrUpdateAddressRequest){
        ApiHelper.addressApi()
            .updateAddress(reqParam)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object :BaseDataObserver<FindAddressPageResponse>(){
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: FindAddressPageResponse) {
                    // Updates go to their own LiveData, so an insert observer is not triggered by
                    // an edit.
                    updateAddressLiveData.postValue(data)
                }

            })
    }




}
