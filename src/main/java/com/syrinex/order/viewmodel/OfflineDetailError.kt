/*
 * Error callback for the offline detail request that drops the AppException and clears the
 * LiveData to null.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException

class OfflineDetailError(val liveData: MutableLiveData<MedicineDetailEntity>): (it: AppException) ->Unit{
    override fun invoke(p1: AppException) {
        liveData.value = null
    }

}
