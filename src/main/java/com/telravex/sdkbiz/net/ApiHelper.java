/*
 * Static factories return network service instances for four interfaces. Each call creates a new
 * DeviceInfoInterceptor. Three use NetworkApi's video service factory and one uses its IM factory.
 */
package com.telravex.sdkbiz.net;

import com.telravex.common.net.DeviceInfoInterceptor;
import com.telravex.common.net.NetworkApi;

public class ApiHelper {

    public static ApiService api() {
        return NetworkApi.get().createSdkVideoService(ApiService.class, new DeviceInfoInterceptor());
    }

    public static PictureApiService qiniu() {
        return NetworkApi.get().createSdkVideoService(PictureApiService.class, new DeviceInfoInterceptor());
    }


    public static TRTCApiService trtc() {
        return NetworkApi.get().createSdkVideoService(TRTCApiService.class, new DeviceInfoInterceptor());
    }

    /**
     * Unlike the three methods above, this goes through createImService rather than
     * createSdkVideoService.
     */
    public static ImService im() {
        return NetworkApi.get().createImService(ImService.class, new DeviceInfoInterceptor());
    }
}
