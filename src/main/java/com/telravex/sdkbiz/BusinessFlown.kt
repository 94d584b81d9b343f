/*
 * Process-wide holder of chat session state and a thin facade over one UserViewModel. Callers such
 * as ImClient write the credentials, request parameters and card before a chat starts, and screens
 * read them later. Each query method forwards to the view model and attaches the given observer to
 * the returned LiveData under the supplied lifecycle owner, so results arrive only while that
 * owner is active.
 */
package com.telravex.sdkbiz

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telravex.sdkbiz.net.request.ChatRequestParam
import com.telravex.sdkbiz.net.response.CardNumber
import com.telravex.sdkbiz.net.response.CollectMedicineSuggested
import com.telravex.sdkbiz.net.response.OrderInfo
import com.telravex.sdkbiz.net.response.PayInfo
import com.telravex.sdkbiz.net.response.RightsAndInterests
import com.telravex.sdkbiz.net.response.UserInfo
import com.telravex.sdkbiz.view.viewmodel.UserViewModel
import java.util.ArrayList

object BusinessFlown {

    var userInfo: UserInfo? =null
    var payInfo: PayInfo ?=null
    var cardInfo: CardNumber? =null
    var orderBaseInfo: OrderInfo? =null
    var collectMedicineSuggested: CollectMedicineSuggested? = null
    var chatRequestParam: ChatRequestParam? =  null
    var orderInUse: OrderInfo? = null
    var chatLoginSuccess = false
    /**
     * Created directly rather than through a ViewModelProvider, so it is not tied to any screen
     * and lives as long as this object.
     */
    private val mUserViewModel: UserViewModel?= UserViewModel()
    /**
     * Set by ImClient.init; startChat treats a blank key or an app id of 0 as not yet initialised.
     */
    var secretKey : String? = null
    var sdkAppID : Int = 0


    fun getCardList(
        lifecycleOwner: LifecycleOwner,
        userId: String,
        observer: Observer<ArrayList<CardNumber?>?>
    ) {
        mUserViewModel!!.getCardNumber(userId, "-1").observe(lifecycleOwner, observer)
    }

    /**
     * 获取订单基础信息
     */
    fun getOrderBaseInfo(
        owner: FragmentActivity,
        uuid: String,
        observer: Observer<OrderInfo?>
    ){
        mUserViewModel!!.getOrderBaseInfo(uuid).observe(owner,observer)
    }

    fun bizLogin(context: FragmentActivity, loginUserParam: ChatRequestParam, callback:Observer<UserInfo?>){
        mUserViewModel!!.login(context, loginUserParam).observe(context!!,callback)
    }

    /**
     * 获取用户权益
     */
    fun getUserRights(
        context: Context,
        owner: LifecycleOwner,
        number: String,
        userId: String,
        observer: Observer<RightsAndInterests?>
    ){
        mUserViewModel!!.getUserRights(context, number, userId).observe(owner, observer)
    }

    /**
     * 获取可用的用户权益
     */
    fun getUserRightsEnable(
        owner: FragmentActivity,
        number: String,
        userId: String,
        observer: Observer<ArrayList<Any?>?>
    ) {
        mUserViewModel!!.getUserRightsEnable(owner, number, userId).observe(owner, observer)
    }


}
