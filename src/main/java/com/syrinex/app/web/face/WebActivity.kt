/*
 * Shows a face-verification web page and closes with the result that the page reports through the
 * JavaScript bridge. initView reads a URL and a business token from the intent. It builds a JsApi
 * that turns the page's result string into a toast and finish, gives it the token, and registers
 * it. It then installs the face clients and the SDK WebView settings before loading.
 * onActivityResult passes every activity result on to WBH5FaceVerifySDK.
 */
package com.syrinex.app.web.face

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.web.H5ViewModel
import com.syrinex.app.web.JsApi
import com.syrinex.app.web.JsEchoApi
import com.syrinex.jetpackmvvm.util.LogUtils
import com.syrinex.lib.R

import kotlinx.android.synthetic.main.activity_h5.*

import wendu.dsbridge.DWebView

class WebActivity : BaseActivity<H5ViewModel>() {

    private var mUrl = ""
    private var mBizToken = ""


    override fun layoutId() = R.layout.activity_h5

    private fun parseIntent() {
        mUrl = intent.getStringExtra("url") ?: ""
        mBizToken = intent.getStringExtra("bizToken") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseIntent()
        // Unlike the general H5 screen, back closes at once and does not walk the page history.
        mTitleBar.initTitleBar("人脸核验") {

            finish()

        }
        // Only "0" and "1" are handled; any other result leaves the page open.
        val jsApi = JsApi(null,object :JsApi.OnFaceResultCallback{
            override fun handleFaceResult(result: String) {
                when(result){
                    "0" -> {
                        ToastUtils.showShort("人脸审核失败")
                        // Failure finishes without setResult, so the caller gets the default
                        // RESULT_CANCELED.
                        finish()
                    }
                    "1" ->{
                        ToastUtils.showShort("人脸审核成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

            }


        })

        // The token is assigned before registration and loading, so it is already set when the
        // page first calls in.
        jsApi.bizToken = mBizToken
        DWebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // 构建webview界面逻辑

        mWebView.addJavascriptObject(jsApi, null)
        mWebView.addJavascriptObject(JsEchoApi(), "echo")
        LogUtils.debugInfo("mUrl->" + mUrl)

        mWebView.webViewClient = FaceWebViewClient()
        mWebView.webChromeClient = H5FaceWebChromeClient(this)
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, applicationContext)


        mWebView.loadUrl(mUrl)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is passed on after the base handling, whatever its request code.
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }
}
