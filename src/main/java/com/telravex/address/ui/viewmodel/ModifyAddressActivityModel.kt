/*
 * Sends new or edited addresses to the address API and holds the form's gender, house number,
 * contact and phone values as LiveData. insertAddress and updateAddress each show a LoadingDialog
 * during the call. On success each posts the returned address to its own LiveData; on failure each
 * only toasts the message.
 */
package com.telravex.address.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.address.net.ApiHelper
import com.telravex.address.net.request.InsertOrUpdateAddressRequest
import com.telravex.address.net.request.UpdateAddressRequest
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog

/**
 * description:表示新增地址的或者编辑地址的viewmodel
 */
class ModifyAddressActivityModel : ViewModel() {
    /**
     * 添加地址后候返回参数
     */
    var insertAddressLiveData: MutableLiveData<FindAddressPageResponse?> = MutableLiveData(null)

    /**
     * 修改地址后的返回参数
     */
    var updateAddressLiveData: MutableLiveData<FindAddressPageResponse?> = MutableLiveData(null)

    var insertOrUpdate: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * 性别
     */
    var menOrWomenLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * 门牌号
     */
    var houseNumberLiveData: MutableLiveData<String> = MutableLiveData("")
    /**
     * 联系人
     */
    var contactsLiveData: MutableLiveData<String> = MutableLiveData("")
    /**
     * 联系电话
     */
    var cellPhoneLiveData: MutableLiveData<String> = MutableLiveData("")

    /**
     * 新增地址
     */
    fun insertAddress(context: Context?, reqParam: InsertOrUpdateAddressRequest) {
        // The context may be null and is passed to LoadingDialog unchanged.
        ApiHelper.addressApi().insertAddress(reqParam)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<FindAddressPageResponse>() {
                // Errors leave insertAddressLiveData unchanged, so observers are not notified of a
                // failed insert.
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: FindAddressPageResponse) {
                    // Observers see null until the first insert succeeds, then the address the
                    // server returned.
                    insertAddressLiveData.postValue(data)
                }

            })
    }

    /***
     * 修改地址
     */
    fun updateAddress(context: Context?, reqParam: UpdateAddressRequest) {
        ApiHelper.addressApi().updateAddress(reqParam)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<FindAddressPageResponse>() {
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: FindAddressPageResponse) {
                    // Kept apart from insertAddressLiveData, so an observer can tell an edit
                    // result from a new address.
                    updateAddressLiveData.postValue(data)
                }

            })
    }
}
