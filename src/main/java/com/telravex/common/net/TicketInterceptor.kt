/*
 * Adds the stored session ticket, a fixed Authorization value and a packed version number as
 * headers to each outgoing OkHttp request. Errors are printed, and the request proceeds with
 * whatever headers were already added.
 */
package com.telravex.common.net

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 在请求Header中添加ticket（Token）、Authorization：ignore及versionNo（版本号，每段右侧补0至3位）字段
 */
class TicketInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder = chain.request().newBuilder()

        kotlin.runCatching {
            val ticket =SPUtils.getInstance().getString("user_token_key")
            builder.addHeader( "ticket",ticket)
            builder.addHeader( "Authorization","ignore")

            val appVersionName=AppUtils.getAppVersionName()
            val versionArr=appVersionName.split(".")
            // Each part is right-padded with zeros to three characters, so "1.2.3" becomes "100" +
            // "200" + "300". A name with fewer than three dot-separated parts makes these lines
            // throw, so versionNo is left off.
            val majorPart=String.format("%-3s",versionArr[0]).replace(" ","0")
            val minorPart=String.format("%-3s",versionArr[1]).replace(" ","0")
            val patchPart=String.format("%-3s", appVersionName.substring(appVersionName.indexOf(".",appVersionName.indexOf(".")+1)).replace(".","")).replace(" ","0")
            builder.addHeader( "versionNo",majorPart+minorPart+patchPart)

        }.onFailure {
            it.printStackTrace()
        }
        return chain.proceed(builder.build())
    }

}
