/*
 * Fetches medicine details, order data, payment info, configuration and face-verification info for
 * the medicine suggestion and ordering flow. Each public method creates a new MutableLiveData and
 * sets it from the result of one network step. Every call builds a MedicineSuggestedApiService
 * from NetworkApi against ApiService.SERVER_URL and passes it to the base class request helper
 * along with a success handler and a failure handler. Private suspend helpers build the parameter
 * maps for the suggestion, configuration, amount and face calls. This lets getMedicineSuggested
 * chain three of them inside one request, while the standalone getters reuse the same helpers. No
 * state is kept between calls, and user and card data are read from UserManager each time a helper
 * runs.
 */
package com.syrinex.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.network.stateCallback.UpdateUiState
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.demo.data.model.bean.ApiResponse
import com.syrinex.demo.data.model.bean.ResponseList
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.ext.request
import com.syrinex.jetpackmvvm.network.BaseResponse
import com.syrinex.login.UserManager

/**
 * Failure handling differs by method. Some getters post null, so observers see a failed load as a
 * null value. findQuestionDetail, updateAdviceState, getOrderPage, checkMedicineSuggestionEnable
 * and updateOrderAndGetPayParams leave the value unset, so their observers get no update on
 * failure. getMedicineSuggested instead posts a failure state.
 */
class MedicineSuggestedViewModel : BaseViewModel() {


