package com.telravex.address.net

import com.telravex.address.net.request.DeleteAddressPageRequest
import com.telravex.address.net.request.FindAddressPageRequest
import com.telravex.address.net.request.InsertOrUpdateAddressRequest
import com.telravex.address.net.request.UpdateAddressRequest
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.kernel.net.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Description: 地址接口类
 */
interface ApiAddressService {

    /**
     * 根据用户id获取地址信息接口
     */
    @POST("api/uplus/medicine/address/find/auth/v1")
    fun findAddressPage(@Body org: FindAddressPageRequest): Observable<BaseResponse<List<FindAddressPageResponse>>>

    /**
     * 保存地址接口
     */
    @POST("api/shopGate/medicine/address/save/update")
    fun insertAddress(@Body org: InsertOrUpdateAddressRequest): Observable<BaseResponse<FindAddressPageResponse>>

    /**
     * 更新地址接口
     */
    @POST("api/shopGate/medicine/address/update/uuid")
    fun updateAddress(@Body org: UpdateAddressRequest): Observable<BaseResponse<FindAddressPageResponse>>

    /**
     * 删除地址接口
     */
    @POST("api/shopGate/medicine/address/delete/uuid")
    fun deleteAddress(@Body org: DeleteAddressPageRequest): Observable<BaseResponse<Boolean>>


}
