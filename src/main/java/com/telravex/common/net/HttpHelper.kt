/*
 * Holds a single shared constant, a default network timeout of 15.
 */
package com.telravex.common.net

/**
 * 网络请求帮助类
 */
object HttpHelper {
    const val DEFAULT_TIMEOUT: Long = 15
}
