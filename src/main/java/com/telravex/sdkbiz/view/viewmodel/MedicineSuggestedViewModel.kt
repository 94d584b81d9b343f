/*
 * Wraps the backend calls behind the medicine-suggestion and payment screen. Each public method
 * returns a new MutableLiveData that is filled once, when its request finishes. The Rx-style
 * methods subscribe through BaseDataObserver: on error they show the server message as a toast and
 * set null. The coroutine methods chain suspend requests in viewModelScope. getMedicineSuggested
 * runs the suggestion, config and amount requests in order and bundles the results, but
 * updateOrderAndGetPayParams reads that bundle from BusinessFlown.collectMedicineSuggested, which
 * this class never writes, so it must be stored there before payment is requested.
 */
package com.telravex.sdkbiz.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.kernel.net.Transformer
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.common.ServiceOrderType
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.CollectMedicineSuggested
import com.telravex.sdkbiz.net.response.DrugOrderDetail
import com.telravex.sdkbiz.net.response.DrugStandardConfig
import com.telravex.sdkbiz.net.response.OrderAddress
import com.telravex.sdkbiz.net.response.OrderPage
import com.telravex.sdkbiz.net.response.PayInfo
import com.telravex.sdkbiz.net.response.ResponseList
import com.telravex.sdkbiz.net.response.ResponseMedicineAmount
import com.telravex.sdkbiz.net.response.ResponseMedicineConfig
import com.telravex.sdkbiz.net.response.ResponseMedicineSuggested
import com.telravex.sdkbiz.net.response.ResponseQuestionDetail
import com.telravex.sdkbiz.utils.RetrofitUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds no fields, and every call creates its own LiveData, so callers must observe the instance a
 * call returns; calling a method again starts a new request and does not update earlier observers.
 */
class MedicineSuggestedViewModel : ViewModel() {

    /**
     * Sends the order uuid in a JSON body built by RetrofitUtil. A successful null result leaves
     * the LiveData unset, while an error sets null, so observers see null only after a failure.
     */
    fun getOrderAddress(orderUuid: String): MutableLiveData<OrderAddress> {
        val data = MutableLiveData<OrderAddress>()
        val param = HashMap<String, Any>()
        param["orderUuid"] = orderUuid
        ApiHelper.api().getOrderAddress(RetrofitUtil().requestBody(param))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<OrderAddress>() {
                override fun onError(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    data.value = null
                }

                override fun onSuccess(result: OrderAddress?) {
                    result?.let { dataLive(it) }
                }

                private fun dataLive(value: OrderAddress) {
                    data.value = value
                }
            })

