/*
 * Success callback that pushes each loaded offline detail into the held LiveData, which needs the
 * main thread.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OfflineDetailSuccess(val liveData: MutableLiveData<MedicineDetailEntity>):(detail: MedicineDetailEntity)->Unit{
    override fun invoke(it: MedicineDetailEntity) {
        liveData.value = it
    }
}
