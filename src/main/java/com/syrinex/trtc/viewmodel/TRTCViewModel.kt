/*
 * Exposes server calls for a video consultation flow (doctor list, call credentials, doctor
 * notification, room closing), each returning a new MutableLiveData that the request callbacks
 * fill later. Each public method hands a suspend block to request, which runs it and passes the
 * result to a success or error lambda. The private helpers each build an API client for
 * TRTCApiService against either the main server URL or the IM server URL.
 */
package com.syrinex.trtc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.demo.data.model.bean.ApiResponse
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.ext.request
import okhttp3.RequestBody

class TRTCViewModel : BaseViewModel() {

    /**
     * Errors only show a toast and leave the LiveData unset, so observers get nothing on failure.
     */
    fun getDoctorList(): MutableLiveData<ArrayList<DoctorInfo>> {
        val callbackLiveData = MutableLiveData<ArrayList<DoctorInfo>>()
        request({
            requestDoctorList()
        }, {
            callbackLiveData.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, false)
        return callbackLiveData
    }

    fun getTRTCParams(uid: String): MutableLiveData<ResponseTRTCParams> {
        val callbackLiveData = MutableLiveData<ResponseTRTCParams>()
        // The three calls run one after another inside one block, so any failure skips the rest
        // and goes to the error lambda.
        request({
            val responseSdkAppId = requestTRTCSdkAppId()
            val responseUserKey = requestTRTCKey()
            val responseUserSig = requestTRTCUserSig(uid, "0")
            // Wraps the three results in a new ApiResponse with code 0 so request treats them as
            // one success. The constructor order is app id, user sig, key, which differs from the
            // call order.
            ApiResponse(0, "", ResponseTRTCParams(responseSdkAppId.data, responseUserSig.data, responseUserKey.data), "")
        }, {
            callbackLiveData.value = it
        }, {
            // On failure observers still get a value: empty strings and a null user sig, which
            // callers must check for.
            callbackLiveData.value = ResponseTRTCParams("", null, "")
        }, true, "正在获取数据")
        return callbackLiveData
    }

    fun notifyDoctor(roomId: String, doctorId: String, uuid: String): MutableLiveData<Any> {
        val callbackLiveData = MutableLiveData<Any>()
        request({
            val doctorResponse = requestDoctorList()
            val response = requestUUID(roomId)
            val startMcuJson = HashMap<String, Any>()
            startMcuJson["roomId"] = roomId
            // The UUID from the room lookup goes into both the start request and the notify
            // request.
            startMcuJson["uuid"] = response.data
            val startMcuParam = RetrofitUtil().requestBody(startMcuJson)
            requestStartMcu(startMcuParam)

            // Clearing drops roomId, so the notify body carries only the doctor fields and the
            // uuid.
            startMcuJson.clear()
            for (doctor in doctorResponse.data) {
                // Only a doctor whose doctorId equals the argument is added; with several matches
                // the last wins, and with none only uuid is sent. toLong throws on a non-numeric
                // id, which fails the whole block.
                if (doctor.doctorId == doctorId) {
                    startMcuJson["doctorId"] = doctor.doctorId.toLong()
                    startMcuJson["txDoctorId"] = doctor.txDoctor?.id ?: ""
                }
            }
            startMcuJson["uuid"] = response.data
            val notifyDoctorParam = RetrofitUtil().requestBody(startMcuJson)
            NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_URL).notifyDoctor(notifyDoctorParam)
        }, {
            callbackLiveData.value = it
            ToastUtils.showShort("通知医生成功")
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, false)
        return callbackLiveData
    }

    fun closeRoom(roomId: String): MutableLiveData<Any> {
        val callbackLiveData = MutableLiveData<Any>()
        request({
            val json = HashMap<String, Any>()
            json["roomId"] = roomId
            val param = RetrofitUtil().requestBody(json)
            NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_URL).closeRoom(param)
        }, {
            callbackLiveData.value = it
        }, { error ->
            ToastUtils.showShort(error.errorMsg)
            // Setting null on error lets observers tell a failed close from a pending one.
            callbackLiveData.value = null
        }, false)
        return callbackLiveData
    }

    private suspend fun requestDoctorList(): ApiResponse<ArrayList<DoctorInfo>> {
        return NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_URL).getDoctorList()
    }

    private suspend fun requestStartMcu(startMcuParam: RequestBody): ApiResponse<Any> {
        return NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_URL).startMcu(startMcuParam)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun requestUUID(roomId: String): ApiResponse<String> {
        return NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_URL).getUUID(roomId) as ApiResponse<String>
    }

    private suspend fun requestTRTCSdkAppId(): ApiResponse<String> {
        // The credential helpers use SERVER_IM_URL, while the doctor and room helpers use
        // SERVER_URL.
        return NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_IM_URL).getTRTCSdkAppId(ApiService.APP_CODE)
    }

    private suspend fun requestTRTCKey(): ApiResponse<String> {
        return NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_IM_URL).getTRTCKey(ApiService.APP_CODE)
    }

    private suspend fun requestTRTCUserSig(uid: String, source: String): ApiResponse<ResponseUserSig> {
        return NetworkApi.INSTANCE.getApi(TRTCApiService::class.java, ApiService.SERVER_IM_URL).getTRTCUserSig(uid, source)
    }
}
