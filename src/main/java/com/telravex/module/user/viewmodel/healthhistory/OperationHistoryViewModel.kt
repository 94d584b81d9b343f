/*
 * Keeps the rows of a surgery-history screen in one mutable list that a LiveData shares, and syncs
 * that list with the server through two calls. findSurgeryHistoryDetail replaces the list's
 * contents with the server's surgery rows and also posts the whole response. addOperationHistory
 * appends a blank row to the same list. editSurgeryHealthHistory sends the edited rows with a
 * yes/no flag and reports success through operationEditResult and an event. Both network calls run
 * only when the repository has a current health file and family member.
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
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.request.EditSurgeryHistoryRequest
import com.telravex.module.user.net.request.FindHistoryRequest
import com.telravex.module.user.net.response.EditSurgeryHealthHistoryResponse
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.repository.UserRepository

/**
 * Holds the loaded rows and the rows this view model adds. operationList starts out wrapping this same
 * list instance.
 */
class OperationHistoryViewModel : ViewModel() {
    /**
     * Rows are changed in place and the list is never replaced, so every post sends the same list
     * object.
     */
    private var operationSourceList: MutableList<FindDiseaseList> = mutableListOf()
    /**
     * The initial value is that same empty list, so observers can see rows added before any load.
     */
    var operationList = MutableLiveData<List<FindDiseaseList>>(operationSourceList)
    /**
     * Set only on a successful load; it holds the whole response, including the surgeryList
     * already copied into operationSourceList.
     */
    var operationDetailResult = MutableLiveData<EditSurgeryHealthHistoryResponse>()
    /**
     * Starts false and is only ever set to true, after the server answers true; a failed save
     * leaves it unchanged.
     */
    var operationEditResult = MutableLiveData<Boolean>(false)

    /**
     * Appends a row with an empty date and name; for example, two loaded rows become three, and
     * the third is blank.
     */
    fun addOperationHistory() {
        this.operationSourceList.add(
            FindDiseaseList()
                .setHistoryDate("")
                .setHistoryName("")
        )
        // This posts operationSourceList, which also holds any rows loaded from the server.
        operationList.postValue(operationSourceList)
    }

    /**
     * Loads the history for the current health file and member; the SURGERY status picks which
     * kind of history is requested.
     */
    fun findSurgeryHistoryDetail(context: Context) {
        // If either check fails, the method returns at once, with no request, no dialog and no
        // posted value.
        if (ValidUtils.isValid(UserRepository.i().currentHealthFile) &&
            ValidUtils.isValid(UserRepository.i().currentFamilyMember)
        ) {
            ApiHelper.uplusApi()
                .findSurgeryHistoryDetail(
                    FindHistoryRequest()
                        .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                        .setMemberId(UserRepository.i().currentFamilyMember.id)
                        .setType(EditHealthHistoryEnum.SURGERY.getStatus())
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<EditSurgeryHealthHistoryResponse>() {
                    override fun onSuccess(data: EditSurgeryHealthHistoryResponse) {
                        // Clearing before addAll makes a repeated load replace the rows instead of
                        // appending; it also drops blank rows added earlier that were never saved.
                        operationSourceList.clear()
                        // A null surgeryList leaves the list empty.
                        data.surgeryList?.let { operationSourceList.addAll(it) }
                        this@OperationHistoryViewModel.operationList.postValue(operationSourceList)
                        operationDetailResult.postValue(data)
                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                        // A failure only shows the error message; the list and the LiveData keep
                        // their earlier values.
                        ToastUtils.showLong(errorMsg)
                    }

                })
        }
    }

    /**
     * 编辑手术史
     */
    fun editSurgeryHealthHistory(
        context: Context,
        surgery: Boolean,
        list: List<EditHistoryBaseRequest?>
    ) {
        if (ValidUtils.isValid(UserRepository.i().currentHealthFile) &&
            ValidUtils.isValid(UserRepository.i().currentFamilyMember)
        ) {
            // The rows go out as given, and their type allows null entries; the surgery flag is
            // sent next to them.
            ApiHelper.uplusApi()
                .editSurgeryHealthHistory(
                    EditSurgeryHistoryRequest()
                        .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                        .setMemberId(UserRepository.i().currentFamilyMember.id)
                        .setType(EditHealthHistoryEnum.SURGERY.getStatus())
                        .setSurgery(surgery)
                        .setBaseReqList(list)
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<Boolean>() {
                    override fun onSuccess(data: Boolean) {
                        if (data) {
                            // The event is sent before the LiveData post; both happen only when
                            // the server returns true.
                            EventBusHelper.sendEvent("EVENT_EDIT_HEALTH_HISTORY_SUCCESS")
                            operationEditResult.postValue(true)
                        } else {
                            // A false result shows a fixed save-failed message rather than a
                            // server message.
                            ToastUtils.showLong("保存失败")
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                })
        }
    }
}
