/*
 * Face-info success callback that reads the LiveData through a Ref.ObjectRef at call time, so
 * reassigning element redirects later results.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class PeopleFaceInfoSuccess(val liveData: Ref.ObjectRef<MutableLiveData<FaceInfo>>): (data: FaceInfo)->Unit{
    override fun invoke(it: FaceInfo) {
        liveData.element.value = it
    }

}
