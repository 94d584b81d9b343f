/*
 * Starts single, high-accuracy AMap location requests and delivers the result to the caller's
 * AMapLocationListener. Each call builds a new client and a new option object and stores them in
 * the companion fields, replacing the references kept from any earlier call. The WebView variant
 * also turns on H5 assistant location on that same client after starting it. Any exception from
 * building or starting the client is caught by runCatching and only printed, so callers get no
 * error signal and the listener may never be called.
 */
package com.telravex.kernel.utils

import android.webkit.WebView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.telravex.kernel.base.BaseApplication

class LocationUtils {
    companion object {
        // 声明AMapLocationClient类对象
        private lateinit var locationClient: AMapLocationClient

        private lateinit var locationOption: AMapLocationClientOption

        fun startLocation(listener: AMapLocationListener) {
            kotlin.runCatching {
                locationClient = AMapLocationClient(BaseApplication.i())
                locationOption = AMapLocationClientOption().apply {
                    locationMode =
                        AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 设置定位模式为高精度模式
                    interval = 1000 // 设置定位间隔时间，单位毫秒
                    // With a single fix requested, the 1000 ms interval set above does not produce
                    // repeated updates.
                    isOnceLocation = true // 设置是否只定位一次
                }
                locationClient.setLocationListener(listener) // 设置定位监听
                locationClient.setLocationOption(locationOption) // 设置定位参数
                locationClient.startLocation() // 启动定位
            }.exceptionOrNull()?.printStackTrace()
        }

        fun startLocationForWebView(webView: WebView?, listener: AMapLocationListener) {
            kotlin.runCatching {
                locationClient = AMapLocationClient(BaseApplication.i())
                locationOption = AMapLocationClientOption().apply {
                    locationMode =
                        AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 设置定位模式为高精度模式
                    interval = 1000 // 设置定位间隔时间，单位毫秒
                    isOnceLocation = true // 设置是否只定位一次
                }
                locationClient.setLocationListener(listener) // 设置定位监听
                locationClient.setLocationOption(locationOption) // 设置定位参数
                locationClient.startLocation() // 启动定位
                // Runs only after startLocation returned without throwing; a null webView is
                // passed through unchanged.
                locationClient.startAssistantLocation(webView)//H5辅助定位
            }.exceptionOrNull()?.printStackTrace()
        }
    }
}
