/*
 * Suggestion success callback that wraps the data in an UpdateUiState marked true, with a fixed
 * Chinese success message for observers.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.app.network.stateCallback.UpdateUiState

/**
 * 医嘱推荐
 */
class SuggestedSuccess(val liveData: MutableLiveData<UpdateUiState<DataMedicineSuggested>>):(data: DataMedicineSuggested)->Unit{
    override fun invoke(it: DataMedicineSuggested) {
        liveData.value = UpdateUiState(true, it, "获取成功")
    }
}
