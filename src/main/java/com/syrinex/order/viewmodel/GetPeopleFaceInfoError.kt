/*
 * Failure handler that clears the face-info LiveData held in the shared reference by setting its
 * value to null.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.jetpackmvvm.network.AppException
import kotlin.jvm.internal.Ref

class GetPeopleFaceInfoError(val liveData: Ref.ObjectRef<MutableLiveData<FaceInfo>>) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        liveData.element.value = null
    }
}
