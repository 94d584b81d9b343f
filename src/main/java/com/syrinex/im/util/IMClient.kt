/*
 * Wraps the Tencent TUI IM SDK in a companion object so callers use it statically. init must run
 * first: it saves the app ID and key in companion fields, starts TUILogin and registers three
 * custom chat message types with their view holders. Login and logout go through TUILogin, and
 * login results are passed to an optional IMLoginCallback. goImActivity opens a group chat through
 * TUICore, while starHomeActivity stores card info in UserManager and then launches
 * ServiceGuideActivity.
 */
package com.syrinex.im.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.AddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.EvaluateMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.InternetLinkCustomerMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.EditAddressMessageHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.InternetTipCustomerMessageHolder
import com.syrinex.app.patient.ui.ServiceGuideActivity
import com.syrinex.im.callback.IMLoginCallback
import com.syrinex.im.viewholder.EvaluateMessageHolder
import com.syrinex.login.Card
import com.syrinex.login.CardNumber
import com.syrinex.login.UserManager

class IMClient {
    companion object{
        /**
         * Companion-level state written by init and shared by every caller of IMClient; it keeps
         * its default values until init runs.
         */
        private var sdkAppID: Int = 0
        private var secretKey:String = ""

        fun init(context: Context, sdkAppID: Int, secretKey: String, config: V2TIMSDKConfig? = null, listener: V2TIMSDKListener? = null){
            this.secretKey = secretKey
            this.sdkAppID = sdkAppID
            // TUILogin is initialised before the custom message types below are registered; config
            // and listener default to null.
            TUILogin.init(context,sdkAppID,config,listener)

            //处理自定义消息点评
            TUIChatService.getInstance().addCustomMessageType(MessageCustom.FILTER_EVALUATE_MSG, EvaluateMessageBean::class.java, EvaluateMessageHolder::class.java)
            //处理自定义消息-买药地址
            TUIChatService.getInstance().addCustomMessageType(MessageCustom.getDrugAddress, AddressMessageBean::class.java, EditAddressMessageHolder::class.java)
            //处理自定义消息-互联网问诊链接卡片
            TUIChatService.getInstance().addCustomMessageType(MessageCustom.LINK_MESSAGE    , InternetLinkCustomerMessageBean::class.java, InternetTipCustomerMessageHolder::class.java)
        }

        internal fun unInit(){
            TUILogin.unInit()
        }

        fun getAppContext():Context{
            return TUILogin.getAppContext()
        }


        /**
         * 登录im
         *
         * @param userId
         * @param userSig
         * @param callback
         */
        internal fun login(userId: String?, userSig: String? = null, callback: IMLoginCallback? = null){
            // A null userId or userSig is sent as an empty string instead of being rejected here.
            // The SDK's success or error is passed on only if a callback was given.
            TUILogin.login(userId?:"",userSig?:"", object : V2TIMCallback {
                override fun onSuccess() {
                    callback?.loginSuccess()
                }

                override fun onError(code: Int, desc: String) {
                    callback?.loginFail(code,desc)
                }
            })
        }

        /**
         * 登出im
         */
        fun logout(){
            TUILogin.logout()
        }

        fun goImActivity(groupId: String, uuid: String? = null) {
            val bundle = Bundle()
            // These keys are passed by name to the TUIGroupChatActivity route, so they must match
            // what that screen reads; uuid is put in even when null.
            bundle.putInt("chatType", 2)
            bundle.putString("chatId", groupId)
            bundle.putString("groupType", "Public")
            bundle.putString("uuid", uuid)
            TUICore.startActivity("TUIGroupChatActivity", bundle)
        }

        /**
         * 一键登录
         *
         * @param lifecycleOwner
         * @param userId
         * @param callback
         */
        fun loginIM(lifecycleOwner: LifecycleOwner, userId: String, callback: IMLoginCallback?) {
            // Delegates to UserManager.getImUserInfo with the id from the stored
            // UserManager.userInfo, which may be null, not the userId argument.
            UserManager.getImUserInfo(lifecycleOwner, UserManager.userInfo?.userId,callback)
        }
        fun starHomeActivity(context: Context?,mobile:String?,openId:String?,companyId:String?,channel:String?,cardNum: String?) {
            // Only context, mobile and cardNum are required; openId, companyId and channel may be
            // null. If a required value is null, nothing is stored and a short toast is shown.
            if(context != null&&mobile!= null&&cardNum!=null){
                // Card info is set in UserManager before the activity starts.
                UserManager.cardInfo = CardNumber(Card(cardNum),"")
                val startIntent = Intent(context, ServiceGuideActivity::class.java)
                startIntent.putExtra("mobile",mobile)
                startIntent.putExtra("openId",openId)
                startIntent.putExtra("companyId",companyId)
                startIntent.putExtra("channel",channel)
                context.startActivity(startIntent)
            }else{
                ToastUtils.showShort("参数错误")
            }

        }
    }
}
