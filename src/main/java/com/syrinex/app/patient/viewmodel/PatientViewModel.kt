/*
 * Wraps the patient, delivery-address, order, service and system-message network calls in LiveData
 * results for the UI. Each method gets the PatientApiService from NetworkApi for
 * ApiService.SERVER_URL, runs one call through the request extension, writes the success value
 * into a LiveData and returns that LiveData at once, before the response arrives. Most results go
 * into shared fields of the view model. getPatientList, getOrder and getLastPatientInfo instead
 * make a new LiveData on each call.
 */
package com.syrinex.app.patient.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.patient.viewmodel.entity.LastPatientInfoEntity
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.base.appContext
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.ext.request

class PatientViewModel : BaseViewModel() {
    /**
     * Each shared field is created once per view model and is also what its method returns.
     * Repeated calls hand back the same object, so an observer added after an earlier call still
     * receives the last stored value.
     */
    var addPatientState = MutableLiveData<PatientInfo>()
    var addAddressState = MutableLiveData<DeliveryAddress>()
    var getAddressListState = MutableLiveData<ArrayList<DeliveryAddress>>()

    var bindAddressWithOrderState = MutableLiveData<ResponseOrderUpdate>()
    var memberFlagState = MutableLiveData<String>()
    var updateAddressState = MutableLiveData<DeliveryAddress>()
    var deleteAddressState = MutableLiveData<Boolean>()
    var sendMessageLiveData = MutableLiveData<Any>()
    var serviceLiveData = MutableLiveData<ServiceBean>()
    /**
     * Only getPatientList writes to this field, and only on failure, setting it to -1. It uses
     * postValue, so the update is queued rather than set at once.
     */
    var getPatientListError = MutableLiveData<Int>()

    /**
     * RetrofitUtil turns the params map into the request body. On failure only a toast is shown,
     * and addPatientState keeps its previous value.
     */
    fun addPatient(params: HashMap<String, Any>) :MutableLiveData<PatientInfo>{
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).addPatient(RetrofitUtil().requestBody(params)) },
            { addPatientState.value = it },
            error = { ToastUtils.showShort(it.errorMsg)
            },
            true)
        // The caller gets the LiveData back straight away. The server's PatientInfo is stored in
        // it later, when the call succeeds.
        return addPatientState
    }

    fun getMemberFlag(params: HashMap<String, Any>) : MutableLiveData<String> {
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).getMemberFlag(RetrofitUtil().requestBody(params)) },
            { memberFlagState.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            false)
        return memberFlagState
    }

    fun addAddress(params: HashMap<String, Any>) : MutableLiveData<DeliveryAddress> {
        // This is the only call here that passes a text argument to request after the flag.
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).addAddress(RetrofitUtil().requestBody(params)) },
            { addAddressState.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            true, "新增配送地址")
        return addAddressState
    }

    //获取成员列表
    fun getPatientList(params: HashMap<String, Any>): MutableLiveData<ArrayList<PatientInfo>> {
        // A new LiveData is made on every call, so each caller sees only the list from its own
        // request. Errors never reach it; they go to the shared getPatientListError field.
        val patientListBeanLiveData = MutableLiveData<ArrayList<PatientInfo>>()
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).getPatientList(RetrofitUtil().requestBody(params)) },
            { patientListBeanLiveData.value = it },
            error = {
                ToastUtils.showShort(it.errorMsg)
                getPatientListError.postValue(-1)
            },
            true)
        return patientListBeanLiveData
    }

    //获取配送地址列表
    fun getAddressList(params: HashMap<String, Any>) : MutableLiveData<ArrayList<DeliveryAddress>> {
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).getAddressList(RetrofitUtil().requestBody(params)) },
            { getAddressListState.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            false)
        return getAddressListState
    }

    //下单
    fun getOrder(params: HashMap<String, Any>): MutableLiveData<Order> {
        // A new LiveData is made for each order request, so an earlier order result is never
        // delivered to a later caller.
        val orderBeanLiveData = MutableLiveData<Order>()
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).getOrder(RetrofitUtil().requestBody(params)) },
            { orderBeanLiveData.value = it },
            error = {
                val msg = if (it.errorMsg == "视频医生下单流程异常") "有进行中的订单，请返回服务记录查看" else it.errorMsg
                Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show()
            },
            true)
        return orderBeanLiveData
    }

    /**
     * 地址订单绑定接口
     * @param params params
     */
    fun bindAddressWithOrder(params: HashMap<String, Any>, sendMessage: () -> Unit): MutableLiveData<ResponseOrderUpdate> {
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).bindAddressWithOrder(RetrofitUtil().requestBody(params)) },
            //成功 发送系统消息
            {
                // The state is stored before sendMessage runs, so the callback can already read
                // the new value. The callback runs only on success, never after an error.
                bindAddressWithOrderState.value = it
                sendMessage()
            },
            error = { ToastUtils.showShort(it.errorMsg) },
            true)
        return bindAddressWithOrderState
    }

    //发送系统消息
    fun sendSystemMessage(params: HashMap<String, Any>): MutableLiveData<Any> {
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).sendSystemMessage(RetrofitUtil().requestBody(params)) },
            { sendMessageLiveData.value = it },
            error = {
                ToastUtils.showShort(it.errorMsg)
                sendMessageLiveData.value = null
            },
            false)
        return sendMessageLiveData
    }

    //修改配送地址信息
    fun updateAddress(params: HashMap<String, Any>): MutableLiveData<DeliveryAddress> {
        // Like deleteAddress below, this passes false as the flag, unlike addAddress, which passes
        // true.
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).updateAddress(RetrofitUtil().requestBody(params)) },
            { updateAddressState.value = it },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            false)
        return updateAddressState
    }

    //删除配送地址
    fun deleteAddress(params: HashMap<String, Any>): MutableLiveData<Boolean> {
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).deleteAddress(RetrofitUtil().requestBody(params)) },
            { deleteAddressState.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            false)
        return deleteAddressState
    }

    //获取服务信息
    fun getService(number: String): MutableLiveData<ServiceBean> {
        // The number is passed straight to the API method, not wrapped in a request body built
        // from a map.
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).getService(number) },
            { serviceLiveData.value = it },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
        return serviceLiveData
    }

    //通过手机号获取最后一次使用的患者信息
    fun getLastPatientInfo(phone: String): MutableLiveData<LastPatientInfoEntity> {
        // A new LiveData is made for each phone lookup, so results for different phone numbers
        // never mix in one observer.
        val lastPatientInfoLiveDate = MutableLiveData<LastPatientInfoEntity>()
        request(
            { NetworkApi.INSTANCE.getApi(PatientApiService::class.java, ApiService.SERVER_URL).getLastPatientInfo(phone) },
            {
                lastPatientInfoLiveDate.value = it
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
        return lastPatientInfoLiveDate
    }


}
