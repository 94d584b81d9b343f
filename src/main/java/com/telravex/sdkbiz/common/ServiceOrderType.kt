/*
 * Holds one integer service type constant, the code named for video.
 */
package com.telravex.sdkbiz.common

/**
 * 服务业务类型
 */
class ServiceOrderType {
    companion object {
        const val SERVICE_TYPE_VIDEO = 571
    }
}
