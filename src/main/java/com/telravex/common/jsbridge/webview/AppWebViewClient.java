/*
 * Drives WebViewMask from page load callbacks: a start shows loading, a finish hides it unless the
 * main frame failed, and a main-frame error shows the failure view.
 */
package com.telravex.common.jsbridge.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * 在 BaseWebViewClient 的加载上报之上，用 WebViewMask 显示加载中/加载失败，并记录加载起止时间
 */
public class AppWebViewClient extends BaseWebViewClient {

    private final WebViewMask webViewMask;
    private boolean isMainFrameError = false;

    public AppWebViewClient(WebViewMask webViewMask) {
        this.webViewMask = webViewMask;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        startTime = System.currentTimeMillis();
        // Cleared for each load, so a retry that succeeds after a failure still dismisses the
        // mask.
        isMainFrameError = false;
        super.onPageStarted(view, url, favicon);
        webViewMask.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        //上报在父类中进行，需先记录结束时间
        endTime = System.currentTimeMillis();
        super.onPageFinished(view, url);
        // onPageFinished also fires after a failed load, so this check keeps the failure view up.
        if (!isMainFrameError) {
            webViewMask.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors in images, scripts or other subresources leave the mask alone.
        if (request.isForMainFrame()) {
            isMainFrameError = true;
            webViewMask.showLoadFailed();
        }
    }
}
