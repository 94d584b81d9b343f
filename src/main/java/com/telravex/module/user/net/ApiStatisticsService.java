/*
 * Retrofit endpoint that posts one statistics record.
 */
package com.telravex.module.user.net;

import com.telravex.kernel.net.BaseResponse;
import com.telravex.module.user.net.request.StatisticsRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiStatisticsService {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's own path
     * instead of the host root.
     */
    @POST("statistical/buried/point/save")
    Observable<BaseResponse<Boolean>> addPoint(@Body StatisticsRequest request);
}
