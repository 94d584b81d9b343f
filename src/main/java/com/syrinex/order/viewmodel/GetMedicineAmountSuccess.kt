/*
 * Success callback that stores the amount result in the LiveData held by the ref's element; the
 * element is read on each invoke.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

internal class GetMedicineAmountSuccess(private val liveData: Ref.ObjectRef<MutableLiveData<ResponseMedicineAmount>>) :
    (ResponseMedicineAmount) -> Unit {
    override fun invoke(it: ResponseMedicineAmount) {
        liveData.element.value = it
    }
}
