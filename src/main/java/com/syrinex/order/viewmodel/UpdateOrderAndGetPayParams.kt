/*
 * Builds the order-update request that also returns payment parameters. It assembles one flat map
 * from the user, order, card and medicine-suggestion data cached in UserManager, plus the chosen
 * address. Only the first entry of the suggestion list supplies the doctor, rights and medicine
 * code. Most missing values become empty strings or zero instead of being left out. RetrofitUtil
 * turns the map into a body and MedicineSuggestedApiService sends it, so UserManager must already
 * hold the suggestion data before this runs.
 */
package com.syrinex.order.viewmodel

import com.blankj.utilcode.util.NetworkUtils
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.jetpackmvvm.network.BaseResponse
import com.syrinex.login.UserManager

/**
 * 修改订单，并获取支付参数
 *
 * @param address 选择的配送地址
 */
suspend fun updateOrderAndGetPayParams(
    adviceUuid: String,//处方单号
    address: DeliveryAddress?//配送地址
): BaseResponse<ResponsePayInfo> {
    val params = HashMap<String, Any>()

    // Picks the standard config whose factoryCode equals the first suggestion's medCode. The loop
    // never stops early, so with several matches the last one wins. With no match, the uuid is
    // sent as an empty string.
    var selectCompoundStandardConfig: DrugStandardConfig? = null
    UserManager.mDataMedicineSuggested?.responseMedicineConfig?.apply {
        drugStandardConfig?.apply {
            forEach {
                if (it.factoryCode == UserManager.mDataMedicineSuggested?.responseMedicineSuggested?.get(
                        0
                    )?.medCode
                )
                    selectCompoundStandardConfig = it
            }
        }
    }

    params["drugStandardConfigUuid"] = selectCompoundStandardConfig?.medStandardConfigUuid ?: ""
    params["userid"] = UserManager.userInfo?.userId ?: 0
    params["userPhone"] = UserManager.userInfo?.user?.phone ?: 0
    params["orderUuid"] = UserManager.orderBaseInfo?.uuid ?: ""
    params["familyUuid"] = UserManager.orderBaseInfo?.spys?.familyUuid ?: ""
    params["interviewerName"] = UserManager.userInfo?.user?.name ?: ""
    params["adviceUuid"] = adviceUuid
    // The doctor and rights keys are written only when a first suggestion exists. Otherwise they
    // are absent from the map, unlike the defaulted fields around them.
    UserManager.mDataMedicineSuggested?.responseMedicineSuggested?.get(0)?.apply {
        params["doctorId"] = doctorId ?: 0
        params["doctorName"] = doctorName ?: ""
        params["medUserRightsId"] = medUserRightsId ?: 0
    }
    params["address"] = address?.detailAddress ?: ""
    params["addrPhone"] = address?.phone ?: ""
    params["addrUsername"] = address?.userName ?: ""
    params["province"] = address?.province ?: ""
    params["provinceName"] = address?.provinceName ?: ""
    params["city"] = address?.city ?: ""
    params["cityName"] = address?.cityName ?: ""
    params["country"] = address?.county ?: ""
    params["countryName"] = address?.countyName ?: ""
    params["longitude"] = address?.lon ?: ""
    params["latitude"] = address?.lat ?: ""
    params["interviewerCardNumber"] = UserManager.cardInfo?.card?.number ?: ""
    params["payMethod"] = "wechat"
    params["ipAddress"] = NetworkUtils.getBroadcastIpAddress()
    params["status"] = 0
    params["medUserRightsUuid"] =
        UserManager.mDataMedicineSuggested?.responseMedicineSuggested?.get(0)?.medUserRightsUuid
            ?: ""

    // Every amount field falls back to 0 when there is no amount data, so the server gets zeros
    // rather than missing keys.
    val amount = UserManager.mDataMedicineSuggested?.responseMedicineAmount
    params["medAmount"] = amount?.medAmount ?: 0
    params["expressAmount"] = amount?.expressAmount ?: 0
    params["totalAmount"] = amount?.totalAmount ?: 0
    params["rightsMedAmount"] = amount?.rightsMedAmount ?: 0
    params["rightsExcludeMedAmount"] = amount?.rightsExcludeMedAmount ?: 0
    params["freeAmount"] = amount?.freeAmount ?: 0
    params["discountRatio"] = amount?.discountRatio ?: 0
    params["discountAmount"] = amount?.discountAmount ?: 0
    params["medSelfAmount"] = amount?.medSelfAmount ?: 0
    params["payAmount"] = amount?.payAmount ?: 0
    params["medComCode"] = amount?.medComCode ?: 0

    val list = ArrayList<DrugOrderDetail>()
    UserManager.mDataMedicineSuggested?.responseMedicineSuggested?.get(0)?.apply {
        adviceDiagnosisVOS?.forEach { item ->
            val it_adviceDetailVOS = item.adviceDetailVOS
            // Only the first detail of each diagnosis is used. Dosage falls back to an empty
            // string, while the other fields pass through as they are, nulls included.
            val it1 = it_adviceDetailVOS?.get(0)
            val d = DrugOrderDetail(
                it1?.dosage ?: "",
                it1?.medComCode,
                it1?.num.toString(),
                it1?.diagnose,
                it1?.prescriptionType,
                it1?.drugOutId
            )
            list.add(d)
        }
    }
    params["drugOrderDetailList"] = list
    params["diagnose"] = ""
    val api =
        NetworkApi.INSTANCE.getApi(
            MedicineSuggestedApiService::class.java,
            ApiService.SERVER_URL
        )
    // The whole map, including the detail list, becomes the request body here.
    val body = RetrofitUtil().requestBody(params)
    return api.updateOrderAndGetPayParams(body)
}
