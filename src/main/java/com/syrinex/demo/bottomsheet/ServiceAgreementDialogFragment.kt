/*
 * Shows a web page in a bottom sheet using a DWebView, and puts the page's own title into the
 * header once it arrives. The url comes in through the two-argument constructor; the no-argument
 * constructor leaves it null, so nothing is loaded. Links with http or https schemes open in the
 * same view, and all other schemes are handed to the system as ACTION_VIEW intents. The sheet
 * peeks at 528dp and is held expanded whenever it is dragged.
 */
package com.syrinex.demo.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrinex.jetpackmvvm.util.LogUtils
import com.syrinex.lib.R
import me.jessyan.autosize.utils.AutoSizeUtils
import wendu.dsbridge.DWebView

/**
 * The values are kept in properties, not in arguments. So an instance built with the no-argument
 * constructor, such as one the FragmentManager recreates, has a null url and shows a blank page.
 */
class ServiceAgreementDialogFragment(var dialogTitle: String?, var url: String?) : BottomSheetDialogFragment() {
    constructor() : this(null, null)
    private var mBehavior: BottomSheetBehavior<View>? = null
    private var mContentView: View? = null
    private var mWebView: DWebView? = null

    override fun getTheme(): Int {
        return R.style.consultation_CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        mContentView = View.inflate(context, R.layout.bottom_sheet_dialog_agreement, null)
        // The content has to be set first, because its parent is the sheet container that
        // BottomSheetBehavior.from looks up on the next line.
        dialog.setContentView(mContentView!!)

        val parent = mContentView?.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            // Hiding the sheet dismisses it, and each drag is snapped back to expanded.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        mBehavior?.peekHeight = AutoSizeUtils.dp2px(context, 528f)

        // 关闭
        val ivClose: ImageView? = mContentView?.findViewById(R.id.ivClose)
        ivClose?.run {
            this.setOnClickListener {
                this@ServiceAgreementDialogFragment.dismiss()
            }
        }
        mWebView = mContentView?.findViewById(R.id.mWebView)

        // Remote WebView debugging is on only when the app is built with FLAG_DEBUGGABLE.
        DWebView.setWebContentsDebuggingEnabled(((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        mWebView?.webViewClient = object : WebViewClient() {

            // Returns true in both branches, so the WebView never navigates on its own. A non-http
            // scheme, or a null url, goes to an ACTION_VIEW intent. If no activity handles it, or
            // parsing fails, the exception is swallowed and nothing happens.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                    view?.loadUrl(url)
                    true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                    true
                }
            }

            // Only logs each request's url, which is logged as "null" when request is null, then
            // returns the default handling. No request is altered.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url.toString()
                LogUtils.debugInfo("测试header", "url =  $url")
                val headers = request?.requestHeaders
                headers?.forEach { _ -> }

                return super.shouldInterceptRequest(view, request)
            }
        }
        mWebView?.webChromeClient = object : WebChromeClient() {

            // Each title the page reports replaces the header text.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mContentView?.findViewById<TextView>(R.id.title)?.text = title
            }
        }
        // A null url leaves the WebView empty.
        this.url?.let {
            mWebView?.loadUrl(it)
        }

        return dialog
    }
}
