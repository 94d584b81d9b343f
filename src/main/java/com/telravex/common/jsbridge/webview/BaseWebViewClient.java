/*
 * Records main-frame load errors for the current page and, when a page finishes, reports a load
 * event to a listener. A page start clears the error flag, and either onReceivedError variant sets
 * it along with a code and description. On finish, a report is made only if a listener is set,
 * startTime is positive and no successful report has been made yet. The duration is endTime minus
 * startTime, and neither field is written in this class. Successful loads are reported only at
 * progress 100, and repeats for the same URL prefix within 1.5 seconds are suppressed.
 */
package com.telravex.common.jsbridge.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class BaseWebViewClient extends WebViewClient {

    protected long startTime = 0;
    protected long endTime = 0;
    /**
     * Set only after a successful report and never cleared here, so once one success is reported,
     * no later page on this client instance is reported.
     */
    private boolean isReportLoadEvent = false;//本页面是否上报过加载事件
    private boolean isLoadError = false;//本页面是否加载错误

    private String errorCode = "";
    private String errorDetail = "";
    private PageFinishedListener pageFinishedListener;
    //记录页面已上报的url
    private Map<String, Long> pageFinishedMap = new HashMap<>();

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        isLoadError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            Logger.e("触发onPageFinished progress=" + view.getProgress());
            if (pageFinishedListener != null) {
                // startTime must be set above zero from outside before any report can happen.
                if (startTime > 0 && !isReportLoadEvent) {
                    // For example, startTime 1000 and endTime 1800 give 800; if endTime is still
                    // 0, the result is negative, here -1000.
                    long finishTime = endTime - startTime;
                    if (isLoadError) {
                        Logger.e("触发pageFinishListener : isLoadError=" + isLoadError +
                                ", progress=" + view.getProgress() +
                                ", startTime=" + startTime + ", endTime=" + endTime + ", finishTime=" + finishTime +
                                ", errorCode=" + errorCode + ", errorDetail=" + errorDetail + ", url=" + url
                        );
                        // This branch does not set isReportLoadEvent, so a failed page can be
                        // reported again on every later finish.
                        pageFinishedListener.onPageFinished(view,url, finishTime, errorCode, errorDetail);
                    } else {
                        if (view.getProgress() == 100) {
                            String pageFinishUrl=url.substring(0,Math.max(0,url.indexOf("?")));
                            // A key last reported 1200 ms ago is skipped, while one last reported
                            // 1600 ms ago is reported again.
                            if (!pageFinishedMap.containsKey(pageFinishUrl) ||
                                    System.currentTimeMillis() - pageFinishedMap.get(pageFinishUrl) > 1500) {
                                Logger.e("触发pageFinishListener : isLoadError=" + isLoadError +
                                        ", progress=" + view.getProgress() +
                                        ", startTime=" + startTime + ", endTime=" + endTime + ", finishTime=" + finishTime +
                                        ", url=" + url
                                );
                                pageFinishedListener.onPageFinished(view,url, finishTime, "", "");
                                pageFinishedMap.put(pageFinishUrl, System.currentTimeMillis());
                                isReportLoadEvent = true;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception, such as from a null url, is printed and swallowed, so no report is
            // made for that finish.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures mark the page as failed; failing subresources such as images
        // are ignored.
        if (request.isForMainFrame()) {
            Logger.e("触发 h5 error new");

            isLoadError = true;

            errorCode = String.valueOf(error.getErrorCode());
            errorDetail = error.getDescription().toString();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // On API 23 and later the request-based overload records errors, and the base
        // implementation of that overload may route main-frame errors here as well, so returning
        // avoids recording the same error twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        Logger.e("触发 h5 error old");

        isLoadError = true;
        this.errorCode = String.valueOf(errorCode);
        this.errorDetail = description;
    }

    public void setPageFinishedListener(PageFinishedListener listener) {
        pageFinishedListener = listener;
    }

}
