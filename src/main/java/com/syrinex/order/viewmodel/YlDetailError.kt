/*
 * Error callback for the location-based detail request that ignores the AppException and resets
 * the LiveData to null.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException

class YlDetailError(val liveData: MutableLiveData<MedicineDetailEntity>): (it: AppException) ->Unit{
    override fun invoke(p1: AppException) {
        liveData.value = null
    }

}
