/*
 * Builds a signature string from a user ID, an app ID and a key. It signs a fixed text with
 * HMAC-SHA256, puts the signature and its fields into JSON, deflates that JSON and base64-encodes
 * the result.
 */
package com.telravex.sdkbiz.common.im

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 在本地生成腾讯云 IM/TRTC 的 UserSig（TLS 签名 2.0：HMAC-SHA256 签名，deflate 压缩后做 URL 安全的 base64）
 */
object GenerateTestUserSig {

    /**
     * 签名有效期：7 天
     */
    private const val EXPIRE_TIME = 604800L

    fun getBizUserSign(userId: String?, sdkAppId: Int, secretKey: String?): String {
        val identifier = userId ?: ""
        val time = System.currentTimeMillis() / 1000
        // The signed text lists the identifier, app ID, time in seconds and lifetime, each as
        // name:value followed by a newline, including the last one. The JSON below carries the
        // same values.
        val content = "TLS.identifier:$identifier\nTLS.sdkappid:$sdkAppId\nTLS.time:$time\nTLS.expire:$EXPIRE_TIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec((secretKey ?: "").toByteArray(), "HmacSHA256"))
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)

        val doc = JSONObject()
        doc.put("TLS.ver", "2.0")
        doc.put("TLS.identifier", identifier)
        doc.put("TLS.sdkappid", sdkAppId)
        doc.put("TLS.expire", EXPIRE_TIME)
        doc.put("TLS.time", time)
        doc.put("TLS.sig", sig)

        val deflater = Deflater()
        deflater.setInput(doc.toString().toByteArray())
        deflater.finish()
        val buffer = ByteArray(2048)
        val length = deflater.deflate(buffer)
        deflater.end()
        // Swaps +, / and = for *, - and _, so the result holds none of those three characters.
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
