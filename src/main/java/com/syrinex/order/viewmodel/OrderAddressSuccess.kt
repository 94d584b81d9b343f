/*
 * Order-address success callback that sets the response as the held LiveData's value.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OrderAddressSuccess(val liveData: MutableLiveData<ResponseOrderAddress>): (data:ResponseOrderAddress)->Unit{
    override fun invoke(it: ResponseOrderAddress) {
        liveData.value = it
    }
}
