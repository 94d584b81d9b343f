/*
 * Wraps network calls as LiveData for UI code: each public method creates a new MutableLiveData,
 * launches a coroutine in viewModelScope that runs requests through the private suspend helpers,
 * and sets the last response's data on it. No state is shared between calls, and clearing the
 * ViewModel cancels pending work, so no value is set.
 */
package com.telravex.sdkbiz.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.ApiService
import com.telravex.sdkbiz.net.response.DoctorInfo
import com.telravex.sdkbiz.net.response.ResponseTRTCParams
import com.telravex.sdkbiz.utils.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class TRTCViewModel : ViewModel() {

    /**
     * Each call returns a new LiveData that receives one value, set on the main thread once all
     * three requests finish. If any request fails, no value is set.
     */
    fun getTRTCParams(uid: String): MutableLiveData<ResponseTRTCParams> {
        val liveData = MutableLiveData<ResponseTRTCParams>()
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val params = ResponseTRTCParams("", null, "").apply {
                // Each request is awaited before the next one starts, so the three run one after
                // another and the object is published only after the last.
                val sdkAppIdDef = async { requestTRTCSdkAppId() }
                sdkAppId = sdkAppIdDef.await().data

                val secretKeyDef = async { requestTRTCKey() }
                secretKey = secretKeyDef.await().data

                val userSigDef = async { requestTRTCUserSig(uid, "0") }
                userSig = userSigDef.await().data
            }
            liveData.value = params
        }
        return liveData
    }

    fun getDoctorList(): MutableLiveData<ArrayList<DoctorInfo>> {
        val liveData = MutableLiveData<ArrayList<DoctorInfo>>()
        viewModelScope.launch {
            // Only the response's data list is posted; the wrapper is dropped.
            val doctorListDef = async { requestDoctorList() }.await().data
            liveData.value = doctorListDef
        }
        return liveData
    }

    fun notifyDoctor(roomId: String, doctorId: String): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        viewModelScope.launch {
            // Both requests start before either is awaited, so the doctor list and the UUID load
            // at the same time.
            val doctorListDef = async { requestDoctorList() }
            val uuidDef = async { requestUUID(roomId) }
            val uuid = uuidDef.await().data
            // After clear(), the map sent holds only uuid and, for a doctor whose id equals
            // doctorId, doctorId as a Long and txDoctorId, which is empty when txDoctor is null;
            // if several doctors match, the last one wins.
            val params = HashMap<String, Any>().apply {
                put("roomId", roomId)
                put("uuid", uuid)
                clear()
                val doctors = doctorListDef.await().data
                doctors.forEach {
                    if (it.doctorId == doctorId) {
                        put("doctorId", it.doctorId.toLong())
                        put("txDoctorId", it.txDoctor?.id ?: "")
                    }
                }
                put("uuid", uuid)
            }
            // The MCU start must finish before the notify request; its data is read but not used,
            // and both requests get the same map.
            val mcuStart = async { requestStartMcu(RetrofitUtil().requestBody(params)) }
            mcuStart.await().data

            // A HashMap argument selects the private suspend overload, which builds its own
            // request body.
            val notifyDef = async { notifyDoctor(params) }
            liveData.value = notifyDef.await().data
        }

        return liveData
    }

    fun closeRoom(roomId: String): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val params = HashMap<String, Any>().apply {
            put("roomId", roomId)
        }
        viewModelScope.launch {
            // A RequestBody argument selects the private closeRoom overload, not this public
            // method.
            liveData.value = async { closeRoom(RetrofitUtil().requestBody(params)) }.await().data
        }

        return liveData
    }

    private suspend fun notifyDoctor(params: HashMap<String, Any>) =
        ApiHelper.api().notifyDoctor(RetrofitUtil().requestBody(params))

    private suspend fun closeRoom(body: RequestBody) =
        ApiHelper.api().closeRoom(body)

    private suspend fun requestStartMcu(body: RequestBody) =
        ApiHelper.api().startMcu(body)

    private suspend fun requestDoctorList() =
        ApiHelper.api().getDoctorList()

    private suspend fun requestUUID(roomId: String) =
        ApiHelper.api().getUUID(roomId = roomId)

    /**
     * TRTC values come from ApiHelper.im() with ApiService.APP_CODE; the other helpers use
     * ApiHelper.api().
     */
    private suspend fun requestTRTCSdkAppId() =
        ApiHelper.im().getTRTCSdkAppId(ApiService.APP_CODE)


    private suspend fun requestTRTCKey() =
        ApiHelper.im().getTRTCKey(ApiService.APP_CODE)

    private suspend fun requestTRTCUserSig(uid: String, source: String) =
        ApiHelper.im().getImSigInfo(uid, source)
}
