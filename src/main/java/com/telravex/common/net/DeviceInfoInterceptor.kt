/*
 * Adds a "device-info" header to each outgoing OkHttp request. The header holds one JSON object
 * built from stored login and location data, app version, device traits and the session ticket.
 * Any exception while building it is printed and swallowed, so the request still proceeds, just
 * without the header. A copy with the personal fields removed is written to the debug log.
 */
package com.telravex.common.net

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.telravex.kernel.base.BaseApplication
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.SystemUtils
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class DeviceInfoInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder = chain.request().newBuilder()
        kotlin.runCatching {
            val lastLocation = JsonUtils.getJsonObject(SPUtils.getInstance().getString("last_location"))
            var loggedUser = JsonUtils.getJsonObject(SPUtils.getInstance().getString("logged_user_key"))

            val deviceInfo = JSONObject()
            var tmpGen=SPUtils.getInstance().getString("APPLICATION_LIFECYCLE_GEN_KEY")
            deviceInfo.put("genNo", tmpGen.replace("-", ""))

            // A null from these safe calls makes JSONObject.put remove the key, so a logged-out
            // user sends no userId or mobile entry at all.
            deviceInfo.put("userId",loggedUser?.get("id")?.asString)
            deviceInfo.put("mobile",loggedUser?.get("phone")?.asString)
            deviceInfo.put("deviceId", DeviceUtils.getUniqueDeviceId())
            deviceInfo.put("deviceType","UUID")
            deviceInfo.put("platform","1")
            deviceInfo.put("packageType","1")
            deviceInfo.put("versionCode",AppUtils.getAppInfo()?.versionCode)
            deviceInfo.put("version",AppUtils.getAppInfo()?.versionName)
            deviceInfo.put("channelCode","youjia")
            deviceInfo.put("deviceName",Build.BRAND+","+Build.MODEL)
            deviceInfo.put("systemVersion",Build.VERSION.RELEASE)
            deviceInfo.put("idfa", "")
            // Without READ_PHONE_STATE the IMEI is sent as an empty string, and PhoneUtils.getIMEI
            // is not called.
            if (ActivityCompat.checkSelfPermission(
                    BaseApplication.i(),
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deviceInfo.put("imei", "")
            }else{
                deviceInfo.put("imei", PhoneUtils.getIMEI())
            }


            deviceInfo.put("language",SystemUtils.getSystemLanguage())
            deviceInfo.put("city",getValueEncoded(lastLocation?.get("city")?.asString))
            // When no location is stored, the safe call yields null and Kotlin's nullable toString
            // turns it into the text "null".
            deviceInfo.put("lat",lastLocation?.get("lat").toString())
            deviceInfo.put("lon",lastLocation?.get("lon").toString())
            deviceInfo.put("address",getValueEncoded(lastLocation?.get("address")?.asString))
            deviceInfo.put("province",getValueEncoded(lastLocation?.get("province")?.asString))
            deviceInfo.put("isEmulator",if(DeviceUtils.isEmulator()) "1" else "0")
            deviceInfo.put("isTablet",if(DeviceUtils.isTablet()) "1" else "0")
            deviceInfo.put("ticket", SPUtils.getInstance().getString("user_token_key"))

            // 日志中不输出ticket及个人信息（IMEI、手机号、用户ID、精确位置）
            Log.d("Orvin",JSONObject(deviceInfo.toString()).apply { listOf("ticket", "imei", "mobile", "userId", "lat", "lon", "address").forEach { remove(it) } }.toString())
            // The header carries the full object, including the ticket and the personal fields
            // that were removed only from the parsed copy written to the log.
            builder.addHeader( "device-info",deviceInfo.toString())
        }.onFailure {
            it.printStackTrace()
        }
        return chain.proceed(builder.build())
    }

    /**
     * 去掉换行符，含有非可打印ASCII字符时整体进行URL编码
     */
    private fun getValueEncoded(value:String?):String?{
        value?:return null
        var retStr=value.replace("\n", "")
        for (c in retStr) {
            // Any character outside 0x20..0x7E, such as "é" in "Café", triggers URL encoding of
            // the whole string, giving "Caf%C3%A9". A value that is all printable ASCII, such as
            // "Main St", comes back unchanged apart from the removed newlines.
            if (c.toInt() > 0x1F && c.toInt() < 127) { } else {
                retStr= URLEncoder.encode(retStr,"UTF-8")
                break
            }
        }
        return retStr
    }
}
