/*
 * Success callback that hands each location-based medicine detail straight to the held LiveData.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

class YlDetailSuccess(val liveData: MutableLiveData<MedicineDetailEntity>):(detail: MedicineDetailEntity)->Unit{
    override fun invoke(it: MedicineDetailEntity) {
        liveData.value = it
    }
}
