/*
 * Failure callback for the medicine config request. It sets the LiveData held in the ref's element
 * to null, so observers must handle null.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException
import kotlin.jvm.internal.Ref

internal class GetMedicineConfigError(private val liveData: Ref.ObjectRef<MutableLiveData<ResponseMedicineConfig>>) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        liveData.element.value = null
    }
}
