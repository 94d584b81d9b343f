/*
 * Drives a thin progress bar from WebView load progress and reports completion to an optional
 * listener. Below 100 the bar is shown and updated. At 100 the listener is told with zero duration
 * and empty error fields, the bar is filled, and a shared runnable hides it 250 ms later.
 * Geolocation prompts are always answered by denying the origin.
 */
package com.telravex.common.jsbridge.webview;

import android.os.Handler;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class AppChromeClient extends WebChromeClient {

    private final WebViewProgressBar webViewProgressBar;

    public AppChromeClient(WebViewProgressBar webViewProgressBar) {
        this.webViewProgressBar = webViewProgressBar;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            webViewProgressBar.setVisibility(View.GONE);
        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this client, so
     * the client must be created on a thread with a looper, normally the UI thread.
     */
    private final Handler handler = new Handler();
    
    private PageFinishedListener mPageFinishedListener;


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // With no bar, progress is ignored entirely, including the completion callback to the
        // listener.
        if (webViewProgressBar == null) {
            return;
        }
        if (newProgress == 100) {
            //进度到100时通知页面完成
            if (mPageFinishedListener != null) {
                mPageFinishedListener.onPageFinished(view,view.getUrl(), 0,"","");
            }
            webViewProgressBar.setProgress(100);

            // The full bar stays on screen for 250 ms before the runnable sets it to GONE.
            handler.postDelayed(runnable, 250);
        } else {
            webViewProgressBar.setVisibility(View.VISIBLE);
            webViewProgressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    public void setPageFinishedListener(PageFinishedListener listener) {
        mPageFinishedListener = listener;
    }
    

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing allow=false and retain=false denies the request without remembering the choice,
        // so the same origin can prompt again.
        callback.invoke(origin, false, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

}
