/*
 * Wraps patient-related requests: listing patients, adding one, reading a member flag and
 * submitting an order. getPatientList and saveOrder return a new LiveData per call, while
 * addPatient and getMemberFlag return the shared addPatientState and memberFlagState fields, so
 * every observer of those fields also sees each later result. titleText is held here for the
 * screen, and no request in this class writes to it. Errors are shown as toasts.
 */
package com.telravex.sdkbiz.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.OrderInfo
import com.telravex.sdkbiz.net.response.PatientInfo

/**
 * 就诊人相关功能-数据可承载类
 */
class PatientViewModel:ViewModel() {
    var titleText=MutableLiveData<String>()

    /**
     * Shared across calls: an observer attached once keeps receiving values from every later
     * getMemberFlag, and a new observer immediately gets the last stored value.
     */
    var memberFlagState = MutableLiveData<String>()
    var addPatientState=MutableLiveData<PatientInfo>()

    fun getPatientList(params: HashMap<String, Any>):MutableLiveData<ArrayList<PatientInfo>>{
        val getPatientList = MutableLiveData<ArrayList<PatientInfo>>()
        ApiHelper.api().getPatientList(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object :BaseDataObserver<ArrayList<PatientInfo>>(){
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
                // Errors post null, while a non-null success assigns value directly, which
                // LiveData allows only on the main thread.
                getPatientList.postValue(null)
            }

            override fun onSuccess(data: ArrayList<PatientInfo>?) {
                if (data!=null){
                    getPatientList.value=data
                }
            }
        })
        return getPatientList
    }

    fun addPatient(params: HashMap<String, Any>): MutableLiveData<PatientInfo> {
        ApiHelper.api().addPatient(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object :BaseDataObserver<PatientInfo>(){
            // On failure the shared field is left unchanged, so observers get no callback.
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
            }
            override fun onSuccess(data: PatientInfo?) {
                if (data!=null)  addPatientState.value = data
            }
        })
        return addPatientState
    }

    fun getMemberFlag(params: HashMap<String, Any>):MutableLiveData<String>{
        ApiHelper.api().getMemberFlag(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object : BaseDataObserver<String>(){
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
            }
            override fun onSuccess(data: String?) {
                if (data!=null)   memberFlagState.value = data
            }
        })
        return memberFlagState
    }

    /**
     * 申请订单
     */
    fun saveOrder(context: Context, params: HashMap<String, Any>):MutableLiveData<OrderInfo>{
        val saveOrder = MutableLiveData<OrderInfo>()
        ApiHelper.api().saveOrder(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers(LoadingDialog(context))
        ).subscribe(object : BaseDataObserver<OrderInfo>() {
            override fun onError(e: Throwable?, errorMsg: String?) {
                // One specific server message is replaced by a prompt pointing the user back to
                // the service records; any other message is shown as received, and nothing is
                // emitted on failure.
                ToastUtils.showShort(
                    when (errorMsg) {
                        "视频医生下单流程异常" -> "有进行中的订单，请返回服务记录查看"
                        else -> errorMsg})
            }
            override fun onSuccess(data: OrderInfo?) {
                if (data!=null) saveOrder.value=data
            }
        })
        return saveOrder
    }
}
