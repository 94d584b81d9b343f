/*
 * Fetches one page of service shops for a location, optionally filtered by name, and publishes it
 * through shopList. shopList is set to null when the request fails.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.ShopListResponse

/**
 *@description 服务门店
 */
class ServiceShopsViewModel : ViewModel() {
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * These paging values go out with every request but are never advanced here, so callers must
     * change startPage to load further pages.
     */
    var startPage = 1
    var pageSize = 10
    var shopList: MutableLiveData<MutableList<ShopListResponse.ListDTO>?> = MutableLiveData(java.util.ArrayList())

    fun getServiceShopList(context: Context, uuid: String?, latitude: String?, longitude: String?, isShowLoading: Boolean = false, shopName: String? = "") {
        // Sends the latitude and longitude string parameters, not the Double fields of this class.
        ApiHelper.uplusApi().shopList(shopName,uuid, latitude, longitude, startPage, pageSize).compose(
            Transformer.switchSchedulers(
                if (isShowLoading) LoadingDialog(context) else null
            )
        ).subscribe(object : BaseDataObserver<ShopListResponse>() {

            override fun onError(throwable: Throwable?, tip: String?) {
                ToastUtils.showLong(if (TextUtils.isEmpty(tip)) context.getString(R.string.tip_network_error_refresh) else tip)
                // Posting null lets observers tell a failed load from an empty page.
                shopList.postValue(null)
            }

            override fun onSuccess(data: ShopListResponse?) {
                data?.apply {
                    // A null response posts nothing and leaves the previous list in place.
                    shopList.postValue(list)
                }
            }

        })
    }
}
