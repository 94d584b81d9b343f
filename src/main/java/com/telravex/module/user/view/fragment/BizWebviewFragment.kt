/*
 * Hosts a web page and does native work the page asks for through event-bus events: opening
 * screens, dialing, GPS prompts and cashier payments by WeChat mini program, Alipay or UnionPay.
 * newInstance stores the arguments that initView reads, and initView also attaches any
 * page-finished listener set beforehand. A payment stores a pay type and redirect URL. When the
 * user returns, onResume loads that URL for Alipay and WeChat, and onActivityResult loads it for
 * UnionPay. onResume also records the GPS state on each resume so that a switch from on to off can
 * be pushed to the page.
 */
package com.telravex.module.user.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import com.telravex.common.helper.BackHandlerHelper
import com.telravex.common.jsbridge.webview.PageFinishedListener
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.GlobalLayoutUtils
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.common.jsvo.JavascriptCallNativeInnerParam
import com.telravex.module.user.net.response.NotifyListResponse
import com.telravex.module.user.net.response.UnionPayOrderResponse
import com.telravex.module.user.repository.JsExtendApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.viewmodel.WebsiteFragmentModel
import com.telravex.module.user.viewmodel.WebsiteFragmentModel.GetUnionPayOrderListener
import com.telravex.module.user.viewmodel.WebsiteFragmentModel.UnionPayType
import com.telravex.webview.ui.WebviewFragment
import org.json.JSONObject

open class BizWebviewFragment : WebviewFragment(), View.OnClickListener, BackHandlerHelper.FragmentBackHandler {
    /**
     * Created on first use, which is either an information click report or an Alipay or UnionPay
     * order request.
     */
    private val website by lazy { WebsiteFragmentModel() }

    /**
     * Only applied in initView, so a listener passed to setPageFinishListener after initView has
     * run is stored but never attached.
     */
    private var pageListener: PageFinishedListener? = null
    /**
     * Stays null until the first onResume stores the GPS status, and each later resume compares
     * against the previous value.
     */
    private var locationPermissionFlag: Boolean? = null

    /**
     * 支付完毕后需要重定向的url
     */
    private var redirectUrl: String? = null

    /**
     * 银联支付的类型
     */
    private var unionPayType: WebsiteFragmentModel.UnionPayType? = null

