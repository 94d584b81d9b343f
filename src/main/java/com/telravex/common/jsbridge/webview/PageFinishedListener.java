/*
 * Notified when a page finishes, with its duration and any error details.
 */
package com.telravex.common.jsbridge.webview;

import android.webkit.WebView;

public interface PageFinishedListener {

    void onPageFinished(WebView webView, String url, long duration, String errorCode, String errorDetail);

}
