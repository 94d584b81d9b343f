/*
 * Failure callback for the medicine amount request. It sets to null whichever LiveData the
 * Ref.ObjectRef's element holds when invoke runs, so reassigning element changes the target.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException
import kotlin.jvm.internal.Ref

internal class GetMedicineAmountError(private val liveData: Ref.ObjectRef<MutableLiveData<ResponseMedicineAmount>>) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        liveData.element.value = null
    }
}
