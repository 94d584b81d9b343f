/*
 * Shows a web page in a bottom sheet with a close button and a header that follows the page title.
 * onCreateDialog inflates the layout and keeps the sheet expanded when dragged. It then sets up
 * the WebView's clients and finally loads url if one was given. http and https links stay inside
 * the WebView, while other schemes are handed to the system as ACTION_VIEW intents.
 */
package com.telravex.sdkbiz.view.fragment

import android.app.Dialog
import android.content.Intent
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
import com.telravex.common.jsbridge.RefinedWebView
import com.telravex.kernel.utils.PxUtils
import com.telravex.kernel.utils.Utils
import com.telravex.sdkbiz.R

/**
 * The no-argument constructor lets the framework re-create the fragment; when it is used, url is
 * null and no page is loaded.
 */
class ServiceAgreementDialogFragment(var dialogTitle: String?, var url: String?) : BottomSheetDialogFragment() {
    constructor() : this(null, null)

    private var mBehavior: BottomSheetBehavior<View>? = null
    private var mContentView: View? = null
    private var mWebView: RefinedWebView? = null
    override fun getTheme(): Int = R.style.consultation_CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContentView = View.inflate(context, R.layout.bottom_sheet_dialog_agreement, null)
        bottomSheetDialog.setContentView(mContentView!!)
        mBehavior = BottomSheetBehavior.from(mContentView!!.parent as View)
        mBehavior?.let {
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                    // Dragging is answered by forcing STATE_EXPANDED, so the page cannot be pulled
                    // down; reaching STATE_HIDDEN dismisses the fragment.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        //内容区域
        mBehavior?.peekHeight = PxUtils.dp2px(528f)
        mContentView?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }
        mWebView = this.mContentView?.findViewById(R.id.mWebView)
        // Content debugging is enabled only when Utils.isDebug() returns true.
        RefinedWebView.setWebContentsDebuggingEnabled(Utils.isDebug())
        mWebView?.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // http and https links load in this same WebView; returning true stops the default
                // navigation.
                if (url?.startsWith("http:") == true || url?.startsWith("https:") == true) {
                    view?.loadUrl(url)
                    return true
                }
                // Any other scheme goes to an external app. A failure to build or start the intent
                // is ignored, and true is still returned, so the WebView never loads the link
                // itself.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (ignored: Exception) {
                }
                return true
            }

            // Returns the default WebViewClient result, so every request loads as usual.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val uri = request?.url.toString()
                val requestHeaders = request?.requestHeaders
                return super.shouldInterceptRequest(view, request)
            }
        }
        mWebView?.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The header text is replaced with each title the page reports.
                mContentView?.findViewById<TextView>(R.id.title)?.text = title
            }
        })
        // Loading starts only after both clients are set, so the first navigation already goes
        // through them.
        url?.let {
            mWebView?.loadUrl(it)
        }
        return bottomSheetDialog
    }
}
