/*
 * Declares the call that binds a push registration ID, sent as a POST body.
 */
package com.telravex.module.user.net;

import com.telravex.kernel.net.BaseResponse;
import com.telravex.module.user.net.request.BindRegistrationIdRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NotificationService {

    /** 绑定推送注册ID */
    @POST
    Observable<BaseResponse<String>> bindRegistrationId(@Url String url, @Body BindRegistrationIdRequest request);
}
