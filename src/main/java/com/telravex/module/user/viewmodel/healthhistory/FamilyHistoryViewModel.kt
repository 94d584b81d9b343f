/*
 * Loads the disease dictionary and the family-member disease history for the current health file
 * and family member, saves edits, and hands the screen blank rows to add. Each request goes
 * through Transformer.switchSchedulers and a BaseDataObserver that toasts errors and posts results
 * into its own LiveData. Server detail goes to findMemberDiseaseResponse and blank rows go to
 * localMemberDiseaseResponse, so merging the two is left to the observer. Only the detail fetch
 * passes a LoadingDialog, and only the dictionary fetch runs without the health file and member
 * check.
 */
package com.telravex.module.user.viewmodel.healthhistory

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.common.DiseaseDictEnum
import com.telravex.module.user.common.EditHealthHistoryEnum
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.request.EditMemberDiseaseHistoryRequest
import com.telravex.module.user.net.request.FindHistoryRequest
import com.telravex.module.user.net.request.HealthFindDictRequest
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.net.response.FindHealthDictListResponse
import com.telravex.module.user.net.response.FindMemberDiseaseHealthHistoryResponse
import com.telravex.module.user.repository.UserRepository

class FamilyHistoryViewModel : ViewModel() {

    /**
     * Receives the server's Boolean as is, so a false save is posted like a true one; no event is
     * sent from this class.
     */
    var editMemberDiseaseResponse = MutableLiveData<Boolean>()
    var findMemberDiseaseResponse = MutableLiveData<FindMemberDiseaseHealthHistoryResponse>()
    /**
     * Holds only the latest blank row, never server data.
     */
    var localMemberDiseaseResponse = MutableLiveData<FindMemberDiseaseHealthHistoryResponse>()
    /**
     * Starts as an empty list so observers get a non-null value before the dictionary arrives.
     */
    var diseaseDict = MutableLiveData<List<FindHealthDictListResponse>>(ArrayList())

    /**
     * Asks for the dictionary entries under the OTHER_DISEASE parent code, without needing a
     * current health file or member.
     */
    fun findDiseaseDictList() {
        ApiHelper.uplusApi().findHealthDictList(
            HealthFindDictRequest()
                .setDictFatherCode(DiseaseDictEnum.OTHER_DISEASE.code)
        )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<List<FindHealthDictListResponse>>() {
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }

                override fun onSuccess(data: List<FindHealthDictListResponse>) {
                    diseaseDict.postValue(data)
                }
            })
    }

    /**
     * Each call posts a new response holding exactly one row with an empty title and name, so two
     * calls give two separate one-row values, not one two-row list.
     */
    fun addOperationHistory() {
        val response = FindMemberDiseaseHealthHistoryResponse()
        val disease = FindDiseaseList()
        disease.setHistoryTitle("")
        disease.setHistoryName("")
        val diseaseList = ArrayList<FindDiseaseList>()
        diseaseList.add(disease)
        response.setMemberDiseaseList(diseaseList)
        localMemberDiseaseResponse.postValue(response)
    }

    /**
     * baseReqList is passed to the request as given; this method takes no Context and shows no
     * loading dialog.
     */
    fun editMemberDiseaseHealthHistory(
        memberDisease: Boolean,
        baseReqList: MutableList<EditHistoryBaseRequest>
    ) {
        // Without a valid health file and family member, nothing is sent and
        // editMemberDiseaseResponse keeps its value.
        if (ValidUtils.isValid(UserRepository.i().getCurrentHealthFile())
            && ValidUtils.isValid(UserRepository.i().getCurrentFamilyMember())
        ) {
            ApiHelper.uplusApi().editMemberDiseaseHealthHistory(
                EditMemberDiseaseHistoryRequest()
                    .setHealthInfoId(UserRepository.i().getCurrentHealthFile()?.id)
                    .setMemberId(UserRepository.i().getCurrentFamilyMember().id)
                    .setType(EditHealthHistoryEnum.MEMBER_DISEASE.status)
                    .setMemberDisease(memberDisease)
                    .setBaseReqList(baseReqList)
            )
                .compose(Transformer.switchSchedulers())
                .subscribe(object : BaseDataObserver<Boolean>() {
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: Boolean) {
                        editMemberDiseaseResponse.postValue(data)
                    }
                })
        }
    }

    fun findMemberDiseaseHistoryDetail(context: Context) {
        if (ValidUtils.isValid(UserRepository.i().getCurrentHealthFile())
            && ValidUtils.isValid(UserRepository.i().getCurrentFamilyMember())
        ) {
            ApiHelper.uplusApi().findMemberDiseaseHistoryDetail(
                FindHistoryRequest()
                    .setHealthInfoId(UserRepository.i().getCurrentHealthFile()?.id)
                    .setMemberId(UserRepository.i().getCurrentFamilyMember().id)
                    .setType(EditHealthHistoryEnum.MEMBER_DISEASE.status)
            )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<FindMemberDiseaseHealthHistoryResponse>() {
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: FindMemberDiseaseHealthHistoryResponse) {
                        // localMemberDiseaseResponse is not touched, so blank rows added earlier
                        // stay separate from the fetched list.
                        findMemberDiseaseResponse.postValue(data)
                    }
                })
        }
    }


}