        return data
    }

    /**
     * Passes the order uuid directly rather than in a body. Unlike getOrderAddress, a successful
     * null result is forwarded as null, so null here can mean either an empty success or an error.
     */
    fun findQuestionDetail(orderUuid: String): MutableLiveData<ArrayList<ResponseQuestionDetail>> {
        val data = MutableLiveData<ArrayList<ResponseQuestionDetail>>()
        ApiHelper.api().findQuestionDetail(orderUuid).compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<ArrayList<ResponseQuestionDetail>>() {
                override fun onError(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    data.value = null
                }

                override fun onSuccess(result: ArrayList<ResponseQuestionDetail>?) {
                    data.value = result
                }
            })

        return data
    }

    /**
     * Sends state 20 for the given advice uuid. Observers get the server's result or null on
     * failure; because a success may also carry null, null alone does not tell the two cases
     * apart.
     */
    fun updateStatusIsInProgress(adviceUuid: String): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        val param = HashMap<String, Any>()
        param["uuid"] = adviceUuid
        param["state"] = 20
        ApiHelper.api()
            .updateAdviceState(RetrofitUtil().requestBody(param))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<Any?>() {
                override fun onError(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    data.value = null
                }

                override fun onSuccess(result: Any?) {
                    data.value = result
                }
            })

        return data
    }

    /**
     * Asks for page 0 with one entry for this advice, excluding orders whose status is 50, so at
     * most one order comes back.
     */
    fun getOrderPage(adviceUuid: String): MutableLiveData<ResponseList<OrderPage>> {
        val data = MutableLiveData<ResponseList<OrderPage>>()
        val param = HashMap<String, Any?>()
        param["pageNum"] = 0
        param["pageSize"] = 1
        // Falls back to user id 0 when no user info is held.
        param["userid"] = BusinessFlown.userInfo?.userId ?: 0
        param["adviceUuid"] = adviceUuid
        val statuses: ArrayList<Int> = ArrayList()
        statuses.add(50)
        param["notStatuses"] = statuses

        ApiHelper.api().getOrderPage(RetrofitUtil().requestBody(param))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<ResponseList<OrderPage>>() {
                override fun onError(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    data.value = null
                }

                override fun onSuccess(result: ResponseList<OrderPage>?) {
                    data.value = result
                }
            })

        return data
    }

    /**
     * Fetches only the suggestion list. Any exception, including a failed cast, goes to the empty
     * handler, so the LiveData stays unassigned rather than being set to null.
     */
    fun checkMedicineSuggestionEnable(adviceUuid: String = ""): MutableLiveData<ArrayList<ResponseMedicineSuggested>> {
        val body = HashMap<String, String>()
        body["adviceUuid"] = adviceUuid
        val result = MutableLiveData<ArrayList<ResponseMedicineSuggested>>()

        // Assigning value directly works because viewModelScope dispatches on the main thread.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val listResponse = async { requestMedicineSuggested(adviceUuid) }.await()

            result.value = listResponse.data as ArrayList<ResponseMedicineSuggested>?
        }

        return result

    }

    /**
     * Builds the bundle that later drives payment: the suggestions, the card's medicine config,
     * and the price quote for the first suggestion. shipping is passed through unchanged as the
     * amount request's shipping flag.
     */
    fun getMedicineSuggested(
        adviceUuid: String = "", shipping: Boolean = false
    ): MutableLiveData<CollectMedicineSuggested> {
        val collectMedicineSuggested =
            CollectMedicineSuggested()
        val result = MutableLiveData<CollectMedicineSuggested>()

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Each async is awaited at once, so the requests run one after another; the amount
            // request needs the config chosen from the first two results.
            val suggestionResponse = async { requestMedicineSuggested(adviceUuid) }.await()
            // If data is null or the list is empty, the cast or the index below throws, the empty
            // handler absorbs it, and no value is ever posted.
            val validSuggestion = suggestionResponse.data as ArrayList<ResponseMedicineSuggested>

            val responseSuggestion =
                validSuggestion[0]

            val medicineConfigRes = async { requestMedicineConfig() }.await()

            val drugStandardConfig = medicineConfigRes.data?.drugStandardConfig

            var medStandardConfigUuid: DrugStandardConfig? = null
            // The config list is searched only when the config response passes checkResult;
            // otherwise the amount request gets an empty config uuid.
            if (ResponseHelper.checkResult(medicineConfigRes)) {
                // The loop does not stop at the first match, so the last match wins: for factory
                // codes A, B, A and medCode A, the third entry is kept.
                for (it in drugStandardConfig.orEmpty()) {
                    if (it.factoryCode == responseSuggestion.medCode) {
                        medStandardConfigUuid = it
                    }
                }
            }

            //根据处方主键，取得药品的费用详情
            val medicineAmountRes = async {
                requestMedicineAmount(
                    adviceUuid,
                    shipping,
                    medStandardConfigUuid?.medStandardConfigUuid ?: "",
                    responseSuggestion.medUserRightsUuid ?: ""
                )
            }.await()

            // Posts only when the amount call succeeds. On failure observers receive nothing, even
            // though suggestions and config were fetched.
            if (ResponseHelper.checkResult(medicineAmountRes)) {
                collectMedicineSuggested.also {
                    it.responseMedicineAmount = medicineAmountRes.data
                    it.responseMedicineSuggested = validSuggestion
                    it.responseMedicineConfig = medicineConfigRes.data
                }
                result.postValue(collectMedicineSuggested)
            }

        }
        return result

    }

    /**
     * Builds the order-and-pay request from BusinessFlown's user, card, order and suggestion state
     * plus the chosen address. Every missing value becomes an empty string or 0, so the request is
     * always sent.
     */
    fun updateOrderAndGetPayParams(
        adviceUuid: String, address: FindAddressPageResponse?
    ): MutableLiveData<PayInfo> {
        val payInfo = MutableLiveData<PayInfo>()

        val payParams = HashMap<String, Any>()
        val standardConfig: List<DrugStandardConfig>? =
            BusinessFlown.collectMedicineSuggested?.responseMedicineConfig?.drugStandardConfig

        var config: DrugStandardConfig? = null
        // Matches the config the same way getMedicineSuggested does, with the last match winning,
        // so the config uuid sent here agrees with the one used for the price quote.
        standardConfig?.forEach {
            if (it.factoryCode == BusinessFlown.collectMedicineSuggested?.responseMedicineSuggested?.get(
                    0
                )?.medCode
            ) {
                config = it
            }
        }
        payParams["drugStandardConfigUuid"] = config?.medStandardConfigUuid ?: ""

        payParams["userid"] = BusinessFlown.userInfo?.userId ?: 0
        payParams["userPhone"] = BusinessFlown.userInfo?.user?.phone ?: 0

        payParams["orderUuid"] = BusinessFlown.orderBaseInfo?.uuid ?: ""
        payParams["familyUuid"] = BusinessFlown.orderBaseInfo?.spys?.familyUuid ?: ""
        payParams["interviewerName"] = (BusinessFlown.userInfo?.user?.name?:"")

        payParams["adviceUuid"] = adviceUuid


        // Adds the doctor and rights keys only when a first suggestion exists; otherwise they are
        // left out of the body.
        BusinessFlown.collectMedicineSuggested?.responseMedicineSuggested?.get(0)?.let { it ->
            payParams["doctorId"] = it.doctorId ?: 0
            payParams["doctorName"] = it.doctorName ?: ""
            payParams["medUserRightsId"] = it.medUserRightsId ?: 0
        }

        // With no address selected, every address field is sent as an empty string.
        payParams["address"] = address?.detailAddress ?: ""
        payParams["addrPhone"] = address?.phone ?: ""
        payParams["addrUsername"] = address?.userName ?: ""
        payParams["province"] = address?.province ?: ""
        payParams["provinceName"] = address?.provinceName ?: ""
        payParams["city"] = address?.city ?: ""
        payParams["cityName"] = address?.cityName ?: ""
        payParams["country"] = address?.county ?: ""
        payParams["countryName"] = address?.countyName ?: ""
        payParams["longitude"] = address?.lon ?: ""
        payParams["latitude"] = address?.lat ?: ""

        payParams["interviewerCardNumber"] = BusinessFlown.cardInfo?.card?.number ?: ""

        payParams["payMethod"] = "wechat"
        // Uses the device's broadcast IP address as reported by NetworkUtils.
        payParams["ipAddress"] = NetworkUtils.getBroadcastIpAddress()
        payParams["status"] = 0

        payParams["medUserRightsUuid"] =
            BusinessFlown.collectMedicineSuggested?.responseMedicineSuggested?.get(0)?.medUserRightsUuid ?: ""

        // Forwards the quote from getMedicineSuggested unchanged, with 0 for each missing amount.
        val amount = BusinessFlown.collectMedicineSuggested?.responseMedicineAmount

        payParams["medAmount"] = amount?.medAmount ?: 0
        payParams["expressAmount"] = amount?.expressAmount ?: 0
        payParams["totalAmount"] = amount?.totalAmount ?: 0
        payParams["rightsMedAmount"] = amount?.rightsMedAmount ?: 0
        payParams["rightsExcludeMedAmount"] = amount?.rightsExcludeMedAmount ?: 0
        payParams["freeAmount"] = amount?.freeAmount ?: 0
        payParams["discountRatio"] = amount?.discountRatio ?: 0
        payParams["discountAmount"] = amount?.discountAmount ?: 0
        payParams["medSelfAmount"] = amount?.medSelfAmount ?: 0
        payParams["payAmount"] = amount?.payAmount ?: 0

        payParams["medComCode"] = amount?.medComCode ?: 0

        val details = ArrayList<DrugOrderDetail>()
        // Creates one order detail per diagnosis, using only that diagnosis's first advice detail.
        // If num is null, toString() produces the text "null".
        BusinessFlown.collectMedicineSuggested?.responseMedicineSuggested?.get(0)?.adviceDiagnosisVOS?.forEach {
            val vos = it.adviceDetailVOS?.get(0)

            val orderDetail = DrugOrderDetail(
                vos?.dosage ?: "",
                vos?.medComCode,
                vos?.num.toString(),
                vos?.diagnose,
                vos?.prescriptionType,
                vos?.drugOutId
            )
            details.add(orderDetail)

        }
        payParams["drugOrderDetailList"] = details

        payParams["diagnose"] = ""

        ApiHelper.api().updateOrderAndGetPayParams(RetrofitUtil().requestBody(payParams))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<PayInfo>() {
                override fun onError(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    payInfo.value = null
                }

                override fun onSuccess(result: PayInfo?) {
                    payInfo.value = result
                }
            })
        return payInfo
    }


    /**
     * Exceptions are not caught here; they reach the caller's CoroutineExceptionHandler, which
     * ends the rest of that launch.
     */
    private suspend fun requestMedicineSuggested(adviceUuid: String): BaseResponse<ArrayList<ResponseMedicineSuggested>> {
        val body = HashMap<String, Any>()
        body["adviceUuid"] = adviceUuid
        return ApiHelper.api().getMedicineSuggested(RetrofitUtil().requestBody(body))
    }

    /**
     * Errors are ignored without a toast, and null results are dropped, so on either outcome the
     * LiveData may never emit.
     */
    fun getDurationByCode(areaCode: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        ApiHelper.api().getDurationByCode(areaCode).compose(Transformer.switchSchedulers())
            .subscribe(object : BaseDataObserver<String>() {

                override fun onError(e: Throwable, errorMsg: String?) {
                }

                override fun onSuccess(result: String?) {
                    result?.let { data.value = it }
                }
            })

        return data
    }


    /**
     * Looks up the config by card number and the video service type, sending an empty number when
     * no card info is held.
     */
    private suspend fun requestMedicineConfig(): BaseResponse<ResponseMedicineConfig> {
        //根据就诊人主键,取得就诊人权益配额配置信息
        val requestParas = HashMap<String, Any>()
        requestParas["number"] = BusinessFlown.cardInfo?.card?.number ?: ""
        requestParas["type"] = ServiceOrderType.SERVICE_TYPE_VIDEO
        return ApiHelper.api().getMedicineConfig(RetrofitUtil().requestBody(requestParas))
    }

    /**
     * isBringHome is sent as the shipping flag. Blank config or rights uuids are sent as empty
     * strings rather than omitted.
     */
    private suspend fun requestMedicineAmount(
        adviceUuid: String,
        isBringHome: Boolean,
        drugStandardConfigUuid: String,
        rightsUuId: String
    ): BaseResponse<ResponseMedicineAmount> {
        //根据处方主键，取得药品的费用详情
        val request = HashMap<String, Any>()
        request["adviceUuid"] = adviceUuid
        request["shipping"] = isBringHome
        request["drugStandardConfigUuid"] = drugStandardConfigUuid
        request["medUserRightsUuid"] = rightsUuId

        return ApiHelper.api().getMedicineAmount(RetrofitUtil().requestBody(request))
    }
}
