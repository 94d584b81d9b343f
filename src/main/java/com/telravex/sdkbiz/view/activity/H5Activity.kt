/*
 * Hosts a web page, taken from the url extra, inside a bridged WebView, shows page titles in the
 * action bar and steers payment navigation. initView wires a JsApi object into the page, a chrome
 * client for titles, and a view client that loads web links in place and hands other schemes to
 * the system. When a payment page is opened, the text after its redirect marker is stored in
 * wxPayRedirect. onResume then reloads once the view has left the payment host, and clears that
 * marker. On destroy, the last card number held by the bridge is copied to BusinessFlown.cardInfo.
 */
package com.telravex.sdkbiz.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telravex.common.jsbridge.RefinedWebView
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.Utils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.ActivityH5Binding
import com.telravex.sdkbiz.view.face.H5ViewModel
import com.telravex.sdkbiz.view.face.JsApi
import org.json.JSONObject

class H5Activity : BaseActionBarActivity<H5ViewModel, ActivityH5Binding>() {

    private var mUrl = ""

    var jsApi: JsApi? = null

    private fun parseIntent() {
        // A missing extra leaves mUrl empty, and that empty string is what initView later loads.
        mUrl = intent.getStringExtra("url") ?: ""
    }

    private var wxPayRedirect = ""
    override fun onDestroy() {
        // A null card number leaves the existing BusinessFlown.cardInfo unchanged.
        jsApi?.getLastCardNum()?.let {
            BusinessFlown.cardInfo = it
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_h5
    }

    override fun initView() {
        parseIntent()
        // Remote debugging of web content follows the app's debug flag.
        RefinedWebView.setWebContentsDebuggingEnabled(Utils.isDebug())

        jsApi = JsApi(this)
        binding.mWebView.addJavascriptObject(jsApi, null)

        binding.mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Two specific page titles are replaced by a fixed payment title; any other title,
                // including null, is shown as it is.
                if (title == "收银台" || title == "weixin") {
                    setCenterText("确认支付")
                } else {
                    setCenterText(title)
                }

            }
        })


        binding.mWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                    // Payment host pages are loaded so that the SDK service url plus saas/ goes
                    // along as the referring page.
                    if (url.startsWith("https://wx.tenpay.com/")) {
                        try {
                            // Keep everything after "redirect_url="
                            wxPayRedirect = url.substring(url.indexOf("redirect_url") + 13, url.length)

                            // On Android releases 4.4.3 and 4.4.4, a one-line redirect script is
                            // loaded with the service url as its base; every other release sends
                            // the Referer as an explicit header instead.
                            if ("4.4.3"==Build.VERSION.RELEASE||"4.4.4"==Build.VERSION.RELEASE){
                                // JSONObject.quote wraps the url as a quoted, escaped string
                                // literal, so it can sit inside the script.
                                view?.loadDataWithBaseURL(ProfileManager.profile().sdkVideoServiceUrl + "saas/","<script>window.location.href=" + JSONObject.quote(url) + ";</script>","text/html","utf-8",null)

                            }else{
                                val extraHeaders: MutableMap<String, String> = HashMap()
                                extraHeaders["Referer"] = ProfileManager.profile().sdkVideoServiceUrl + "saas/"
                                view?.loadUrl(url, extraHeaders)
                            }
                        } catch (e: Exception) {
                            // Any failure in this branch falls back to a plain load with no extra
                            // header.
                            e.printStackTrace()
                            view?.loadUrl(url)
                        }
                    } else {
                        view?.loadUrl(url)
                    }
                } else {
                    // Non-web schemes are handed to whatever app handles ACTION_VIEW; if that
                    // throws, the exception is swallowed and the page stays as it is.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
                // Returning true means the WebView never navigates on its own; every load goes
                // through the branches above.
                return true
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url.toString()
                var headers: Map<String, String>? = null
                if (request != null) {
                    headers = request.requestHeaders
                }

                if (headers != null) {
                    for ((key, value) in headers) {
                    }
                }

                // The default handling is always returned, so no request is altered here.
                return super.shouldInterceptRequest(view, request)
            }

        })
        binding.mWebView.loadUrl(mUrl)
    }

    override fun onResume() {
        super.onResume()
        // Reloading waits until the current page is off the payment host, so resuming while still
        // on it keeps the marker for a later resume.
        if(!TextUtils.isEmpty(wxPayRedirect)) {
            val url = binding.mWebView.url
            if (url != null) {
                if (!url.startsWith("https://wx.tenpay.com/")) {
                    binding.mWebView.reload()
                    wxPayRedirect=""
                }
            }
        }
    }
}
