/*
 * Hosts a RefinedWebView that loads the url from the fragment's arguments and reports page titles
 * and finished loads to listeners set by its host. initView wires a chrome client that drives the
 * progress bar and forwards titles. It also wires a web client that drives the mask, records load
 * times and hands dial and weixin pay links to other apps. Opening a page on wx.tenpay.com sets a
 * flag, and onResume reloads once the web view has moved off that host. The web view follows the
 * fragment's resume, pause and destroy, and back presses walk its history first.
 */
package com.telravex.webview.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.blankj.utilcode.util.AppUtils
import com.telravex.common.helper.BackHandlerHelper
import com.telravex.common.jsbridge.RefinedWebView
import com.telravex.common.jsbridge.webview.AppChromeClient
import com.telravex.common.jsbridge.webview.AppWebViewClient
import com.telravex.common.jsbridge.webview.PageFinishedListener
import com.telravex.common.jsbridge.webview.PageReceiveTitleListener
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.utils.L
import com.telravex.webview.R
import com.telravex.webview.databinding.FragmentWebviewBinding

/**
 * 加载 arguments 中 url 的 H5 页面；加载中/失败由 WebViewMask 显示，顶部细进度条显示进度。
 */
open class WebviewFragment : BaseMvvmFragment<WebviewFragmentModel, FragmentWebviewBinding>(),
    View.OnClickListener, BackHandlerHelper.FragmentBackHandler {

    companion object {
        private const val KEY_LOAD_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): WebviewFragment {
            // A null url is stored as is; initView falls back to about:blank for null or empty.
            return WebviewFragment().apply {
                arguments = Bundle().apply { putString(KEY_LOAD_URL, url) }
            }
        }
    }

    /**
     * 页面是否在前台（onResume 到 onPause 之间）
     */
    var isFront = false
        private set

    /**
     * 最近一次页面开始/结束加载的时间（毫秒）
     */
    var loadStartTime: Long? = null
        private set
    var loadEndTime: Long? = null
        private set

    private var mPageReceiveTitleListener: PageReceiveTitleListener? = null
    private var mPageFinishedListener: PageFinishedListener? = null
    private var mWebViewClient: AppWebViewClient? = null

    /**
     * 跳转微信 H5 支付后，回到页面时需要刷新
     */
    private var wxPayPending = false

    val webView: RefinedWebView?
        get() = binding?.refinedWebView

    /**
     * JvmName renames the getter to currentUrl so it does not clash on the JVM with the getUrl
     * function below; both return the same value.
     */
    val url: String?
        @JvmName("currentUrl") get() = webView?.url

    fun getUrl(): String? = webView?.url

    fun setPageReceiveTitleListener(listener: PageReceiveTitleListener?) {
        mPageReceiveTitleListener = listener
    }

    /**
     * Also updates the client already in place, so a listener set after initView still takes
     * effect. A listener set before initView is applied when initView builds the client.
     */
    fun setPageFinishedListener(listener: PageFinishedListener?) {
        mPageFinishedListener = listener
        mWebViewClient?.setPageFinishedListener(listener)
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        webView?.addJavascriptObject(obj, namespace)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun initView() {
        val webView = binding!!.refinedWebView
        webView.webChromeClient = object : AppChromeClient(binding!!.progressBar) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mPageReceiveTitleListener?.onReceiveTitle(title)
            }
        }
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The switch is static on the WebView class, so it applies to every web view in the
        // process, and it is on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())

        val client = object : AppWebViewClient(binding!!.webViewMask) {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val link = request?.url?.toString() ?: return false
                if (link.startsWith("http:") || link.startsWith("https:")) {
                    if (link.startsWith("https://wx.tenpay.com/")) {
                        wxPayPending = true
                    }
                    // Returning false lets the WebView load every http and https link itself,
                    // including the tenpay page.
                    return false
                }
                // 非 http 链接：微信支付、拨号交给系统，其余照常加载
                if (link.startsWith("weixin://wap/pay?") || link.startsWith("tel:")) {
                    val action = if (link.startsWith("tel:")) Intent.ACTION_DIAL else Intent.ACTION_VIEW
                    runCatching { this@WebviewFragment.startActivity(Intent(action, Uri.parse(link))) }
                    // true is returned even when no app could take the intent, because runCatching
                    // swallows the failure; the WebView never loads these schemes itself.
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Overwritten on each page start, so this value and loadEndTime describe the
                // latest load only.
                loadStartTime = System.currentTimeMillis()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // 页面完成监听在父类中回调，需先记录结束时间
                loadEndTime = System.currentTimeMillis()
                super.onPageFinished(view, url)
            }
        }
        client.setPageFinishedListener(mPageFinishedListener)
        mWebViewClient = client
        webView.webViewClient = client

        binding!!.webViewMask.setOnRefreshClick {
            webView.reload()
            binding!!.webViewMask.dismiss()
        }

        val loadUrl = arguments?.getString(KEY_LOAD_URL)
        // Example: a null or "" argument loads about:blank, so the page starts empty instead of
        // failing.
        val u = if (TextUtils.isEmpty(loadUrl)) "about:blank" else loadUrl!!
        L.d("#loadUrl,打开url:%s", u)
        webView.loadUrl(u)
    }

    override fun onResume() {
        webView?.onResume()
        super.onResume()
        isFront = true
        // 微信支付返回：已离开支付页时刷新一次
        if (wxPayPending) {
            val current = webView?.url
            // A null url, or a page still on wx.tenpay.com, keeps the flag set, so the check
            // repeats at the next resume. The flag is cleared only after one reload.
            if (current != null && !current.startsWith("https://wx.tenpay.com/")) {
                webView?.reload()
                wxPayPending = false
            }
        }
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
        isFront = false
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack() ?: false
    }

    fun goBack() {
        webView?.goBack()
    }

    /**
     * 有网页历史时先后退，返回 true 表示已处理
     */
    override fun onBackPressed(): Boolean {
        // Returning false lets the host handle back itself once the web history is empty.
        if (canGoBack()) {
            goBack()
            return true
        }
        return false
    }

    /**
     * 本页面没有可点击的控件，子类按需处理
     */
    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }
}
