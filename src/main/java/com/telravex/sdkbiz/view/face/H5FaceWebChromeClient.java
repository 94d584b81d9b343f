/*
 * Serves a face verification web page inside a WebView, changing how its dialogs, permission
 * prompts and file pickers are handled. JavaScript confirm dialogs are answered as OK without
 * showing anything. On API levels above 21, every permission the page requests is granted. File
 * chooser requests are passed to WBH5FaceVerifySDK together with the stored activity, which then
 * owns the callback. The public onShowFileChooser is used on API 21 and above. The two
 * openFileChooser overloads are plain public methods, not overrides of the API, and they forward
 * to the below-21 path.
 */
package com.telravex.sdkbiz.view.face;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * H5人脸识别页面，WebChromeClient
 * 增加权限、相机获取的支持
 */
public class H5FaceWebChromeClient extends WebChromeClient {

    private static final String TAG = "H5FaceWebChromeClient";
    /**
     * Handed to every WBH5FaceVerifySDK call made from the file chooser paths.
     */
    private final Activity activity;

    public H5FaceWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Every confirm dialog resolves as OK with no UI; returning true tells the WebView the
        // dialog was handled here.
        result.confirm();
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Only API 22 and above grant; on lower levels the request is neither granted nor denied
        // here.
        if (android.os.Build.VERSION.SDK_INT > 21) {
            // Grants exactly the resources the page asked for, whichever they are.
            request.grant(request.getResources());
            request.getOrigin();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity);

    }

    /**
     * The capture argument is ignored; this behaves like the two-argument overload.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        Log.d(TAG, "onShowFileChooser-------");
        WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, uploadMsg, activity, fileChooserParams);
        // Returning true means the WebView waits for uploadMsg to be invoked, so the SDK call
        // above takes responsibility for delivering a result or null.
        return true;
    }

}