    /**
     * 药品详情
     */
    fun getMedicineDetailAK(drugOutId: String): MutableLiveData<MedicineDetailEntity> {
        // A new LiveData is made on every call, so the caller must observe the returned instance;
        // calling again never updates observers of an earlier instance.
        val requestMedicineDetail = MutableLiveData<MedicineDetailEntity>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .getMedicineDetailAK(drugOutId)
            },
            {
                requestMedicineDetail.value = it
            },
            {
                requestMedicineDetail.value = null
            }, true, "正在获取药品详情"
        )
        return requestMedicineDetail
    }

    /**
     * 药品详情
     */
    fun getMedicineDetailYL(
        longitude: String,
        latitude: String,
        tradeCode: String
    ): MutableLiveData<MedicineDetailEntity> {
        // This variant looks the drug up by coordinates and trade code instead of an id, but fills
        // the same entity type and posts null on failure just like the other detail getters.
        val requestMedicineDetail = MutableLiveData<MedicineDetailEntity>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .getMedicineDetailYL(longitude, latitude, tradeCode)
            },
            {
                requestMedicineDetail.value = it
            },
            {
                requestMedicineDetail.value = null
            }, true, "正在获取药品详情"
        )
        return requestMedicineDetail
    }

    /**
     * 药品详情(线下)
     */
    fun getMedicineDetailOffline(drugOutId: String): MutableLiveData<MedicineDetailEntity> {
        // Same pattern as the id-based detail getter, only against the offline endpoint.
        val requestMedicineDetail = MutableLiveData<MedicineDetailEntity>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .getMedicineDetailOffline(drugOutId)
            },
            {
                requestMedicineDetail.value = it
            },
            {
                requestMedicineDetail.value = null
            }, true, "正在获取药品详情"
        )

        return requestMedicineDetail

    }

    /**
     * 查询问题详情
     */
    fun findQuestionDetail(orderUuid: String): MutableLiveData<ArrayList<ResponseQuestionDetail>> {
        // The list is posted exactly as returned; an empty list still reaches observers, while a
        // failure leaves the value unset.
        val requestQuestionDetail = MutableLiveData<ArrayList<ResponseQuestionDetail>>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .findQuestionDetail(orderUuid)
            },
            {
                requestQuestionDetail.value = it
            },
            {

            }, true
        )
        return requestQuestionDetail
    }

    /**
     * 获取订单地址信息
     */
    fun getOrderAddress(orderUuid: String): MutableLiveData<ResponseOrderAddress> {
        val requestOrderAddress = MutableLiveData<ResponseOrderAddress>()

        // The uuid is put in a map and passed through RetrofitUtil().requestBody rather than as a
        // plain argument, the same way the private helpers below send their parameters.
        val params: HashMap<String, Any?> = hashMapOf()
        params["orderUuid"] = orderUuid

        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .getOrderAddress(RetrofitUtil().requestBody(params))
            },
            {
                requestOrderAddress.value = it
            },
            {
                requestOrderAddress.value = null
            }, true
        )
        return requestOrderAddress
    }

    /***
     * 查看医生处方
     */
    fun updateAdviceState(adviceUuid: String): MutableLiveData<Any> {
        // The result is typed Any and posted unchanged, so observers can only rely on being
        // notified, not on the shape of the value.
        val requestAdviceState = MutableLiveData<Any>()

        request({
            NetworkApi.INSTANCE
                .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                .updateAdviceState(adviceUuid)
        }, {
            requestAdviceState.value = it
        }, {

        }, true)

        return requestAdviceState
    }

    /**
     * 获取订单支付方式
     * */
    fun getOrderPage(adviceUuid: String): MutableLiveData<ResponseList<OrderPage>> {
        val requestOrderPage = MutableLiveData<ResponseList<OrderPage>>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .getOrderPage(adviceUuid)
            },
            {
                requestOrderPage.value = it
            },
            {

            }, true
        )
        return requestOrderPage
    }

    /**
     * 是否允许用药建议
     */
    fun checkMedicineSuggestionEnable(adviceUuid: String = ""): MutableLiveData<ArrayList<ResponseMedicineSuggested>> {
        // With the default argument an empty adviceUuid is sent to the service unchanged.
        val requestMedicineSuggested = MutableLiveData<ArrayList<ResponseMedicineSuggested>>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .checkMedicineSuggestionEnable(adviceUuid)
            },
            {
                requestMedicineSuggested.value = it
            },
            {

            }, true
        )
        return requestMedicineSuggested
    }

    /**
     * 用药建议
     * @param adviceUuid adviceUuid
     * @param shipping shipping
     */
    fun getMedicineSuggested(
        adviceUuid: String = "",
        shipping: Boolean = false
    ): MutableLiveData<UpdateUiState<DataMedicineSuggested>> {

        // Wrapping the result in UpdateUiState lets a single observer receive either the combined
        // data or the error message.
        val medicineSuggested = MutableLiveData<UpdateUiState<DataMedicineSuggested>>()

        request(
            {
                // This locally built wrapper is the block's return value; its data object is
                // filled in below so that all three responses reach the success handler as one
                // value.
                val dataMedicineSuggested: BaseResponse<DataMedicineSuggested> = ApiResponse(0, "", DataMedicineSuggested(), "")

                // The calls run one after another: the suggestion and configuration responses must
                // both be back before the amount call, because its two uuid arguments are derived
                // from them.
                val responseMedicineSuggested = requestMedicineSuggested(adviceUuid)
                val responseMedicineConfig = requestMedicineConfig()
                // the last config whose factory code matches the suggested medicine wins
                val medStandardConfigUuid =
                    responseMedicineConfig.data.drugStandardConfig?.lastOrNull { item -> item.factoryCode == responseMedicineSuggested.data[0].medCode }
                        ?.medStandardConfigUuid
                        ?: ""
                // Both medCode above and medUserRightsUuid here come from the first suggestion, so
                // the suggestion list must hold at least one entry; a null rights uuid is sent as
                // an empty string. Example: configs (factoryCode F1, uuid a) and (F1, b) with
                // medCode F1 give b; with no match the config uuid is empty.
                val medUserRightsUuid = responseMedicineSuggested.data[0].medUserRightsUuid ?: ""
                val responseMedicineAmount = requestMedicineAmount(
                    adviceUuid, shipping, medStandardConfigUuid, medUserRightsUuid
                )

                // getResponseData returns the DataMedicineSuggested held by the wrapper and apply
                // fills it in place, so the wrapper returned below carries all three payloads.
                dataMedicineSuggested.getResponseData().apply {
                    this.responseMedicineSuggested = responseMedicineSuggested.data
                    this.responseMedicineConfig = responseMedicineConfig.data
                    this.responseMedicineAmount = responseMedicineAmount.data

                }

                dataMedicineSuggested
            },
            {
                medicineSuggested.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                // This is the only failure handler that forwards the error text to observers.
                medicineSuggested.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, true, "正在获取数据"
        )

        return medicineSuggested
    }


    /**
     * 获取配置信息
     */
    fun getMedicineConfig(): MutableLiveData<ResponseMedicineConfig> {
        val medicineConfigData = MutableLiveData<ResponseMedicineConfig>()
        request(
            {
                // This uses the same helper as getMedicineSuggested, so it sends the same card
                // number and type parameters.
                requestMedicineConfig()
            },
            {
                medicineConfigData.value = it
            },
            {
                medicineConfigData.value = null
            }, true, "正在获取数据"
        )
        return medicineConfigData
    }

    /**
     * 获取配送时间
     */
    fun getDurationByCode(areaCode: String): MutableLiveData<String> {
        val requestDurationByCode = MutableLiveData<String>()
        request(
            {
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .getDurationByCode(areaCode)
            },
            {
                requestDurationByCode.value = it
            },
            {
                // Posting null on failure lets observers tell a failed lookup apart from one that
                // has not finished.
                requestDurationByCode.value = null
            }, true, "正在获取配送时间"
        )

        return requestDurationByCode
    }

    /**
     * 更新订单信息 + 获取支付信息
     */
    fun updateOrderAndGetPayParams(
        adviceUuid: String,
        address: DeliveryAddress?
    ): MutableLiveData<ResponsePayInfo> {
        val updateOrder = MutableLiveData<ResponsePayInfo>()
        request(
            {
                // The address may be null and is passed on as given; the response carries the
                // payment parameters for the updated order.
                NetworkApi.INSTANCE
                    .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
                    .updateOrderAndGetPayParams(adviceUuid, address)
            },
            {
                updateOrder.value = it
            },
            {

            }, true, "正在获取支付信息"
        )
        return updateOrder
    }

    /**
     * 获取用药建议
     * */
    private suspend fun requestMedicineSuggested(adviceUuid: String): ApiResponse<ArrayList<ResponseMedicineSuggested>> {
        // The helper returns the raw ApiResponse instead of unwrapping it, so callers read .data
        // and can combine several responses in one request block.
        val params: HashMap<String, Any?> = hashMapOf()
        params["adviceUuid"] = adviceUuid
        return NetworkApi.INSTANCE
            .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
            .getMedicineSuggested(RetrofitUtil().requestBody(params))
    }

    /**
     * 获取配置
     * */
    private suspend fun requestMedicineConfig(): ApiResponse<ResponseMedicineConfig> {
        val params: HashMap<String, Any?> = hashMapOf()
        // When there is no card info, an empty number is sent rather than omitting the key.
        params["number"] = UserManager.getCardInfo()?.card?.number ?: ""
        params["type"] = 571
        return NetworkApi.INSTANCE
            .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
            .getMedicineConfig(RetrofitUtil().requestBody(params))
    }

    /**
     * 获取人脸验证信息
     * */
    private suspend fun requestPeopleFaceInfo(): ApiResponse<FaceInfo> {
        val params: HashMap<String, Any?> = hashMapOf()
        val familyUuid = UserManager.getOrderBaseInfo()?.spys?.familyUuid
        val authId = UserManager.userInfo?.user?.authId
        // familyUuid is read once and reused, so the body field and the redirect URL always carry
        // the same value, empty when no order info exists.
        params["familyUuid"] = familyUuid.orEmpty()
        params["authId"] = authId.toString()
        params["realType"] = "H5"
        // The redirect URL is built from the server URL and carries the same familyUuid and authId
        // as the body fields, as query parameters.
        params["redirectUrl"] = ApiService.SERVER_URL + "medical/#/inquirer/getRedirectResult?familyUuid=" + familyUuid.orEmpty() + "&authId=" + authId
        return NetworkApi.INSTANCE
            .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
            .checkPeopleFace(RetrofitUtil().requestBody(params))
    }

    /**
     * 获取人脸验证信息
     * */
    fun getPeopleFaceInfo(): MutableLiveData<FaceInfo> {
        val medicineConfigData = MutableLiveData<FaceInfo>()
        request(
            {
                requestPeopleFaceInfo()
            },
            {
                medicineConfigData.value = it
            },
            {
                medicineConfigData.value = null
            }, true, "正在获取数据"
        )
        return medicineConfigData
    }

    /**
     * 获取金额
     * */
    private suspend fun requestMedicineAmount(
        adviceUuid: String,
        shipping: Boolean,
        drugStandardConfigUuid: String,
        medUserRightsUuid: String
    ): ApiResponse<ResponseMedicineAmount> {
        // All four values are forwarded as given, including empty uuids, which is what
        // getMedicineSuggested sends when no config or rights uuid was found.
        val params: HashMap<String, Any?> = hashMapOf()
        params["adviceUuid"] = adviceUuid
        params["shipping"] = shipping
        params["drugStandardConfigUuid"] = drugStandardConfigUuid
        params["medUserRightsUuid"] = medUserRightsUuid
        return NetworkApi.INSTANCE
            .getApi(MedicineSuggestedApiService::class.java, ApiService.SERVER_URL)
            .getMedicineAmount(RetrofitUtil().requestBody(params))
    }

    /**
     * 获取金额
     * */
    fun getMedicineAmount(
        adviceUuid: String,
        shipping: Boolean,
        drugStandardConfigUuid: String,
        medUserRightsUuid: String
    ): MutableLiveData<ResponseMedicineAmount> {
        val medicineConfigData = MutableLiveData<ResponseMedicineAmount>()
        request(
            {
                // Unlike getMedicineSuggested, which works out both uuids from the suggestion and
                // config responses, this getter needs the caller to supply them.
                requestMedicineAmount(adviceUuid, shipping, drugStandardConfigUuid, medUserRightsUuid)
            },
            {
                medicineConfigData.value = it
            },
            {
                medicineConfigData.value = null
            }, true, "正在获取数据"
        )
        return medicineConfigData
    }
}
