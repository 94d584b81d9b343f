/*
 * Failure callback for the AK-code drug detail lookup. It sets the LiveData to null, so observers
 * read null as the failure signal.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException

/**
 * 查询AK码 药品详情
 */
internal class GetMedicineDetailAkError(private val liveData: MutableLiveData<MedicineDetailEntity>) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        liveData.value = null
    }
}
