/*
 * Hosts one RefinedWebView page in a fragment and links it to native features. initView loads the
 * URL stored by newInstance. It also installs a chrome client and a web view client. The chrome
 * client passes page titles to an optional listener and answers image file-chooser requests
 * through a photo dialog and an album picker. The web view client hands payment and phone links to
 * other apps. mFilePathCallback carries a pending chooser request from onShowFileChooser to the
 * picker callbacks, wxPayRedirect links URL interception to the reload in onResume, and bus events
 * are handled only while isFront is set by onResume and cleared by onPause.
 */
package com.telravex.module.user.view.fragment

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.telravex.common.base.BaseMvvmFragment
import com.telravex.common.bean.Event
import com.telravex.common.jsbridge.RefinedWebView
import com.telravex.common.jsbridge.webview.AppChromeClient
import com.telravex.common.jsbridge.webview.AppWebViewClient
import com.telravex.common.jsbridge.webview.PageFinishedListener
import com.telravex.common.jsbridge.webview.PageReceiveTitleListener
import com.telravex.common.utils.L
import com.telravex.common.utils.PermissionsUtils
import com.telravex.common.widget.dialog.SelectPhotoWithCameraOrAlbumDialog
import com.telravex.module.user.R
import com.telravex.module.user.common.jsvo.JavascriptCallNativeInnerParam
import com.telravex.module.user.databinding.FragmentWebsiteBinding
import com.telravex.module.user.net.response.NotifyListResponse
import com.telravex.module.user.repository.JsExtendApi
import com.telravex.module.user.slave.GlideEngine
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.viewmodel.WebsiteFragmentModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class WebsiteFragment : BaseMvvmFragment<WebsiteFragmentModel, FragmentWebsiteBinding>(),
        View.OnClickListener {

    /**
     * True between onResume and onPause, and used by onEventBus to ignore events while this
     * fragment is not in front.
     */
    private var isFront = false
    private var mSelectPhotoDialog: SelectPhotoWithCameraOrAlbumDialog? = null
    /**
     * Pending answer for the page's file chooser, stored by onShowFileChooser and completed by the
     * dialog's cancel action or by the album picker's result or cancel.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Only tested for emptiness. Non-empty means a payment page was requested since the last
     * successful reload in onResume.
     */
    private var wxPayRedirect = ""
    private var mPageReceiveTitleListener: PageReceiveTitleListener? = null

    fun setPageReceiveTitleListener(pageReceiveTitleListener: PageReceiveTitleListener?) {
        this.mPageReceiveTitleListener = pageReceiveTitleListener
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_website
    }

    /**
     * The dialog is built once and reused on later calls. Its cancel action sends null so the
     * page's chooser request still gets an answer.
     */
    private fun showSelectDialog() {
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = SelectPhotoWithCameraOrAlbumDialog(context)
            mSelectPhotoDialog?.let {
                it.setListener(object : SelectPhotoWithCameraOrAlbumDialog.OnClickListener {
                    override fun camera() {
                        selectPhotoWithCameraOrAlbum()
                    }

                    override fun album() {
                        selectPhotoWithCameraOrAlbum()
                    }

                    override fun cacel() {
                        mFilePathCallback?.onReceiveValue(null)
                    }
                })
            }
        }
        mSelectPhotoDialog?.show()
    }

    /**
     * Both dialog choices lead here, and the picker result reaches the page only through
     * mFilePathCallback.
     */
    private fun selectPhotoWithCameraOrAlbum() {
        EasyPhotos.createAlbum(this, true, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.telravex.module.user.fileprovider")
                .start(object : SelectCallback() {
                    // Each picked photo's path becomes a file Uri, so picking two photos sends a
                    // two-element array to the page.
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        L.d("photos----%s", photos)
                        val pathList: MutableList<Uri> = ArrayList()
                        for (photo in photos) {
                            val uri = Uri.fromFile(File(photo.path))
                            pathList.add(uri)
                        }
                        mFilePathCallback?.onReceiveValue(pathList.toTypedArray())
                    }

                    // Sending null completes the chooser request, and clearing the field drops the
                    // used callback.
                    override fun onCancel() {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    }
                })
    }

    override fun initView() {
        // Missing arguments fall back to a blank page. A bundle without the key gives null, which
        // loadUrl also turns into a blank page.
        val loadUrl = if (arguments == null) "about:blank" else arguments!!.getString(KEY_LOAD_URL)
        loadUrl(loadUrl)
        val webChromeClient: AppChromeClient = object : AppChromeClient(binding!!.webViewProgressBar) {
            override fun setPageFinishedListener(pageFinishedListener: PageFinishedListener?) {
                super.setPageFinishedListener(pageFinishedListener)
                // Whenever a page-finished listener is set, camera permission is checked and the
                // result is handled on the main thread, with a toast when it is denied.
                PermissionsUtils.checkCamera(context as FragmentActivity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { granted -> if (granted) {
                        L.d("checkCamera 权限已授权")
                    } else {
                        ToastUtils.showShort("相机权限已拒绝,功能暂无法使用")
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mPageReceiveTitleListener?.onReceiveTitle(title)
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                mFilePathCallback = filePathCallback
                val accept = fileChooserParams.acceptTypes?.contains("image/*")!!
                if (accept) {
                    showSelectDialog()
                }
                return true
            }
        }
        binding!!.refinedWebView.webChromeClient = webChromeClient
        binding!!.refinedWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        // Remote debugging of the web contents is switched on only when the app's flags mark it
        // debuggable, and a null context counts as not debuggable.
        val debuggable = ((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        WebView.setWebContentsDebuggingEnabled(debuggable)
        binding!!.refinedWebView.disableJavascriptDialogBlock(false)
        binding!!.refinedWebView.webViewClient = object : AppWebViewClient(binding!!.webViewMask) {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Links that are neither http nor https are checked against the payment scheme and
                // the tel scheme. Returning true stops the WebView from loading the link itself.
                if (!(request?.url.toString().startsWith("http:") || request?.url.toString().startsWith("https:"))) {
                    if (request?.url.toString().startsWith("weixin://wap/pay?")) {
                        // runCatching swallows failures such as no installed app being able to
                        // open the payment link, and the link is still reported as handled.
                        runCatching {
                            val intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(request?.url.toString())
                            }
                            this@WebsiteFragment.startActivity(intent)
                        }
                        return true
                    } else if (request?.url.toString().startsWith("tel:")) {
                        // Dial links open the dialer with the number filled in, and no call is
                        // placed automatically.
                        val intent = Intent(Intent.ACTION_DIAL, request?.url)
                        this@WebsiteFragment.startActivity(intent)
                        return true
                    }
                    // Other non-web schemes return false, leaving them to the WebView.
                    return false
                }
                if (request?.url.toString()
                                .startsWith("https://wx.tenpay.com/")) {
                    // Remember the part after "redirect_url=" so the page can be reloaded once payment returns
                    val url: String = request?.url.toString()
                    // The start index is 13 past the match, one past the end of redirect_url, so
                    // that the equals sign is skipped. For a URL ending in redirect_url=abc, this
                    // stores abc.
                    wxPayRedirect = url.substring(url.indexOf("redirect_url", 0, false) + 13, url.length)
                }
                // Web links, including the payment page itself, always load inside the WebView.
                return false
            }
        }
        binding!!.refinedWebView.addJavascriptObject(JsExtendApi(context as FragmentActivity), "")
        // The mask's refresh button reloads the current page and then hides the mask.
        binding!!.webViewMask.setOnRefreshClick {
            binding!!.refinedWebView.reload()
            binding!!.webViewMask.dismiss()
        }
        binding!!.fab.setIconAnimated(true)
        binding!!.fab.setClosedOnTouchOutside(true)
        // The menu button's icon switches to a cancel icon while the menu is open and back to a
        // home icon when it closes.
        binding!!.fab.setOnMenuToggleListener { opened ->
            if (opened) {
                binding!!.fab.menuIconView.setImageDrawable(resources.getDrawable(R.mipmap.icon_tools_cancel, this@WebsiteFragment.context?.theme))
            } else {
                binding!!.fab.menuIconView.setImageDrawable(resources.getDrawable(R.mipmap.icon_tools_home, this@WebsiteFragment.context?.theme))
            }
        }
        binding!!.fabForward.setOnClickListener(this)
        binding!!.fabGoBack.setOnClickListener(this)
    }

    override fun onResume() {
        // The WebView resumes before the base class, and isFront is set afterwards so events are
        // only handled once resuming is done.
        binding!!.refinedWebView.onResume()
        super.onResume()
        isFront = true
        // Back from a WeChat payment: reload once the web view has left the payment page
        if (!TextUtils.isEmpty(wxPayRedirect)) {
            val url = binding!!.refinedWebView.url
            // While the WebView still shows the payment host, the flag is kept so a later resume
            // can try again. Once the page has left that host, the page reloads once and the flag
            // is cleared.
            if (url != null && !url.startsWith("https://wx.tenpay.com/")) {
                binding!!.refinedWebView.reload()
                wxPayRedirect = ""
            }
        }

    }

    private fun goForward() {
        binding!!.refinedWebView.goForward()
    }

    fun goBack() {
        binding!!.refinedWebView.goBack()
    }

    fun canGoBack(): Boolean {
        return binding!!.refinedWebView.canGoBack()
    }

    private fun canGoForward(): Boolean {
        return binding!!.refinedWebView.canGoForward()
    }

    override fun onPause() {
        // The WebView pauses before the base class, and isFront is cleared so bus events are
        // ignored while paused.
        binding!!.refinedWebView.onPause()
        super.onPause()
        isFront = false
    }

    /**
     * Each button moves only if history allows it in that direction. Any click, even one on
     * another view, closes the floating menu.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.fabForward) {
            if (canGoForward()) {
                goForward()
            }
        }
        if (id == R.id.fabGoBack) {
            if (canGoBack()) {
                goBack()
            }
        }
        binding!!.fab.close(true)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onEventBus(event: Event<*>) {
        super.onEventBus(event)
        // Events arriving while this fragment is not in front are dropped entirely.
        if (!isFront) {
            return
        }
        if (TextUtils.equals("EVENT_OPEN_WEB_VIEW", event.action)) {
            // The action checks are independent, not else-if. Each one casts event.data to the
            // type that action expects and fails on any other type.
            val param: JavascriptCallNativeInnerParam = event.data as JavascriptCallNativeInnerParam
            // A new browser screen opens only for a non-empty URL that UplusUtils.checkUrl
            // accepts.
            if (!StringUtils.isEmpty(param.url) && UplusUtils.checkUrl(param.url)) {
                ARouter.getInstance().build("/common2/BrowserActivity").withString("url", param.url).navigation()
            }
        }
        if (TextUtils.equals("EVENT_CLOSE_WEB_VIEW", event.action)) {
            (context as FragmentActivity).finish()
        }
        // The event data must be an Int, which is passed on as the tab to select.
        if (TextUtils.equals("EVENT_JUMP_TO_AUTH_CENTER", event.action)) {
            ARouter.getInstance().build("/user/EquityCenterActivity").withInt("EQUITY_SELECT_TAB_KEY", event.data as Int).navigation()
        }
        if (TextUtils.equals("EVENT_CALL_PHONE", event.action)) {
            val param: JavascriptCallNativeInnerParam = event.data as JavascriptCallNativeInnerParam
            // An empty or null number is ignored. Otherwise the dialer opens with the number and
            // nothing is dialled automatically.
            if (!TextUtils.isEmpty(param.number)) {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + param.number)
                }
                startActivity(intent)
            }
        }
        if (TextUtils.equals("EVENT_OPEN_RELATED_NEWS", event.action)) {
            val param: JavascriptCallNativeInnerParam = event.data as JavascriptCallNativeInnerParam
            // The page's fields are copied into a NotifyListResponse so the detail screen gets the
            // item as a parcelable and its URL separately. The view is then reported through the
            // view model using the item id.
            val response = NotifyListResponse().apply {
                detailUrl = param.url
                remark = param.remark
                imgUrl = param.imgUrl
                title = param.title
            }

            ARouter.getInstance().build("/user/InformationDetailActivity").withParcelable("INFORMATION_KEY", response)
                    .withString("url", response.detailUrl).withString("title", "资讯详情").navigation()
            viewModel?.reportInformationPoint(param.id)
        }
    }

    fun refreshCartShop() {
        // Calls the page's appOnload handler with one string argument and ignores the reply.
        binding!!.refinedWebView.callHandler("appOnload", arrayOf("shopingServe")) {

        }
    }

    private fun loadUrl(url: String?) {
        // Null and empty URLs both become about:blank, so the WebView is never given an empty
        // address.
        val u = if (TextUtils.isEmpty(url)) "about:blank" else url!!
        L.d("#laodUrl,打开url:%s", u)
        binding!!.refinedWebView.loadUrl(u)
    }

    val url: String?
        get() = binding!!.refinedWebView.url

    /**
     * Returns null when the binding is absent, unlike url above, which reads the binding
     * unchecked.
     */
    val webView: RefinedWebView?
        get() = if (binding != null) {
            binding!!.refinedWebView
        } else null

    override fun onDestroy() {
        // The WebView is destroyed before the base class runs its own teardown.
        binding!!.refinedWebView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_LOAD_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): WebsiteFragment {
            return WebsiteFragment().apply {
                val args = Bundle()
                args.putString(KEY_LOAD_URL, url)
                arguments = args
            }
        }
    }

}
