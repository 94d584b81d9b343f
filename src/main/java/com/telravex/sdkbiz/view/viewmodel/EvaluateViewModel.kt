/*
 * Wraps three evaluation requests: fetching one order's evaluation, fetching a list of evaluation
 * entries for a star count, and submitting an evaluation. Each method builds a request body from a
 * map, runs the call through Transformer.switchSchedulers and returns a fresh LiveData that the
 * caller observes for that single result, so nothing is shared between calls. Failures show the
 * server message as a toast and post null, so observers must accept a null value.
 */
package com.telravex.sdkbiz.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.EvaluateBrowserEntity
import com.telravex.sdkbiz.net.response.EvaluateDetailEntity

class EvaluateViewModel: ViewModel() {

    fun getEvaluateInfo(uuid: String):MutableLiveData<EvaluateBrowserEntity>{
        val getEvaluateDetail = MutableLiveData<EvaluateBrowserEntity>()
        val params = HashMap<String, Any>()
        params["orderUuid"] = uuid
        ApiHelper.api().getEvaluateInfo(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object :BaseDataObserver<EvaluateBrowserEntity>(){
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
                // postValue is used, so the null reaches observers on the main thread later rather
                // than immediately.
                getEvaluateDetail.postValue(null)
            }

            override fun onSuccess(data: EvaluateBrowserEntity?) {
                // A successful response without data posts nothing, so the observer is never
                // called in that case.
                if (data!=null){
                    getEvaluateDetail.postValue(data)
                }
            }
        })
        return getEvaluateDetail
    }


    fun getEvaluateInfoList(starNum: Int):MutableLiveData<ArrayList<EvaluateDetailEntity>>{
        val getMemberFlag = MutableLiveData<ArrayList<EvaluateDetailEntity>>()
        val params = HashMap<String, Any>()
        // starType is fixed at 10 for every call; only starNum varies with the caller.
        params["starType"] = 10
        params["starNum"] = starNum
        ApiHelper.api().getEvaluateInfoList(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object :BaseDataObserver<ArrayList<EvaluateDetailEntity>>(){
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
                getMemberFlag.postValue(null)
            }

            override fun onSuccess(data: ArrayList<EvaluateDetailEntity>?) {
                if (data!=null){
                    getMemberFlag.postValue(data)
                }
            }
        })
        return getMemberFlag
    }



    /**
     * The caller builds the whole request map, so its keys pass through unchanged; success posts
     * whatever body the server returned.
     */
    fun commitEvaluate(params: HashMap<String, Any>):MutableLiveData<Any>{
        val commitEvaluate = MutableLiveData<Any>()
        ApiHelper.api().postEvaluate(RequestBodyUtil.createRequest(params)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object :BaseDataObserver<Any>(){
            override fun onError(e: Throwable?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
                commitEvaluate.postValue(null)
            }
            override fun onSuccess(data: Any) {
                commitEvaluate.postValue(data)
            }
        })
        return commitEvaluate
    }

}
