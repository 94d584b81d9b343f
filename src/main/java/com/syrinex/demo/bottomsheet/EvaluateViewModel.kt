/*
 * Loads and submits order evaluations through the POST endpoints in the nested EvaluateApiService.
 * Each public method puts its inputs into a map and turns the map into a request body with
 * RetrofitUtil. It then passes the suspend call to request, and the second callback writes the
 * result into a MutableLiveData created for that call alone. Callers must observe the instance
 * that is returned, because separate calls never share a LiveData.
 */
package com.syrinex.demo.bottomsheet

import androidx.lifecycle.MutableLiveData
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.demo.bottomsheet.entity.EvaluateBrowserEntity
import com.syrinex.demo.bottomsheet.entity.EvaluateDetailEntity
import com.syrinex.demo.data.model.bean.ApiResponse
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.ext.request
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class EvaluateViewModel : BaseViewModel() {
    /**
     * The order's uuid is sent under the key orderUuid. The last callback sets the LiveData to
     * null, so observers must handle null.
     */
    fun getEvaluateInfo(uuid: String): MutableLiveData<EvaluateBrowserEntity> {
        val data = MutableLiveData<EvaluateBrowserEntity>()
        val lis: HashMap<String, Any> = HashMap()
        lis.put("orderUuid", uuid)
        request(
            {
                return@request NetworkApi.getApi(
                    EvaluateApiService::class.java,
                    ApiService.SERVER_URL
                ).getEvaluateInfo(RetrofitUtil().requestBody(lis))
            }, {
                data.value = it
            }, {
                data.value = null
            }
        )
        return data
    }
    fun getEvaluateInfoList( start: Int): MutableLiveData<ArrayList<EvaluateDetailEntity>> {
        val data = MutableLiveData<ArrayList<EvaluateDetailEntity>>()
        val lis: HashMap<String, Any> = HashMap()
        // starType is always sent as 10, and only starNum changes with the caller's start
        // argument.
        lis.put("starType", 10)
        lis.put("starNum", start)
        request(
            {
                return@request NetworkApi.getApi(
                    EvaluateApiService::class.java,
                    ApiService.SERVER_URL
                ).getEvaluateInfoList(RetrofitUtil().requestBody(lis))
            }, {
                data.value = it
            }, {
                data.value = null
            }
        )
        return data
    }

    /**
     * The caller's map is sent unchanged, so the caller chooses every field name. The value
     * emitted is whatever the add endpoint returns, or null from the last callback.
     */
    fun commitEvaluate( params: HashMap<String, Any>): MutableLiveData<Any> {
        val data2 = MutableLiveData<Any>()
        request({
            NetworkApi
                .getApi(EvaluateApiService::class.java, ApiService.SERVER_URL)
                .postEvaluate(RetrofitUtil().requestBody(params))
        },
            {
                data2.value = it
            }, {
                data2.value = null
            }
        )
        return data2
    }


    /**
     * Every endpoint takes a prebuilt RequestBody and returns its payload wrapped in ApiResponse.
     */
    interface EvaluateApiService {
        @POST("api/uplus/order/evaluation/find")
        suspend fun getEvaluateInfo(@Body body: RequestBody): ApiResponse<EvaluateBrowserEntity>

        // 评分
        @POST("api/uplus/evaluation/find/evaluation")
        suspend fun getEvaluateInfoList(@Body body: RequestBody): ApiResponse<ArrayList<EvaluateDetailEntity>>

        @POST("api/uplus/order/evaluation/add")
        suspend fun postEvaluate(@Body body: RequestBody): ApiResponse<Any?>

    }

}
