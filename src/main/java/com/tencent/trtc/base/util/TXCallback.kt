package com.tencent.trtc.base.util

/**
 * 回调接口类
 */
interface TXCallback {
    /**
     * @param code 错误码
     * @param msg 错误信息
     */
    fun onCallback(code: Int, msg: String)
}
