/*
 * Declares the address-management endpoints for fetching the list, creating, updating and deleting
 * one address. Each is a POST whose request bean goes in the body, and each returns an RxJava
 * Observable of a BaseResponse around the result. Every method sends the same fixed Authorization
 * header value. Insert and update share one request type and both return a single address.
 */
package com.telravex.module.user.net;

import com.telravex.kernel.net.BaseResponse;
import com.telravex.module.user.net.request.DeleteAddressPageRequest;
import com.telravex.module.user.net.request.FindAddressPageRequest;
import com.telravex.module.user.net.request.InsertOrUpdateAddressRequest;
import com.telravex.module.user.net.response.FindAddressPageResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations; the HTTP call starts only when the
 * returned Observable is subscribed.
 */
public interface ApiAddressService {

    /**
     * 地址管理页
     */
    @Headers("Authorization: ignore")
    @POST("medicine/address/find/auth/v1")
    Observable<BaseResponse<List<FindAddressPageResponse>>> findAddressPage(@Body FindAddressPageRequest request);

    /**
     * 新增地址
     */
    @Headers("Authorization: ignore")
    @POST("medicine/address/save/update")
    Observable<BaseResponse<FindAddressPageResponse>> insertAddress(@Body InsertOrUpdateAddressRequest request);

    /**
     * 修改地址
     */
    @Headers("Authorization: ignore")
    @POST("medicine/address/update/uuid")
    Observable<BaseResponse<FindAddressPageResponse>> updateAddress(@Body InsertOrUpdateAddressRequest request);

    /**
     * 删除某条地址
     */
    @Headers("Authorization: ignore")
    @POST("medicine/address/delete/uuid")
    Observable<BaseResponse<Boolean>> deleteAddress(@Body DeleteAddressPageRequest request);
}
