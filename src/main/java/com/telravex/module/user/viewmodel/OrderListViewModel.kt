/*
 * Loads the signed-in user's consultation orders page by page and keeps every loaded page in one
 * backing list that orderList exposes. Callers set startPage before calling getOrderList: page 1
 * replaces the accumulated list, and any other page appends to it.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.OrderListResponse
import com.telravex.module.user.repository.UserRepository

class OrderListViewModel : ViewModel() {
    /**
     * This list object is the initial value of orderList and is posted again after each load, so
     * observers receive this one mutable instance each time.
     */
    private val sourceOrderList: MutableList<OrderListResponse.ListDTO> = ArrayList()

    var orderList = MutableLiveData<List<OrderListResponse.ListDTO>>(sourceOrderList)

    var startPage = 1
    var pageSize = 10

    /**
     * 获取问诊单列表
     */
    fun getOrderList(context: Context) {
        // Without a valid user and user id, no request is made.
        if (ValidUtils.isValid(UserRepository.i().userInfo)
            && ValidUtils.isValid(UserRepository.i().userInfo!!.id)
        ) {
            val map: MutableMap<String, Any> = HashMap()
            map["userId"] = UserRepository.i().userInfo!!.id!!
            map["startPage"] = startPage
            map["pageSize"] = pageSize
            ApiHelper.uplusApi().getMedOrderById(map)
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<OrderListResponse>() {
                    override fun onError(e: Throwable?, errorMsg: String?) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: OrderListResponse?) {
                        // For example, loading page 1 with 10 items and then page 2 with 4 leaves
                        // 14 items. Setting startPage back to 1 and loading again clears them
                        // first.
                        if (startPage == 1) {
                            sourceOrderList.clear()
                        }
                        if (data != null) {
                            sourceOrderList.addAll(data.list)
                            orderList.postValue(sourceOrderList)
                        }
                    }

                })
        }
    }
}
