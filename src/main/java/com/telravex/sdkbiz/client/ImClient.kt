/*
 * Entry points for the chat SDK built on Tencent IM's TUI kit. init must run first: it stores the
 * app id and secret key in BusinessFlown, initialises TUILogin and registers three custom message
 * types, each pairing a message key with a bean class and a view holder class. startChat then
 * records the request and card in BusinessFlown and opens ServiceGuideActivity; the remaining
 * methods pass straight through to TUILogin.
 */
package com.telravex.sdkbiz.client

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.AddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.EvaluateMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.InternetLinkCustomerMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.EditAddressMessageHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.InternetTipCustomerMessageHolder
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.net.request.ChatRequestParam
import com.telravex.sdkbiz.net.response.Card
import com.telravex.sdkbiz.net.response.CardNumber
import com.telravex.sdkbiz.view.activity.ServiceGuideActivity
import com.telravex.sdkbiz.view.holder.EvaluateMessageHolder

class ImClient {
    companion object {

        fun startChat(context: Context, chatRequestParam: ChatRequestParam){
            // Guard for calls before init: shows a short toast asking to initialise the SDK and
            // opens nothing.
            if (BusinessFlown.sdkAppID==0 || BusinessFlown.secretKey.isNullOrBlank()){
                ToastUtils.showShort("请先初始化sdk")
                return
            }
            BusinessFlown.chatRequestParam = chatRequestParam
            // Only the card number is known here, so the card is built from it with an empty
            // second value.
            BusinessFlown.cardInfo = CardNumber(Card(number = chatRequestParam.cardNumber),"")
            val intent = Intent(context, ServiceGuideActivity::class.java)
            // The same parameters also travel in the intent under LOGIN_PARAM, which requires
            // ChatRequestParam to be Serializable or Parcelable.
            intent.putExtra("LOGIN_PARAM", chatRequestParam)
            context.startActivity(intent)
        }

        fun init(context: Context, sdkAppID:Int,secretKey:String, config: V2TIMSDKConfig? = null, listener: V2TIMSDKListener? = null) {
            BusinessFlown.secretKey = secretKey
            BusinessFlown.sdkAppID = sdkAppID
            TUILogin.init(context,sdkAppID,config, listener)
            TUIChatService.getInstance()
                .addCustomMessageType(MessageCustom.FILTER_EVALUATE_MSG, EvaluateMessageBean::class.java, EvaluateMessageHolder::class.java)
            TUIChatService.getInstance()
                .addCustomMessageType(MessageCustom.getDrugAddress, AddressMessageBean::class.java, EditAddressMessageHolder::class.java)
            TUIChatService.getInstance()
                .addCustomMessageType(MessageCustom.LINK_MESSAGE, InternetLinkCustomerMessageBean::class.java, InternetTipCustomerMessageHolder::class.java)

        }

        internal fun unInit() {
            TUILogin.unInit()
        }

        fun getAppContext(): Context {
            return TUILogin.getAppContext()
        }

        fun logout() {
            TUILogin.logout()
        }
    }

}
