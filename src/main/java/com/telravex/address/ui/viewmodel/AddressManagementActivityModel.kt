/*
 * Fetches the address list for an authId and deletes an address by its uuid through the address
 * API, showing a LoadingDialog for the given context while each request runs. Each success posts
 * the response to its LiveData for the screen to observe; each error only shows a short toast and
 * leaves the LiveData as it was.
 */
package com.telravex.address.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.address.net.ApiHelper
import com.telravex.address.net.request.DeleteAddressPageRequest
import com.telravex.address.net.request.FindAddressPageRequest
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog

class AddressManagementActivityModel : ViewModel() {
    /**
     * Starts as an empty list, so observers see a list before the first fetch returns.
     */
    var findAddressPageLiveData: MutableLiveData<List<FindAddressPageResponse>> =
        MutableLiveData(mutableListOf())
    /**
     * Starts false, then holds the boolean the server returns for the last delete.
     */
    var deleteAddressLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    fun findAddressPage(context: Context, authId: Long) {
        ApiHelper.addressApi().findAddressPage(FindAddressPageRequest(authId))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<List<FindAddressPageResponse>>() {
                override fun onSuccess(data: List<FindAddressPageResponse>) {
                    // postValue may be called off the main thread; observers get the value on the
                    // main thread.
                    findAddressPageLiveData.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    fun deleteAddress(context: Context,addressUuid:String?){
        ApiHelper.addressApi().deleteAddress(DeleteAddressPageRequest(addressUuid))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    deleteAddressLiveData.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }
            })

    }
}
