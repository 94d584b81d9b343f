/*
 * Builds the address API client through NetworkApi, passing a new DeviceInfoInterceptor on each
 * call.
 */
package com.telravex.address.net

import com.telravex.common.net.DeviceInfoInterceptor
import com.telravex.common.net.NetworkApi

object ApiHelper {
    /**
     * 创建地址接口服务
     */
    fun addressApi(): ApiAddressService {
        return NetworkApi.get().createAddressService(ApiAddressService::class.java,DeviceInfoInterceptor())
    }


}
