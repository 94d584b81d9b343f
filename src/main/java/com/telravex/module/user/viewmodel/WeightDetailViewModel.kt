/*
 * Loads paged weight log records for the current health file, deletes selected logs and maps a
 * reading onto a three-stage scale for display. getRecordList reads page and size, so callers set
 * page before calling it. Page 1 replaces weightRecordList, later pages append to it, and the raw
 * response is also posted to weightLogData. deleteLog sends every id in deleteIdList, then posts
 * true to deleteResult and sends a refresh event only when the server answers true. calcPosition
 * uses the three level values as stage boundaries.
 */
package com.telravex.module.user.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.DeleteLogRequest
import com.telravex.module.user.net.request.HealthLogListRequest
import com.telravex.module.user.net.response.WeightLogDataResponse
import com.telravex.module.user.net.response.WeightLogInnerList
import com.telravex.module.user.repository.UserRepository

class WeightDetailViewModel : ViewModel() {
    /**
     * Upper bounds of the first, second and third stages used by calcPosition. They must increase,
     * so that each stage width used as a divisor there is positive.
     */
    var level1Value = 18.5
    var level2Value = 24.9
    var level3Value = 29.9
    var page = 1
    var size = 10
    /**
     * Holds only the latest page's response, while weightRecordList accumulates records across
     * pages.
     */
    var weightLogData = MutableLiveData(WeightLogDataResponse())
    var weightRecordList = mutableListOf<WeightLogInnerList>()
    /**
     * Starts false and is only ever posted true by deleteLog; a failed delete leaves it unchanged.
     */
    var deleteResult = MutableLiveData(false)

    companion object {
        var HEALTH_FILE_ID_KEY = "HEALTH_FILE_ID_KEY"
    }

    /**
     * A set, so selecting the same log id twice sends it only once.
     */
    var deleteIdList = mutableSetOf<Int>()
    fun getRecordList(context: Context) {
        // With no valid current health file, no request is made and nothing is posted.
        if (!ValidUtils.isValid(UserRepository.i().currentHealthFile)) {
            return
        }
        val request = HealthLogListRequest()
        request.healthInfoId = UserRepository.i().currentHealthFile.id
        request.page = page
        request.size = size

        ApiHelper.uplusApi().weightLogList(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<WeightLogDataResponse>() {
                override fun onSuccess(data: WeightLogDataResponse) {
                    // Page 1 starts a fresh list, so a reload from page 1 discards earlier pages
                    // before the new records are added.
                    if (page == 1) {
                        weightRecordList.clear()
                    }
                    weightRecordList.addAll(data.logDtoList)
                    weightLogData.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    fun deleteLog(context: Context) {
        val request = DeleteLogRequest(deleteIdList)
        ApiHelper.uplusApi().delLog(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        deleteResult.postValue(true)
                        // Sent only on a true response, after deleteResult has been posted.
                        EventBusHelper.sendEvent("event_refresh_health_file")
                    } else {
                        ToastUtils.showLong("删除失败")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Maps a value onto a scale of three stages, each stageWidth wide; values outside
     * the stages land past the end of the scale.
     */
    fun calcPosition(value: Float, stageWidth: Int): Float {
        // Example with stageWidth 100: a value of 9.25 gives 100*(9.25/18.5)=50. A value of 21.7,
        // in the second stage, gives 100+100*(3.2/6.4)=150.
        if (value >= 0 && value < level1Value) {
            return (stageWidth * (value / level1Value)).toFloat()
        }
        // level1Value itself lands here at exactly stageWidth, and level2Value gives 2*stageWidth,
        // so the stages join without gaps.
        if (value >= level1Value && value <= level2Value) {
            return (stageWidth + stageWidth * ((value - level1Value) / (level2Value - level1Value))).toFloat()
        }
        if (value > level2Value && value <= level3Value) {
            return (stageWidth * 2 + stageWidth * ((value - level2Value) / (level3Value - level2Value))).toFloat()
        }
        // Negative values and values above level3Value both reach this line. For example,
        // stageWidth 100 gives 350, which is 50 past the end of the third stage.
        return (stageWidth * 3 + 50).toFloat()
    }
}
