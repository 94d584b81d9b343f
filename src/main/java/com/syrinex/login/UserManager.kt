/*
 * Holds the logged-in user's session data as one app-wide object: user info, the chosen card, the
 * orders in use, pay info, medicine suggestions and addresses. It wraps one shared UserViewModel.
 * Each request method calls that view model and observes the returned observable with the caller's
 * lifecycle owner, so results only reach observers while that owner is active. Only
 * loginBizAndLoginIM writes a request result back into this object's state. getOrderInUse reads
 * cardInfo, so a card must be chosen before it is called.
 */
package com.syrinex.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.im.callback.IMLoginCallback
import com.syrinex.im.util.IMClient
import com.syrinex.order.viewmodel.DataMedicineSuggested
import com.syrinex.order.viewmodel.ResponsePayInfo

object UserManager {

    /**
     * Built with its constructor, so it is not scoped to any screen and lives as long as this
     * object; every method below shares it.
     */
    private val mUserViewModel = UserViewModel()

    // 药品推荐信息
    var mDataMedicineSuggested : DataMedicineSuggested? = null

    /**
     * Set by loginBizAndLoginIM; loginBiz leaves it unchanged.
     */
    var userInfo : UserInfo? = null

    // 下单后的支付信息
    var mResponsePayInfo : ResponsePayInfo? = null

    // 当前选中的卡信息，其卡号用于查询处方列表
    var cardInfo : CardNumber? = null

    // 当前使用中的处方单
    var orderInUse : OrderInfo? = null

    // 当前处方单的处方信息
    var orderBaseInfo : OrderInfo? = null

    // 当前用户，已保存的收货地址
    var addressList : ArrayList<DeliveryAddress> = ArrayList()


    // 登录业务服务器，登录成功后保存用户信息并回调 callback
    fun loginBizAndLoginIM(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        openId: String,
        companyId: String,
        channel: String,
        callback: IMLoginCallback?
    ) {

        // A null emission is ignored. A non-null result replaces userInfo before loginSuccess
        // runs, so the callback can already read UserManager.userInfo.
        mUserViewModel.login(mobile,openId,companyId,channel,false)
            .observe(lifecycleOwner, { data ->
                data?.let { it->
                    this.userInfo = it
                    userInfo?.run {
                        callback?.loginSuccess()
                    }
                }

            } )
    }


    // 只登录业务服务器，结果交给 callback
    fun loginBiz(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        openId: String,
        companyId: String,
        channel: String,
        callback: Observer<UserInfo>
    ) {
        // The result goes only to the caller's observer, null included, and is not saved in
        // userInfo.
        mUserViewModel.login(mobile,openId,companyId,channel,false)
            .observe(lifecycleOwner,callback )
    }


    // 获取 IM 账号信息并登录 IM 服务器
    fun getImUserInfo(
        lifecycleOwner: LifecycleOwner,
        userId: Int?,
        callback: IMLoginCallback?
    ){
        // When the result is null, null identifier and sign are passed to IMClient.login along
        // with the callback.
        mUserViewModel.getImInfo(userId)
            .observe(lifecycleOwner, {data->
                IMClient.login(data?.identifierId,data?.sign,callback)
            })
    }


    // 获取用户关联的卡列表
    fun getCardList(
        lifecycleOwner: LifecycleOwner,
        userId : String,
        observer: Observer<ArrayList<CardNumber>>
    ){
        mUserViewModel.getCardNumber(userId,"-1")
            .observe(lifecycleOwner, observer )
    }

    // 获取电子处方的处方列表
    fun getOrderInUse(
        owner: LifecycleOwner,
        observer: Observer<ArrayList<OrderInfo>>
    ){
        // Reads the card chosen in cardInfo. With no card or no number, an empty string is sent
        // instead, so set cardInfo first.
        mUserViewModel.getOrderInUse(cardInfo?.card?.number ?: "")
            .observe(owner, observer )
    }

    // 通过处方ID 获取电子处方的基本信息
    fun getOrderBaseInfo(
        owner: LifecycleOwner,
        uuid : String,
        observer: Observer<OrderInfo>
    ){
        mUserViewModel.getOrderBaseInfo(uuid)
            .observe(owner, observer )
    }


    // 更新处方单状态
    fun updateOrderState(
        owner: LifecycleOwner,
        orderId : String,
        status : String,
        observer: Observer<OrderInfo>
    ){
        // Results, including the changed order, go only to the observer; orderInUse and
        // orderBaseInfo are not updated here.
        mUserViewModel.updateOrderState(orderId,status)
            .observe(owner, observer )
    }

    // 获取用户权益列表
    fun getUserRights(
        owner: LifecycleOwner,
        number:String,
        userId:String,
        observer: Observer<ResponseRights>
    ){
        mUserViewModel.getUserRights(number,userId)
            .observe(owner, observer )
    }

    // 获取用户权益的可用状态
    fun getUserRightsEnable(
        owner: LifecycleOwner,
        number:String,
        userId:String,
        observer: Observer<ArrayList<Any>>
    ){
        mUserViewModel.getUserRightsEnable(number,userId)
            .observe(owner, observer )
    }


}