    companion object {
        /**
         * link 地址
         */
        private const val KEY_LOAD_URL = "url"

        /**
         * 是否需要注册键盘监听
         */
        private const val IS_REGISTER_GLOBAL_LAYOUT_LISTENER = "IS_REGISTER_GLOBAL_LAYOUT_LISTENER"

        @JvmStatic
        fun newInstance(
            url: String?, registerGlobalLayoutListener: Boolean = true
        ): BizWebviewFragment {
            // The URL may be null. The global layout flag defaults to true unless the caller turns
            // it off.
            val fragment = BizWebviewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_LOAD_URL, url)
            bundle.putBoolean(
                IS_REGISTER_GLOBAL_LAYOUT_LISTENER,
                registerGlobalLayoutListener
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        //设置网页加载完成监听器
        if (pageListener != null) {
            setPageFinishedListener(pageListener!!)
        }

        // Bundle.getBoolean returns false when the key is absent, so no layout helper is built for
        // fragments created without newInstance.
        val bundle = arguments
        if (bundle != null) {
            val isRegisterGlobalLayoutListener =
                bundle.getBoolean(IS_REGISTER_GLOBAL_LAYOUT_LISTENER)

            if (isRegisterGlobalLayoutListener) {
                // Built with the host activity only when the argument flag is true, and the
                // instance is not kept.
                GlobalLayoutUtils(requireActivity())
            }
        }

        // 添加继承自JsExtendApi的方法
        addJavascriptObject(JsExtendApi(context as FragmentActivity), "")
    }

    /**
     * 刷新购物车
     */
    fun refreshCartShop() {
        // Does nothing when webView is null, and the empty callback ignores the page's reply.
        webView?.callHandler(
            "appOnload",
            arrayOf("shopingServe")
        ) { }
    }

    override fun onEventBus(event: Event<*>) {
        super.onEventBus(event)
        // Events that arrive while this fragment is not in front are dropped, not queued.
        if (!isFront) {
            return
        }

        when (event.action) {
            "EVENT_JUMP_TO_AUTH_CENTER" -> {
                //跳转到权益跳转中心
                val index = event.data as Int
                val act =
                    ARouter.getInstance().build("/user/EquityCenterActivity")
                act.withInt("EQUITY_SELECT_TAB_KEY", index)
                act.navigation()
            }

            "EVENT_OPEN_WEB_VIEW" -> {
                //跳转到新的webView
                val param = event.data as JavascriptCallNativeInnerParam
                // URLs are opened in a new browser page only when non-empty and accepted by
                // UplusUtils.checkUrl; otherwise the event is dropped silently.
                if (!StringUtils.isEmpty(param.url) && UplusUtils.checkUrl(
                        param.url
                    )
                ) {
                    val loadUrl =
                        ARouter.getInstance().build("/user/BrowserActivity")
                            .withString("url", param.url)

                    // A null type is sent as an empty string, so the extra is always present.
                    loadUrl.withString("open_type", param.type ?: "").navigation()
                }
            }

            "EVENT_CLOSE_WEB_VIEW" -> {
                //关闭当前窗口
                (context as FragmentActivity).finish()
            }

            "EVENT_REQUEST_LOCATION_AUTH" -> {
                //请求定位
                val param = event.data as JavascriptCallNativeInnerParam

                // The right button opens GPS settings, and coming back from them runs onResume,
                // which can report a switch from on to off.
                AppDialog.Builder(context).setContent(param.text)
                    .setRightButton {
                        Utils.goToOpenGps(context)
                    }.create().show()
            }

            "EVENT_CALL_PHONE" -> {
                //拨打电话
                val param = event.data as JavascriptCallNativeInnerParam
                if (!TextUtils.isEmpty(param.number)) {
                    // ACTION_DIAL only opens the dialer with the number filled in. An empty or
                    // null number is ignored.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${param.number}")
                    startActivity(intent)
                }
            }

            "EVENT_OPEN_RELATED_NEWS" -> {
                //打开相关资讯详情
                val param = event.data as JavascriptCallNativeInnerParam
                // Copies the bridge fields into the parcelable. The detail URL is also passed
                // separately under "url".
                val notifyListResponse = NotifyListResponse().apply {
                    this.detailUrl = param.url
                    this.remark = param.remark
                    this.imgUrl = param.imgUrl
                    this.title = param.title
                }
                ARouter.getInstance().build("/user/InformationDetailActivity").withParcelable(
                    "INFORMATION_KEY", notifyListResponse
                ).withString("url", notifyListResponse.detailUrl).withString("title", "资讯详情")
                    .navigation()

                //上报资讯点击
                website.reportInformationPoint(param.id)
            }

            "EVENT_OPEN_NATIVE_CASHIER" -> {
                //原生收银台支付
                unionPayType = null
                // Clearing both fields first means a failed or rejected payment leaves no stale
                // redirect for onResume or onActivityResult. A type other than "0", "1" or "2"
                // only clears them.
                redirectUrl = null
                val params = event.data as JavascriptCallNativeInnerParam
                when (params.type) {
                    "0" -> {
                        //微信支付
                        if (!Utils.isWeiXinInstalled(requireActivity())) {
                            ToastUtils.showLong("未检测到微信客户端，请安装后重试。")
                            // Returns from onEventBus, so no pay state is set and nothing loads on
                            // resume.
                            return
                        }

                        val api =
                            WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        req.path =
                            "/pages/appPay/appPay?orderCode=" + params.order?.orderId + "&sourceType=app&merchantNo=" + params.order?.merchantNo
                        // 调试包打开体验版小程序，否则打开正式版
                        req.miniprogramType =
                            if (Utils.isDebug()) 2 else 0
                        // The state is set only after the request is sent. When the user comes
                        // back from WeChat, onResume loads redirectUrl.
                        api.sendReq(req)

                        unionPayType = UnionPayType.WX_PAY_MINI
                        redirectUrl = params.redirectUrl

                    }

                    "1" -> {
                        //支付宝
                        if (!Utils.isAliPayInstalled(requireActivity())) {
                            ToastUtils.showLong("未检测到支付宝客户端，请安装后重试。")
                            return
                        }

                        // Requests the order from the model. The pay state is set only inside the
                        // callback, once the plugin request has been sent.
                        website.unionPay(requireActivity(),
                            params.order?.orderId,
                            UnionPayType.ALI_PAY,
                            params.order?.merchantNo,
                            object : GetUnionPayOrderListener {
                                override fun result(response: UnionPayOrderResponse?) {
                                    val unify = UnifyPayRequest()
                                    unify.payChannel = "02"
                                    // The whole order response is serialized as the plugin's pay
                                    // data.
                                    unify.payData = JsonUtils.toJson(response)
                                    val plugin =
                                        UnifyPayPlugin.getInstance(requireActivity())
                                    plugin.sendPayRequest(unify)

                                    unionPayType = UnionPayType.ALI_PAY
                                    redirectUrl = params.redirectUrl
                                }

                            })
                    }

                    "2" -> {
                        //银联支付
                        website.unionPay(requireActivity(),
                            params.order?.orderId,
                            UnionPayType.YS_PAY,
                            params.order?.merchantNo,
                            object : GetUnionPayOrderListener {
                                override fun result(response: UnionPayOrderResponse?) {
                                    // JSONObject.getString throws when "tn" is missing, and a
                                    // parse failure is caught here too. In either case the state
                                    // stays cleared and no redirect happens.
                                    runCatching {
                                        val tn = JSONObject(response?.appPayRequest).getString("tn")
                                        UPPayAssistEx.startPay(
                                            requireActivity(),
                                            null,
                                            null,
                                            tn,
                                            "00"
                                        )

                                        // Handled later by onActivityResult, not onResume.
                                        unionPayType = UnionPayType.YS_PAY
                                        redirectUrl = params.redirectUrl

                                    }.onFailure {
                                        it.printStackTrace()
                                    }
                                }

                            })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //判断gps状态是否改变了
        if (ValidUtils.isValid(locationPermissionFlag) && (locationPermissionFlag != Utils.getGpsStatus(
                requireActivity()
            ))
        ) {
            //gps状态发生改变
            if (!Utils.getGpsStatus(requireActivity())) {
                //当前gps状态是关闭状态
                callH5LocationAuthChange()
            }
        }
        // Recorded after the comparison, so a change is reported at most once. For example, stored
        // true and now false sends "0", then stores false. A switch from off to on sends nothing
        // here.
        locationPermissionFlag = Utils.getGpsStatus(requireActivity())


        //调用支付后的回调
        if (ValidUtils.isValid(unionPayType) && ValidUtils.isValid(redirectUrl)) {
            // A UnionPay type is skipped here. If webView is null, the fields stay set and the
            // next resume tries again.
            if ((unionPayType == UnionPayType.ALI_PAY || unionPayType == UnionPayType.WX_PAY_MINI)) {
                webView?.let {
                    // The fields are cleared after loading, so later resumes do not reload
                    // redirectUrl.
                    it.loadUrl(redirectUrl!!)
                    unionPayType = null
                    redirectUrl = null
                }
            }
        }
    }

    /**
     * 推送定位权限变化
     */
    fun callH5LocationAuthChange(
        address: String? = null, latitude: String? = null, longitude: String? = null
    ) {
        // Throws if binding is null, which happens when the view does not exist. With GPS on it
        // sends "1" plus the three values, which may be null. With GPS off it sends only "0".
        binding!!.refinedWebView.callHandler(
            "noLocatingFree",
            if (Utils.getGpsStatus(requireActivity())) arrayOf("1", address, latitude, longitude) else arrayOf<String>(
                "0"
            )
        ) { }
    }

    /**
     * 设置网页加载完成的监听器
     */
    fun setPageFinishListener(listener: PageFinishedListener) {
        pageListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent skips the redirect even when a UnionPay payment is pending.
        if (data == null) return
        //调用银联控件后的回调
        if (ValidUtils.isValid(unionPayType) && ValidUtils.isValid(redirectUrl)) {
            // The fields are not cleared here. onResume ignores the UnionPay type, and the next
            // cashier event resets the fields.
            if (unionPayType == UnionPayType.YS_PAY) {
                webView?.let {
                    it.loadUrl(redirectUrl!!)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Leaves back handling entirely to WebviewFragment.
        return super.onBackPressed()
    }

    override fun registerEventBus(): Boolean {
        // Returns true for every instance, so onEventBus is meant to receive the events handled
        // above.
        return true
    }

}
