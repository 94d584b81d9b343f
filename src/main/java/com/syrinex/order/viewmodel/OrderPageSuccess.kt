/*
 * Success callback for the order-list request that stores the whole ResponseList, not just its
 * items, in the held LiveData.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.demo.data.model.bean.ResponseList

/**
 * 获取订单列表
 */
class OrderPageSuccess(val liveData: MutableLiveData<ResponseList<OrderPage>>): (data:ResponseList<OrderPage>)->Unit{
    override fun invoke(it: ResponseList<OrderPage>) {
        liveData.value = it
    }
}
