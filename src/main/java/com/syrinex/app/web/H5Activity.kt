/*
 * Hosts a web page in a DWebView, exposes native methods to its JavaScript, and keeps navigation
 * inside this activity. initView reads the URL from the intent and wires the title-bar back action
 * to the web history. It then registers the bridge objects and installs clients that mirror page
 * titles and route links, and only then loads the URL. The JsApi instance is kept in a field so
 * that onDestroy can save the last card number it recorded.
 */
package com.syrinex.app.web

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.luck.picture.lib.utils.ToastUtils
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.network.ApiService
import com.syrinex.jetpackmvvm.util.LogUtils
import com.syrinex.lib.R
import com.syrinex.login.UserManager

import kotlinx.android.synthetic.main.activity_h5.*

import wendu.dsbridge.DWebView

class H5Activity : BaseActivity<H5ViewModel>() {

    private var mUrl = ApiService.SERVER_URL + "saas/#/js-brige"

    var jsApi: JsApi? = null

    override fun layoutId() = R.layout.activity_h5

    private fun parseIntent() {
        // An extra present in the intent replaces the default; if there is none, the URL becomes
        // an empty string.
        mUrl = intent.getStringExtra("url") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseIntent()
        // Back steps through the page history first and closes the activity only when there is
        // nothing left to go back to.
        mTitleBar.initTitleBar("") {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }

        }
        // Remote inspection of the page is enabled only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // 构建webview界面逻辑
        jsApi = JsApi(this)
        // A null namespace exposes JsApi's methods at the bridge's top level, while JsEchoApi's
        // methods sit under the "echo" prefix.
        mWebView.addJavascriptObject(jsApi, null)
        mWebView.addJavascriptObject(JsEchoApi(), "echo")
        LogUtils.debugInfo("mUrl->" + mUrl)

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                LogUtils.debugInfo(title)
                // Two specific page titles are replaced by a fixed payment-confirmation heading;
                // any other title, including null, is shown as it is.
                if (title == "收银台" || title == "weixin") {
                    mTitleBarTitle.text = "确认支付"
                } else {
                    mTitleBarTitle.text = title
                }
            }
        }
        mWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL also enters this branch: the parse or startActivity exception is
                // caught, and the link is swallowed rather than shown as an error page.
                if (url == null || !(url.startsWith("http:") || url.startsWith("https:"))) {
                    try {
                        //转向外链
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        return true //没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                    }
                    return true
                }
                // Payment pages on this host are loaded with the server's saas path as the
                // referring page.
                if (url.startsWith("https://wx.tenpay.com/")) {
                    try {
                        // On these two releases, the page loads a stub whose base URL is the saas
                        // path and which then redirects by script, instead of using extra headers.
                        if ("4.4.3" == Build.VERSION.RELEASE || "4.4.4" == Build.VERSION.RELEASE) {
                            view?.loadDataWithBaseURL("${ApiService.SERVER_URL}saas/", "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null)
                        } else {
                            val extraHeaders = HashMap<String, String>()
                            //设置 referer
                            extraHeaders.put("Referer", "${ApiService.SERVER_URL}saas/")
                            view?.loadUrl(url, extraHeaders)
                        }

                        return true
                    } catch (e: Exception) {
                        // If either load throws, the plain load is tried without a referer.
                        view?.loadUrl(url)
                        return true
                    }
                }
                // Every other http(s) link loads in the same WebView; returning true keeps it out
                // of the system browser.
                view?.loadUrl(url)
                return true

            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // 仅记录请求地址，不拦截
                val reqUrl = request?.url.toString()
                LogUtils.debugInfo("测试header", "url =  $reqUrl")
                val headerMap = request?.requestHeaders;
                if (headerMap != null) {
                    headerMap.entries.forEach {
                    }

                }

                return super.shouldInterceptRequest(view, request)

            }
        }
        mWebView.loadUrl(mUrl)


    }

    fun call() {

        // Sends 3 and 4 to the page's "addValue" handler and toasts whatever Int it returns, or
        // "null".
        mWebView.callHandler("addValue", arrayOf(3, 4)) { value: Int? ->
            ToastUtils.showToast(this, (value.toString()))
        }
    }

    override fun onDestroy() {
        if (jsApi != null) {
            // A card number that JsApi recorded during the session is saved before the activity
            // goes away.
            val cardNum = jsApi?.lastCardNum
            if (cardNum != null) {
                UserManager.setCardInfo(cardNum)
            }

        }
        super.onDestroy()
    }
}
