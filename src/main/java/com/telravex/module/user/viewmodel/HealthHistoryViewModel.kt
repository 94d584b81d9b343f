/*
 * Loads and saves the current family member's health-history sections (general info, other
 * diseases, allergies, liver and renal function) through ApiHelper.uplusApi(), and publishes the
 * results to the UI through MutableLiveData fields. Each find method reads the current health file
 * and family member from UserRepository.i() and returns early when ValidUtils rejects them. It
 * then sends a request tagged with that section's EditHealthHistoryEnum status and posts the
 * response to the matching detail field. The disease and allergy screens need dictionary lists
 * alongside the saved record, so those methods zip the dictionary requests with the detail request
 * and post a combined bean only when every part is usable. Each edit method sends the user's
 * changes under the same section status and posts true to that section's edit-result field only
 * when the server answers true. No method reads another's LiveData, but the edits depend on the
 * same UserRepository selection that the find methods check.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.bean.AllergyHistoryDetailBean
import com.telravex.module.user.bean.DiseaseHistoryDetailBean
import com.telravex.module.user.common.DiseaseDictEnum
import com.telravex.module.user.common.EditHealthHistoryEnum
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.request.EditLiverHistoryRequest
import com.telravex.module.user.net.request.EditOtherAllergyHistoryRequest
import com.telravex.module.user.net.request.EditOtherDiseaseHistoryRequest
import com.telravex.module.user.net.request.EditRenalHistoryRequest
import com.telravex.module.user.net.request.FindBaseInfoRequest
import com.telravex.module.user.net.request.FindHistoryRequest
import com.telravex.module.user.net.request.HealthFindDictRequest
import com.telravex.module.user.net.response.FindHealthDictListResponse
import com.telravex.module.user.net.response.FindHealthHistoryResponse
import com.telravex.module.user.net.response.FindLiverHealthHistoryResponse
import com.telravex.module.user.net.response.FindOtherAllergyHealthHistoryResponse
import com.telravex.module.user.net.response.FindOtherDiseaseHealthHistoryResponse
import com.telravex.module.user.net.response.FindRenalHealthHistoryResponse
import com.telravex.module.user.repository.UserRepository

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Holds one MutableLiveData per result so a screen can observe it. Every write uses postValue, so
 * results arriving on any thread reach observers on the main thread. If several posts land before
 * the main thread runs, only the latest one is delivered.
 */
class HealthHistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 健康基础信息
     */
    var healthHistoryInfo = MutableLiveData<FindHealthHistoryResponse?>(null)

    /**
     * 是否怀孕
     */
    var pregnancyHealthHistoryInfo = MutableLiveData<Boolean?>(null)

    /**
     * 过敏情况列表
     */
    var allergyDetailResult = MutableLiveData<AllergyHistoryDetailBean?>()

    /**
     * 过敏情况编辑结果
     */
    var allergyEditResult = MutableLiveData<Boolean?>(false)

    /**
     * 肝功能
     */
    var liverFunctionDetailResult = MutableLiveData<FindLiverHealthHistoryResponse?>()

    /**
     * 肝功能编辑结果
     */
    var liverFunctionEditResult = MutableLiveData<Boolean?>(false)

    /**
     * 肾功能
     */
    var renalHealthHistoryDetailResult = MutableLiveData<FindRenalHealthHistoryResponse?>()

    /**
     * 肾功能结果
     */
    var renalHealthHistoryEditResult = MutableLiveData<Boolean?>(false)


    /**
     * Set only by findDiseaseDetail, and only when both the dictionary list and the saved detail
     * in the zipped bean pass ValidUtils. It starts null and is left unchanged on any failure.
     */
    var diseaseDetailResult = MutableLiveData<DiseaseHistoryDetailBean?>()

    /**
     * Starts false. editOtherDiseaseHealthHistory posts true after a save the server confirms and
     * never posts false, so observers should treat true as the success signal.
     */
    var diseaseEditResult = MutableLiveData<Boolean?>(false)
    /**
     * Fetches the general health-history info for the current health file; only currentHealthFile
     * is checked here, not the family member. A successful response replaces healthHistoryInfo,
     * while an error shows the callback's errorMsg as a long toast and keeps the previous value.
     */
    fun findHealthHistoryInfo(context: Context) {
        if (!ValidUtils.isValid(UserRepository.i().currentHealthFile)) {
            return
        }
        try {
            ApiHelper.uplusApi()
                .findHealthHistoryInfo(
                    FindBaseInfoRequest()
                        .setId(UserRepository.i().currentHealthFile?.id)
                        .setInfoType(3)
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<FindHealthHistoryResponse>() {
                    override fun onError(e: Throwable, errorMsg: String) {
                        ToastUtils.showLong(errorMsg)
                    }

                    override fun onSuccess(data: FindHealthHistoryResponse) {
                        healthHistoryInfo.postValue(data)
                    }
                })
        } catch (ke: RuntimeException) {

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the other-disease screen data from two requests: the dictionary entries under the
     * OTHER_DISEASE dictionary code, and the member's saved other-disease history. Observable.zip
     * waits for one response from each and combines them into a DiseaseHistoryDetailBean. If
     * either source errors, zip ends with onError instead and the combiner never runs.
     */
    fun findDiseaseDetail(context: Context) {
        if (!ValidUtils.isValid(UserRepository.i().currentHealthFile) || !ValidUtils.isValid(
                UserRepository.i().currentFamilyMember
            )
        ) {
            return
        }
        Observable.zip(
            ApiHelper.uplusApi()
                .findHealthDictList(
                    HealthFindDictRequest()
                        .setDictFatherCode(DiseaseDictEnum.OTHER_DISEASE.getCode())
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context))),
            ApiHelper.uplusApi()
                .findOtherDiseaseHistoryDetail(
                    FindHistoryRequest().setHealthInfoId(
                        UserRepository.i().currentHealthFile?.id
                    ).setMemberId(UserRepository.i().currentFamilyMember.id)
                        .setType(EditHealthHistoryEnum.OTHER_DISEASE.status)
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context))),
            BiFunction<BaseResponse<List<FindHealthDictListResponse>>, BaseResponse<FindOtherDiseaseHealthHistoryResponse>, DiseaseHistoryDetailBean>
            { dictApiResult, responseApiResult ->
                // an empty bean is emitted when either request failed
                if (ResponseHelper.checkResult(dictApiResult) && ResponseHelper.checkResult(
                        responseApiResult
                    )
                ) {
                    // Both responses passed ResponseHelper.checkResult, so their data payloads are
                    // wrapped together.
                    DiseaseHistoryDetailBean(
                        dictApiResult.data,
                        responseApiResult.data
                    )
                } else {
                    DiseaseHistoryDetailBean()
                }
            }
        ).subscribe(object : Observer<DiseaseHistoryDetailBean> {
            override fun onSubscribe(d: Disposable) {

            }

            // A bean is posted only when ValidUtils accepts both its dictionary list and its
            // detail. Otherwise nothing is posted, no toast is shown, and the screen keeps its
            // previous diseaseDetailResult.
            override fun onNext(t: DiseaseHistoryDetailBean) {

                if (ValidUtils.isValid(t.diseaseDicList) && ValidUtils.isValid(t.diseaseHistoryDetail)
                ) {
                    diseaseDetailResult.postValue(t)
                }
            }

            // Errors from either zipped request end here and change no LiveData.
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Follows the same pattern as findDiseaseDetail but with three sources: the medicine-allergy
     * dictionary, the food-allergy dictionary and the member's saved other-allergy history. Only
     * the detail request is composed with a LoadingDialog; the two dictionary requests use
     * switchSchedulers() without one. Unlike the disease flow, the combiner keeps the raw
     * BaseResponse objects, so result codes are checked later in onNext.
     */
    fun findAllergyDetail(context: Context) {
        if (!ValidUtils.isValid(UserRepository.i().currentHealthFile) || !ValidUtils.isValid(
                UserRepository.i().currentFamilyMember
            )
        ) {
            return
        }
        Observable.zip(
            ApiHelper.uplusApi()
                .findHealthDictList(
                    HealthFindDictRequest()
                        .setDictFatherCode(DiseaseDictEnum.MED_OTHER_ALLERGY.getCode())
                )
                .compose(Transformer.switchSchedulers()),
            ApiHelper.uplusApi()
                .findHealthDictList(
                    HealthFindDictRequest()
                        .setDictFatherCode(DiseaseDictEnum.FOOT_OTHER_ALLERGY.getCode())
                )
                .compose(Transformer.switchSchedulers()),
            ApiHelper.uplusApi()
                .findOtherAllergyHistoryDetail(
                    FindHistoryRequest().setHealthInfoId(
                        UserRepository.i().currentHealthFile?.id
                    ).setMemberId(UserRepository.i().currentFamilyMember.id)
                        .setType(EditHealthHistoryEnum.OTHER_ALLERGY.status)
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context))),
            Function3<BaseResponse<List<FindHealthDictListResponse>>, BaseResponse<List<FindHealthDictListResponse>>, BaseResponse<FindOtherAllergyHealthHistoryResponse>, AllergyHistoryDetailBean>
            { o1, o2, o3 ->
                AllergyHistoryDetailBean(o1, o2, o3)
            }
        ).subscribe(object : Observer<AllergyHistoryDetailBean> {
            override fun onSubscribe(d: Disposable) {
            }

            // The three responses are checked in a fixed order: medicine dictionary, food
            // dictionary, then detail. The first one that fails ResponseHelper.checkResult shows
            // its own message and stops, so at most one toast appears. Example: if only the food
            // dictionary fails, the user sees its message and allergyDetailResult is not updated,
            // even though the other two succeeded.
            override fun onNext(t: AllergyHistoryDetailBean) {
                if (ValidUtils.isValid(t.allergyMedicineDic) && ValidUtils.isValid(t.allergyFoodDic) && ValidUtils.isValid(
                        t.allergyDetailResponse
                    )
                ) {
                    if (!ResponseHelper.checkResult(t.allergyMedicineDic)) {
                        ToastUtils.showLong(t.allergyMedicineDic.message)
                        return
                    }
                    if (!ResponseHelper.checkResult(t.allergyFoodDic)) {
                        ToastUtils.showLong(t.allergyFoodDic.message)
                        return
                    }
                    if (!ResponseHelper.checkResult(t.allergyDetailResponse)) {
                        ToastUtils.showLong(t.allergyDetailResponse.message)
                        return
                    }

                    allergyDetailResult.postValue(t)
                } else {
                    // Reached when ValidUtils rejects any of the three responses before their
                    // result codes are looked at; the toast text is a fixed request-failed
                    // message.
                    ToastUtils.showLong("请求失败")
                }

            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }


    /**
     * Saves the liver section, sending the liver flag and its remark under the LIVER status. Like
     * the other edit methods, it reads currentHealthFile and currentFamilyMember without the
     * ValidUtils guard that the find methods use. A health file and family member must therefore
     * already be selected in UserRepository before it is called.
     */
    fun editLiverHealthHistory(context: Context, isliver: Boolean, liverRemark: String) {
        ApiHelper.uplusApi()
            .editLiverHealthHistory(
                EditLiverHistoryRequest()
                    .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                    .setMemberId(UserRepository.i().currentFamilyMember.id)
                    .setType(EditHealthHistoryEnum.LIVER.status)
                    .setLiver(isliver)
                    .setLiverRemark(liverRemark)
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    // A server answer of false shows a fixed save-failed toast and leaves
                    // liverFunctionEditResult unchanged. Only true is ever posted here.
                    if (data) {
                        liverFunctionEditResult.postValue(data)
                    } else {
                        ToastUtils.showLong("保存失败")
                    }
                }

                // Request or result-code failures arrive here and show the errorMsg passed to this
                // callback.
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Saves the renal section the same way as editLiverHealthHistory, with the RENAL status, the
     * renal flag and its remark. renalHealthHistoryEditResult receives true only on a confirmed
     * save; false shows a save-failed toast instead.
     */
    fun editRenalHealthHistory(context: Context, renal: Boolean, renalRemark: String) {
        ApiHelper.uplusApi()
            .editRenalHealthHistory(
                EditRenalHistoryRequest()
                    .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                    .setMemberId(UserRepository.i().currentFamilyMember.id)
                    .setType(EditHealthHistoryEnum.RENAL.status)
                    .setRenal(renal)
                    .setRenalRemark(renalRemark)
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        renalHealthHistoryEditResult.postValue(true)
                    } else {
                        ToastUtils.showLong("保存失败")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Saves the other-disease section. otherDisease carries the free-text entry, and list carries
     * the selected items as EditHistoryBaseRequest entries. Both are sent together under the
     * OTHER_DISEASE status, the same one findDiseaseDetail reads with. The list is passed through
     * as given; this method does not filter or check it, even when it is empty.
     */
    fun editOtherDiseaseHealthHistory(
        context: Context,
        otherDisease: String,
        list: List<EditHistoryBaseRequest>
    ) {

        ApiHelper.uplusApi()
            .editOtherDiseaseHealthHistory(
                EditOtherDiseaseHistoryRequest()
                    .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                    .setMemberId(UserRepository.i().currentFamilyMember.id)
                    .setType(EditHealthHistoryEnum.OTHER_DISEASE.status)
                    .setOtherDisease(otherDisease)
                    .setBaseReqList(list)
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        diseaseEditResult.postValue(true)
                    } else {
                        ToastUtils.showLong("保存失败")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Allergy counterpart of editOtherDiseaseHealthHistory: the text and item list go out under
     * the OTHER_ALLERGY status, the same one findAllergyDetail reads with. allergyEditResult
     * becomes true only when the server returns true.
     */
    fun editOtherAllergyHealthHistory(
        context: Context,
        otherAllergy: String,
        list: List<EditHistoryBaseRequest>
    ) {

        ApiHelper.uplusApi()
            .editOtherAllergyHealthHistory(
                EditOtherAllergyHistoryRequest()
                    .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                    .setMemberId(UserRepository.i().currentFamilyMember.id)
                    .setType(EditHealthHistoryEnum.OTHER_ALLERGY.status)
                    .setOtherAllergy(otherAllergy)
                    .setBaseReqList(list)
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        allergyEditResult.postValue(true)
                    } else {
                        ToastUtils.showLong("保存失败")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Loads the saved liver section for the current file and member, using the same LIVER status
     * that editLiverHealthHistory writes. The response replaces liverFunctionDetailResult; errors
     * show a toast and keep the previous value.
     */
    fun findLiverHistoryDetail(context: Context) {

        if (!ValidUtils.isValid(UserRepository.i().currentHealthFile) || !ValidUtils.isValid(
                UserRepository.i().currentFamilyMember
            )
        ) {
            return
        }
        ApiHelper.uplusApi()
            .findLiverHistoryDetail(
                FindHistoryRequest()
                    .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                    .setMemberId(UserRepository.i().currentFamilyMember.id)
                    .setType(EditHealthHistoryEnum.LIVER.status)
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<FindLiverHealthHistoryResponse>() {
                override fun onSuccess(data: FindLiverHealthHistoryResponse) {
                    liverFunctionDetailResult.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Renal counterpart of findLiverHistoryDetail. It has the same guard on the health file and
     * family member, and reads the RENAL section into renalHealthHistoryDetailResult.
     */
    fun findRenalHistoryDetail(context: Context) {

        if (!ValidUtils.isValid(UserRepository.i().currentHealthFile) || !ValidUtils.isValid(
                UserRepository.i().currentFamilyMember
            )
        ) {
            return
        }

        ApiHelper.uplusApi()
            .findRenalHistoryDetail(
                FindHistoryRequest()
                    .setHealthInfoId(UserRepository.i().currentHealthFile?.id)
                    .setMemberId(UserRepository.i().currentFamilyMember.id)
                    .setType(EditHealthHistoryEnum.RENAL.status)
            )
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<FindRenalHealthHistoryResponse>() {
                override fun onSuccess(data: FindRenalHealthHistoryResponse) {
                    renalHealthHistoryDetailResult.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })

    }

}
