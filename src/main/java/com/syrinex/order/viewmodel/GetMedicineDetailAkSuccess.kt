/*
 * Success callback that stores the fetched drug detail in the LiveData; on failure,
 * GetMedicineDetailAkError sets that LiveData to null.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 查询AK码 药品详情
 */
internal class GetMedicineDetailAkSuccess(private val liveData: MutableLiveData<MedicineDetailEntity>) :
    (MedicineDetailEntity) -> Unit {
    override fun invoke(it: MedicineDetailEntity) {
        liveData.value = it
    }
}
