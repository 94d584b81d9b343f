/*
 * Groups an SDK app id, a ResponseUserSig and a key string, each nullable, into one value.
 */
package com.syrinex.trtc.viewmodel

data class ResponseTRTCParams(
    val sdkAppId: String?,
    val userSig: ResponseUserSig?,
    val secretKey: String?,
)
