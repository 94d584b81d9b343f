/*
 * A web client that leaves every URL decision to the default WebViewClient behaviour.
 */
package com.syrinex.app.web.face

import android.webkit.WebView
import android.webkit.WebViewClient

class FaceWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {


        return super.shouldOverrideUrlLoading(view, url)
    }


}
