/*
 * Serves calls from the JavaScript of an H5 page: each annotated method can be called from the
 * page and works on the hosting H5Activity and the shared BusinessFlown state. The methods read or
 * replace the current order, card and login state, start the chat or service guide screens, and
 * finish the activity. Host code supplies the token with setBizToken and reads back the replaced
 * card with getLastCardNum. Neither of these is open to the page.
 */
package com.telravex.sdkbiz.view.face

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.jsbridge.CompletionHandler
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.client.ImDynamicIsland
import com.telravex.sdkbiz.net.request.ChatRequestParam
import com.telravex.sdkbiz.net.response.Card
import com.telravex.sdkbiz.net.response.CardNumber
import com.telravex.sdkbiz.view.activity.H5Activity
import com.telravex.sdkbiz.view.activity.ServiceGuideActivity
import org.json.JSONException
import org.json.JSONObject

class JsApi(val activity: H5Activity? = null, val callback: OnFaceResultCallback? = null) {
    /**
     * Holds BusinessFlown.cardInfo as it was before the latest cardDetailToSdk call. It is null
     * until that call runs.
     */
    private var lastCardNumber: CardNumber? = null
    /**
     * Stays empty until host code calls setBizToken. getBizToken returns whatever is stored at the
     * moment of the call.
     */
    private var bizToken: String = ""
    /**
     * Receives the raw text passed to getRedirectResult.
     */
    interface OnFaceResultCallback {
        fun handleFaceResult(msg: String)
    }
    /**
     * 同步调用
     */
    @JavascriptInterface
    fun testSyn(msg: Any):String{
        ToastUtils.showShort(msg.toString())
        // The page gets back its own text with a fixed suffix as the call's return value.
        return msg.toString()+ "［syn call］"
    }

    /**
     * 异步调用
     */
    @JavascriptInterface
    fun testAsyn(msg: Any, handler: CompletionHandler<String>){
        ToastUtils.showShort(msg.toString())
        // The result goes back through the handler, not a return value. Here complete runs at
        // once, on the calling thread.
        handler.complete(msg.toString()+ " [ asyn call]")
    }

    @JavascriptInterface
    fun goChatRoom(msg: Any):String{
        // Opens the chat only when an order is in use, passing an empty group id if txGroupId is
        // null. The activity finishes in either case, so with no order the page simply closes.
        if (BusinessFlown.orderInUse!=null){
            activity?.let {
                ImDynamicIsland.jumpChatPage(it,BusinessFlown.orderInUse?.txGroupId ?:"",BusinessFlown.orderInUse?.uuid)
            }
        }
        activity?.finish()
        return "进入聊天室"
    }

    @JavascriptInterface
    fun toJumpChatroomSdk(msg: Any){
        // Acts only on a JSONObject payload and ignores anything else. getString throws
        // JSONException when a key is missing.
        if (msg is JSONObject){
            // WebView calls JavaScript interface methods on a background thread, so the login and
            // navigation are posted to the UI thread.
            activity?.runOnUiThread {
                val param = ChatRequestParam(
                    msg.getString("phone"),
                    BusinessFlown.userInfo?.user?.openId.toString(),
                    msg.getString("companyId"),
                    msg.getString("channelcode"),
                    msg.getString("cardNum"))
                // The callback gets the logged-in user info or null. On null nothing more happens:
                // the state is not updated and no chat opens.
                BusinessFlown.bizLogin(activity as FragmentActivity,param) {
                    if (it != null) {
                        BusinessFlown.userInfo = it;
                        BusinessFlown.cardInfo = CardNumber(Card(msg.getString("cardNum")),"")
                        val txGroupId = msg.getString("groupid")
                        val orderUuid = msg.getString("orderUuid")
                        ImDynamicIsland.jumpChatPage(activity as LifecycleOwner,txGroupId,orderUuid)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun cardDetailToSdk(msg: Any):String{
        ToastUtils.showShort("服务导航")
        // Only a JSONObject payload switches the card. The activity still finishes for any other
        // payload.
        if (msg is JSONObject){
            val cardnumber = msg.getString("cardnumber")
            msg.getString("cardtype")
            // Saves the previous card before it is replaced, so host code can restore it via
            // getLastCardNum.
            lastCardNumber = BusinessFlown.cardInfo
            BusinessFlown.cardInfo = CardNumber(Card(cardnumber),"")
            val intent = Intent(activity,ServiceGuideActivity::class.java)
            // Passes the stored chatRequestParam with only cardNumber swapped. The extra is null
            // when no param is stored.
            intent.putExtra(ServiceGuideActivity.LOGIN_PARAM, BusinessFlown.chatRequestParam?.copy(cardNumber = cardnumber))
            activity?.startActivity(intent)
        }
        activity?.finish()
        return ""
    }

    @JavascriptInterface
    fun getBizToken(msg: Any):String{
        return bizToken;
    }

    fun getLastCardNum(): CardNumber? {
        return lastCardNumber
    }
    /**
     * 同步调用
     */
    @JavascriptInterface
    fun getRedirectResult(msg: Any):String{
        ToastUtils.showShort(msg.toString())
        // Forwards the message to the callback when one was given. The return value follows the
        // same echo pattern as testSyn.
        callback?.handleFaceResult(msg.toString())
        return msg.toString()+ "［syn call］"
    }

    fun setBizToken(msg: String){
        bizToken = msg
    }

    @JavascriptInterface
    fun closeH5(msg: Any):String{
        activity?.finish()
        return ""
    }

    /**
     * 判断是否来自App
     */
    @JavascriptInterface
    fun judgeApp(param: Any):String{
        // Always answers "1", whatever the argument.
        return "1"
    }

}
