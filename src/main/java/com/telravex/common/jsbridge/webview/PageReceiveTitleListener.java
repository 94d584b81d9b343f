/*
 * Single-method callback that receives a page title as a string.
 */
package com.telravex.common.jsbridge.webview;

public interface PageReceiveTitleListener {
    void onReceiveTitle(String title);
}
