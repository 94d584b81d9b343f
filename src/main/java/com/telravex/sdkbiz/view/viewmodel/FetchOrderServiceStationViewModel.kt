/*
 * Wraps two order calls behind a loading dialog: resetting an order's status and listing the
 * orders currently in use for the card held in BusinessFlown. Each method returns a new LiveData
 * that receives one result, and values are assigned directly rather than posted.
 */
package com.telravex.sdkbiz.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.OrderInfo

/**
 * 服务单收货、检测-数据可承载类
 */
class FetchOrderServiceStationViewModel: ViewModel() {

    fun updateOrderState(context: Context, orderId: String, status: String):MutableLiveData<OrderInfo>{
        val getLatestOrderState = MutableLiveData<OrderInfo>()
        val params = HashMap<String, Any>()
        // The body is built from an empty map; the order id and status travel as separate
        // arguments, and the dialog shows its own title while the request runs.
        ApiHelper.api().updateOrderState(orderId, status, RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers(LoadingDialog(context).setTitleText("正在重置"))
        ).subscribe(object : BaseDataObserver<OrderInfo>() {
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort("重置失败")
                getLatestOrderState.value = null
            }
            override fun onSuccess(data: OrderInfo?) {
                if (data != null) {
                    ToastUtils.showShort("重置成功")
                    getLatestOrderState.value = data
                }
            }
        })
        return getLatestOrderState
    }

    fun detectDuplicatesOrder(context: Context):MutableLiveData<ArrayList<OrderInfo>>{
        val getLatestOrderState = MutableLiveData<ArrayList<OrderInfo>>()
        // If the card info, the card or its number is null, an empty string is sent instead.
        ApiHelper.api().getOrderInUse(BusinessFlown.cardInfo?.card?.number?:"").compose(
            Transformer.switchSchedulers(LoadingDialog(context))
        ).subscribe(object : BaseDataObserver<ArrayList<OrderInfo>>() {
            override fun onError(e: Throwable?, errorMsg: String?) {
                // A failure yields an empty list rather than null, so observers see the same shape
                // as having no orders in use; a null success body emits nothing.
                getLatestOrderState.value = ArrayList()
                ToastUtils.showShort(errorMsg)
            }
            override fun onSuccess(data: ArrayList<OrderInfo>?) {
                if (data != null) {
                    getLatestOrderState.value = data
                }
            }
        })
        return getLatestOrderState
    }
}
