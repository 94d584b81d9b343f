/*
 * Suggestion error callback that reports failure as an UpdateUiState holding false, an empty
 * DataMedicineSuggested and the exception's errorMsg.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.app.network.stateCallback.UpdateUiState
import com.syrinex.jetpackmvvm.network.AppException

class SuggestedError(val liveData: MutableLiveData<UpdateUiState<DataMedicineSuggested>>): (it: AppException) ->Unit{
    override fun invoke(p1: AppException) {
        liveData.value = UpdateUiState(false, DataMedicineSuggested(), p1.errorMsg)
    }

}
