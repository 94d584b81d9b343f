/*
 * Retrofit interface with one JSON POST whose full target URL is passed per call; its result
 * arrives untyped as an RxJava Observable.
 */
package com.telravex.common.network;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<Object> dingDingMessage(@Url String url, @Body RequestBody body);
}
