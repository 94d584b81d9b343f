/*
 * Loads two product lists for the signed-in user, an exclusive list and the user's own list, and
 * publishes each in its own LiveData. Both methods follow the same path: they check that user
 * info, its id and its company id are valid, send the company id and the id as a string, then post
 * the list or show a toast. The two calls share no state, so they can run in either order or
 * together.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.EquityExclusiveResponse
import com.telravex.module.user.net.response.EquityMineResponse
import com.telravex.module.user.repository.UserRepository

class EquityCenterViewModel: ViewModel() {
    /**
     * Both lists start empty rather than null, and these methods only post non-null lists.
     */
    var equityExclusiveList = MutableLiveData<List<EquityExclusiveResponse>?>(mutableListOf())
    var equityMineList = MutableLiveData<List<EquityMineResponse>?>(mutableListOf())
    fun getEquityExclusiveList(context: Context) {
        // Missing user info, id or company id makes the call a silent no-op.
        if (ValidUtils.isValid(UserRepository.getInstance().userInfo) && ValidUtils.isValid(UserRepository.getInstance().userInfo.id)
            && ValidUtils.isValid(UserRepository.getInstance().userInfo.companyId)) {
            ApiHelper.uplusApi().getExclusiveProduce(UserRepository.getInstance().userInfo.companyId, UserRepository.getInstance().userInfo.id.toString())
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<List<EquityExclusiveResponse>?>(){
                    override fun onSuccess(data: List<EquityExclusiveResponse>?) {
                        // A null body keeps the previous list and shows a fixed toast text
                        // instead.
                        data?.let {
                            equityExclusiveList.postValue(it)
                        } ?: ToastUtils.showLong("获取失败")
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                        ToastUtils.showLong(errorMsg)
                    }
                })
        }
    }
 
    fun getEquityMineeList(context: Context) {
        if (ValidUtils.isValid(UserRepository.getInstance().userInfo) && ValidUtils.isValid(UserRepository.getInstance().userInfo.id)
            && ValidUtils.isValid(UserRepository.getInstance().userInfo.companyId)) {
            ApiHelper.uplusApi().getMineProduce(UserRepository.getInstance().userInfo.companyId, UserRepository.getInstance().userInfo.id.toString())
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<List<EquityMineResponse>?>(){
                    override fun onSuccess(data: List<EquityMineResponse>?) {
                        // Same null handling as the exclusive list: the old list stays and a toast
                        // appears.
                        data?.let {
                            equityMineList.postValue(it)
                        } ?: ToastUtils.showLong("获取失败")
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                        ToastUtils.showLong(errorMsg)
                    }
                })
        }
    }
 
}
