/*
 * Loads and saves the blood history of the repository's current health file and family member, and
 * keeps an editable list of rows for the screen. bloodSourceList is the one mutable list behind
 * bloodList: addOperationHistory appends blank rows to it, and a successful detail fetch swaps its
 * contents for the server rows. Saving takes request rows from the caller rather than from this
 * list, then broadcasts an event and posts true when the server confirms.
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
import com.telravex.module.user.net.request.EditBloodHistoryRequest
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.request.FindHistoryRequest
import com.telravex.module.user.net.response.FindBloodHealthHistoryResponse
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.repository.UserRepository

class BloodHistoryViewModel:ViewModel() {
    /**
     * The only backing list for locally added rows. Its contents are replaced by the server rows
     * once the detail arrives.
     */
    private var bloodSourceList = mutableListOf<FindDiseaseList>()
    /**
     * Created with the same list instance that later posts reuse, so every value observers receive
     * is that one list, and a holder of an earlier value already sees later changes.
     */
    var bloodList = MutableLiveData<List<FindDiseaseList>>(bloodSourceList)
    /**
     * No initial value; observers see null until a fetch succeeds.
     */
    var bloodHistoryDetailResult = MutableLiveData<FindBloodHealthHistoryResponse>()
    var bloodHistoryEditResult = MutableLiveData<Boolean>(false)

    /**
     * Each call adds one row with an empty date and name; for example, two server rows plus one
     * call give three rows, the last one blank.
     */
    fun addOperationHistory( ) {
        bloodSourceList.add(FindDiseaseList()
            .setHistoryDate("")
            .setHistoryName(""))
        // After a detail fetch, bloodSourceList holds the server rows, so rows added here follow
        // them.
        bloodList.postValue(bloodSourceList)
    }

    fun findBloodHistoryDetail(context: Context){
        if (ValidUtils.isValid(UserRepository.i().getCurrentHealthFile()) && ValidUtils.isValid(UserRepository.i().getCurrentFamilyMember())) {
            ApiHelper.uplusApi().findBloodHistoryDetail(
                FindHistoryRequest()
                    .setHealthInfoId(UserRepository.i().getCurrentHealthFile()?.id)
                    .setMemberId(UserRepository.i().getCurrentFamilyMember().id)
                    .setType(EditHealthHistoryEnum.BLOOD.status)
            )
                .compose(Transformer.switchSchedulers( LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<FindBloodHealthHistoryResponse>() {
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: FindBloodHealthHistoryResponse) {
                        // The list is posted before the full detail, so observers of the detail
                        // can rely on the list being already set. The next add appends to the
                        // server rows.
                        bloodSourceList.clear()
                        // A null server list leaves bloodSourceList empty, and rows added locally
                        // before the fetch are dropped either way.
                        data.booldList?.let { bloodSourceList.addAll(it) }
                        bloodList.postValue(bloodSourceList)
                        bloodHistoryDetailResult.postValue(data)
                    }
                })
        }
    }

    /**
     * list is sent as given, and isBlood reaches the request through setIsBoold; bloodSourceList
     * is not read here.
     */
    fun editBloodHealthHistory(context: Context, isBlood:Boolean, list: List<EditHistoryBaseRequest>){
        // Without a valid health file and family member nothing is sent and no LiveData changes.
        if (ValidUtils.isValid(UserRepository.i().getCurrentHealthFile()) && ValidUtils.isValid(UserRepository.i().getCurrentFamilyMember())) {
            ApiHelper.uplusApi().editBloodHealthHistory(
                EditBloodHistoryRequest()
                    .setHealthInfoId(UserRepository.i().getCurrentHealthFile()?.id)
                    .setMemberId(UserRepository.i().getCurrentFamilyMember().id)
                    .setType(EditHealthHistoryEnum.BLOOD.status)
                    .setIsBoold(isBlood)
                    .setBaseReqList(list)
            )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<Boolean>() {
                    // Errors only toast; bloodHistoryEditResult stays as it was.
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: Boolean) {
                        // Only a true answer sends the event and posts true; false shows a fixed
                        // toast and leaves the result untouched.
                        if (data){
                            EventBusHelper.sendEvent("EVENT_EDIT_HEALTH_HISTORY_SUCCESS")
                            bloodHistoryEditResult.postValue(true)
                        }else{
                            ToastUtils.showLong("保存失败")
                        }
                    }
                })
        }
    }

}
