/*
 * Success callback that puts the fetched medicine config into the LiveData held in the ref's
 * element when invoke runs.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

internal class GetMedicineConfigSuccess(private val liveData: Ref.ObjectRef<MutableLiveData<ResponseMedicineConfig>>) :
    (ResponseMedicineConfig) -> Unit {
    override fun invoke(it: ResponseMedicineConfig) {
        liveData.element.value = it
    }
}
