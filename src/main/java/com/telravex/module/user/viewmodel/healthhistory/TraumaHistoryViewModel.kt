/*
 * Keeps the rows of a major-trauma history screen in a mutable list that traumaList wraps, and
 * loads and saves them against the server. findTraumaHistoryDetail refills the list from the
 * response's traumaList and posts the full response. addOperationHistory appends an empty row
 * locally. editTraumaHealthHistory submits the rows and the isTrauma flag. On a true result it
 * sends an event and sets traumaEditResult. Each request is skipped unless a current health file
 * and family member pass the validity check.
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
import com.telravex.module.user.net.request.EditTraumaHistoryRequest
import com.telravex.module.user.net.request.FindHistoryRequest
import com.telravex.module.user.net.response.EditTraumaHealthHistoryResponse
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.repository.UserRepository

class TraumaHistoryViewModel : ViewModel() {
    /**
     * Holds the loaded rows and the rows added here. traumaList starts out wrapping this same list instance.
     */
    private var traumaSourceList: MutableList<FindDiseaseList> = mutableListOf()
    /**
     * Rows are changed in place and the list is never replaced, so every post hands observers the
     * same object.
     */
    var traumaList = MutableLiveData<List<FindDiseaseList>>(traumaSourceList)
    /**
     * Posted only after a successful load, with the response whose traumaList filled the rows.
     */
    var traumaDetailResult = MutableLiveData<EditTraumaHealthHistoryResponse>()
    /**
     * Starts false; it becomes true only after a save the server confirms, and nothing here resets
     * it.
     */
    var traumaEditResult = MutableLiveData<Boolean>(false)

    /**
     * Adds a row with an empty date and name; for example, one loaded row plus this call gives two
     * rows, the second blank.
     */
    fun addOperationHistory() {
        this.traumaSourceList.add(
            FindDiseaseList()
                .setHistoryDate("")
                .setHistoryName("")
        )
        // This list also holds any rows loaded from the server.
        traumaList.postValue(traumaSourceList)
    }

    /**
     * The TRAUMA status tells the shared request type which history to return for the current file
     * and member.
     */
    fun findTraumaHistoryDetail(context: Context) {
        // When either value fails the check, nothing is requested and no LiveData changes.
        if (ValidUtils.isValid(UserRepository.i().currentHealthFile) &&
            ValidUtils.isValid(UserRepository.i().currentFamilyMember)
        ) {
            ApiHelper.uplusApi()
                .findTraumaHistoryDetail(
                    FindHistoryRequest()
                        .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                        .setMemberId(UserRepository.i().currentFamilyMember.id)
                        .setType(EditHealthHistoryEnum.TRAUMA.getStatus())
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<EditTraumaHealthHistoryResponse>() {
                    override fun onSuccess(data: EditTraumaHealthHistoryResponse) {
                        // Clearing first makes each load replace the rows; unsaved blank rows
                        // added before the load are lost.
                        traumaSourceList.clear()
                        // A null traumaList leaves the rows empty.
                        data.traumaList?.let { traumaSourceList.addAll(it) }
                        traumaList.postValue(traumaSourceList)
                        traumaDetailResult.postValue(data)
                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                        // Errors only show the message; the rows and results stay as they were.
                        ToastUtils.showLong(errorMsg)
                    }

                })
        }
    }

    /**
     * 编辑重大创伤史
     */
    fun editTraumaHealthHistory(
        context: Context,
        isTrauma: Boolean,
        list: List<EditHistoryBaseRequest?>
    ) {
        if (ValidUtils.isValid(UserRepository.i().currentHealthFile) &&
            ValidUtils.isValid(UserRepository.i().currentFamilyMember)
        ) {
            // The rows and the isTrauma flag are sent unchanged in one request.
            ApiHelper.uplusApi()
                .editTraumaHealthHistory(
                    EditTraumaHistoryRequest()
                        .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                        .setMemberId(UserRepository.i().currentFamilyMember.id)
                        .setType(EditHealthHistoryEnum.TRAUMA.getStatus())
                        .setTrauma(isTrauma)
                        .setBaseReqList(list)
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<Boolean>() {
                    override fun onSuccess(data: Boolean) {
                        if (data) {
                            // The event is sent only on a true answer, just before
                            // traumaEditResult is set.
                            EventBusHelper.sendEvent("EVENT_EDIT_HEALTH_HISTORY_SUCCESS")
                            traumaEditResult.postValue(true)
                        } else {
                            // A false answer shows a fixed save-failed message, and
                            // traumaEditResult stays unchanged.
                            ToastUtils.showLong("保存失败")
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                        // A request failure shows the error message, and traumaEditResult is not
                        // touched.
                        ToastUtils.showLong(errorMsg)
                    }

                })
        }
    }
}
