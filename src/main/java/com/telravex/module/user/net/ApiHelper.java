/*
 * Obtains the user module's Retrofit service proxies through NetworkApi.get(); each factory calls
 * its own NetworkApi creator and gets a new DeviceInfoInterceptor on every call.
 */
package com.telravex.module.user.net;

import com.telravex.common.net.DeviceInfoInterceptor;
import com.telravex.common.net.NetworkApi;

public class ApiHelper {

    public static ApiService uplusApi() {
        return NetworkApi.get().createApiService(ApiService.class, new DeviceInfoInterceptor());
    }

    /**
     * The type argument goes through unchanged to createNotificationService, which alone decides
     * what it selects.
     */
    public static NotificationService notificationApi(int type){
        return NetworkApi.get().createNotificationService(NotificationService.class, new DeviceInfoInterceptor(),type);
    }

    public static ApiStatisticsService statisticsApi() {
        return NetworkApi.get().createStatisticsService(ApiStatisticsService.class, new DeviceInfoInterceptor());
    }

    /** 地址接口服务 */
    public static ApiAddressService addressApi() {
        return NetworkApi.get().createAddressService(ApiAddressService.class, new DeviceInfoInterceptor());
    }
}
