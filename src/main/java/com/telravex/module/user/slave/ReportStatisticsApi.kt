/*
 * Sends analytics events to two endpoints, and does nothing unless the IS_AGREEMENT_AGREE
 * preference is true. reportClickPoint sends a single click event built from the app, the current
 * user and the device. reportV2 turns a list of page reports into one batch, adding to each entry
 * the stored last location, the lifecycle id, user details and device details. Both functions
 * start the request and ignore its outcome. Exceptions raised while building or subscribing are
 * caught and printed, not thrown to the caller.
 */
package com.telravex.module.user.slave

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.telravex.kernel.base.BaseApplication
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.L
import com.telravex.kernel.utils.SystemUtils
import com.telravex.kernel.utils.Utils
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.common.jsvo.StatisticsLabelAgentV2
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.StatisticsLabel
import com.telravex.module.user.net.request.StatisticsRequest
import com.telravex.module.user.net.request.StatisticsV2Request
import com.telravex.module.user.repository.UserRepository

/**
 * Holds no state, so every call reads preferences, user and device info again.
 */
object ReportStatisticsApi {
    fun reportClickPoint(reqParam: StatisticsLabelAgent) {
        // The flag defaults to false, so nothing is sent until agreement has been stored.
        if (!SPUtils.getInstance().getBoolean("IS_AGREEMENT_AGREE", false)) {
            return
        }
        try {
            val request = StatisticsRequest()
            request.appId = Utils.getPackageName()
            // Tourists report an empty user id; other users get the numeric id converted to a
            // string by concatenation.
            request.userId = if (UplusUtils.isTourist()) {
                ""
            } else {
                "" + UserRepository.i().userInfo.id
            }
            request.env = "online"
            // The event and every label field come from reqParam.mode, so they are all null when
            // mode is null.
            request.event = reqParam.mode?.eventType
            request.commitTime = "" + System.currentTimeMillis()
            request.channel = "tianchengAPP"
            request.version = "" + AppUtils.getAppInfo()?.versionCode
            request.deviceUuid = DeviceUtils.getUniqueDeviceId()
            request.deviceBrand = "" + Build.BRAND
            request.deviceModel = "" + Build.MODEL
            request.deviceSystem = "android"
            request.deviceVersion = "" + Build.VERSION.RELEASE
            request.deviceChannel = "android"
            val label = StatisticsLabel()
            label.pageName = reqParam.mode?.pageName
            label.buttonName = reqParam.mode?.buttonName
            label.module = reqParam.mode?.module
            // An empty incidental becomes an empty string instead of serialized JSON.
            label.incidental =
                if (!ObjectUtils.isEmpty(reqParam.incidental)) JsonUtils.toJson(reqParam.incidental) else ""
            request.label = label
            // Subscribing starts the request; both callbacks are empty, so neither success nor a
            // server error has any effect.
            ApiHelper.statisticsApi()
                .addPoint(request)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : BaseDataObserver<Boolean>() {
                    override fun onSuccess(data: Boolean?) {

                    }

                    override fun onError(e: Throwable, errorMsg: String) {
                    }

                })
        } catch (e: Exception) {
            // Only exceptions thrown while building the request or subscribing reach this block.
            e.printStackTrace()
            L.e("埋点失败%s", e.message)
        }
    }

    fun reportV2(request: List<StatisticsLabelAgentV2>) {
        if (!SPUtils.getInstance().getBoolean("IS_AGREEMENT_AGREE", false)) {
            return
        }
        // runCatching catches any Throwable, so one entry that fails to build stops the whole
        // batch from being sent.
        runCatching {
            val statisticsV2Requests = ArrayList<StatisticsV2Request>()
            // Location is read once per call; if this yields null, address, city, lat and lon are
            // sent as null.
            val lastLocationJo =
                JsonUtils.getJsonObject(SPUtils.getInstance().getString("last_location"))
            // The user is read once and shared by every entry in the batch.
            val userInfo = UserRepository.i().userInfo
            request.forEach { v ->
                val req = StatisticsV2Request()
                // Dashes are removed from the lifecycle id, so "1a-2b" becomes "1a2b".
                req.genNo =
                    SPUtils.getInstance().getString("APPLICATION_LIFECYCLE_GEN_KEY")
                        .replace("-", "")
                req.address = lastLocationJo?.get("address")?.asString
                req.city = lastLocationJo?.get("city")?.asString
                req.lat = lastLocationJo?.get("lat")?.asString
                req.lon = lastLocationJo?.get("lon")?.asString
                req.actionId = v.reportPointV2.actionId
                req.pageDesc = v.reportPointV2.pageDesc
                req.pageGenNo = v.pageGenNo
                req.pageId = v.reportPointV2.pageId
                req.buttonDesc = v.reportPointV2.buttonDesc
                req.buttonGenNo = ""
                req.buttonId = v.reportPointV2.buttonId
                req.remark = v.reportPointV2.description
                req.h5Url = v.url
                req.duration = v.duration
                req.endTime = v.endTime
                req.startTime = v.startTime
                // With no user, userId and mobile are empty strings instead of null.
                if (userInfo == null) {
                    req.userId = ""
                    req.mobile = ""
                } else {
                    req.userId = "" + userInfo.id
                    req.mobile = userInfo.phone
                }
                req.deviceId = DeviceUtils.getUniqueDeviceId()
                // Brand and model are joined with a comma, so brand X and model Y give "X,Y".
                req.deviceName = Build.BRAND + "," + Build.MODEL
                req.deviceType = "UUID"
                // The IMEI is read only when READ_PHONE_STATE is granted; otherwise an empty
                // string is sent.
                req.imei =
                    if (ActivityCompat.checkSelfPermission(
                            BaseApplication.i(),
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ""
                    } else {
                        PhoneUtils.getIMEI()
                    }
                req.language = SystemUtils.getSystemLanguage()
                req.systemVersion = Build.VERSION.RELEASE
                req.version = AppUtils.getAppInfo()?.versionName
                req.versionCode = "" + AppUtils.getAppInfo()?.versionCode
                req.channelCode = "youJia"
                // A page error (errorCode/errorDetail) or an HTTP failure (failCode/failDetail)
                // makes isSuccess 0; with neither it is 1.
                if (TextUtils.isEmpty(v.errorCode) && TextUtils.isEmpty(v.errorDetail)) {
                    req.isSuccess = 1
                } else {
                    req.isSuccess = 0
                    req.h5FailCode = v.errorCode
                    req.h5FailDetail = v.errorDetail
                    req.extra = v.httpErrorRequest
                }

                // This check runs after the error check and never sets isSuccess back to 1. For
                // example, errorCode "404" with no failCode gives isSuccess 0, h5FailCode "404"
                // and an empty failCode.
                if (TextUtils.isEmpty(v.failCode) && TextUtils.isEmpty(v.failDetail)) {
                    req.failCode = ""
                    req.failDetail = ""
                } else {
                    req.isSuccess = 0
                    req.failCode = v.failCode
                    req.failDetail = v.failDetail
                    req.extra = v.httpErrorRequest
                }
                req.packageType = "1"
                req.platform = "1"
                // An extra given with the report wins over the failed request's parameters.
                req.extra = v.extra ?: req.extra

                statisticsV2Requests.add(req)
            }

            // Every entry goes out in a single request, which is sent even when the input list is
            // empty; both callbacks ignore the result.
            ApiHelper.uplusApi()
                .addPointV2(
                    statisticsV2Requests
                )
                .compose(Transformer.switchSchedulers())
                .subscribe(object : BaseDataObserver<Boolean>() {
                    override fun onSuccess(data: Boolean?) {

                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                    }

                })
        }.onFailure {
            it.printStackTrace()
        }
    }

}
