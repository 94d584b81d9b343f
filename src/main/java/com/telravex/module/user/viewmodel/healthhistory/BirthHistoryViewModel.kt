/*
 * Loads and saves one pregnancy health-history record for the repository's current health file and
 * family member. Each method first checks that both are valid and then builds a request tagged
 * with the PREGNANCY type. It subscribes with a BaseDataObserver that either toasts the error
 * message or posts the result into LiveData for the screen to observe. A confirmed save also
 * broadcasts an event that other listeners can react to.
 */
package com.telravex.module.user.viewmodel.healthhistory

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.common.EditHealthHistoryEnum
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.EditHistoryPregnancyRequest
import com.telravex.module.user.net.request.FindHistoryRequest
import com.telravex.module.user.net.response.FindPregnancyHealthHistoryResponse
import com.telravex.module.user.repository.UserRepository

class BirthHistoryViewModel:ViewModel() {
    /**
     * Starts with an empty response so observers receive a non-null value before any fetch; only a
     * successful fetch replaces it.
     */
    var detailResult = MutableLiveData(FindPregnancyHealthHistoryResponse())
    /**
     * Starts false and is only ever posted true, so a failed save leaves the value it already
     * held.
     */
    var editResult = MutableLiveData(false)


    fun findPregnancyHistoryDetail(context: Context){
        // When either the health file or the family member fails the validity check, the method
        // returns without a request, toast or LiveData update.
        if (ValidUtils.isValid(UserRepository.i().getCurrentHealthFile()) && ValidUtils.isValid(UserRepository.i().getCurrentFamilyMember())) {
            ApiHelper.uplusApi().findPregnancyHistoryDetail(
                FindHistoryRequest()
                    .setHealthInfoId(UserRepository.i().getCurrentHealthFile()?.id)
                    .setMemberId(UserRepository.i().getCurrentFamilyMember().id)
                    .setType(EditHealthHistoryEnum.PREGNANCY.status)
            )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<FindPregnancyHealthHistoryResponse>() {
                    // Errors only show a toast; detailResult keeps its previous value.
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: FindPregnancyHealthHistoryResponse) {
                        detailResult.postValue(data)
                    }
                })
        }
    }

    /**
     * isPregnancy and state go into the request unchanged; this class does not check them.
     */
    fun editPregnancyHealthHistory(context: Context, isPregnancy:Boolean, state:String){
        if (ValidUtils.isValid(UserRepository.i().getCurrentHealthFile()) && ValidUtils.isValid(UserRepository.i().getCurrentFamilyMember())) {
            ApiHelper.uplusApi().editPregnancyHealthHistory(
                EditHistoryPregnancyRequest()
                    .setHealthInfoId(UserRepository.i().getCurrentHealthFile()?.id)
                    .setMemberId(UserRepository.i().getCurrentFamilyMember().id)
                    .setType(EditHealthHistoryEnum.PREGNANCY.status)
                    .setPregnancy(isPregnancy)
                    .setPregnancyState(state)
            )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<Boolean>() {
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: Boolean) {
                        // The server answers with a Boolean, so a call can succeed at the
                        // transport level and still report a save that did not happen.
                        if (data){
                            EventBusHelper.sendEvent("EVENT_EDIT_HEALTH_HISTORY_SUCCESS")
                            editResult.postValue(true)
                        }else{
                            // A false answer shows a fixed toast and neither sends the event nor
                            // changes editResult.
                            ToastUtils.showLong("保存失败")
                        }
                    }
                })
        }
    }


}
