/*
 * Shows a web page in a hosted BizWebviewFragment, with a title bar and an optional share sheet.
 * initView reads the URL, title and optional NotifyListResponse from the intent, wires the back
 * and share controls, then attaches the fragment. The share sheet copies the link or sends a
 * WeChat webpage message, whose thumbnail comes from getBitmap through the GetBitmapListener
 * callback. Back presses go to BackHandlerHelper first, then to the web view's history, then close
 * the screen.
 */
package com.telravex.module.user.view.activity

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telravex.common.helper.BackHandlerHelper
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseMvvmActivity
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.databinding.ActivityBrowserBinding
import com.telravex.module.user.databinding.DialogShareBinding
import com.telravex.module.user.net.response.NotifyListResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.view.fragment.BizWebviewFragment
import com.telravex.module.user.viewmodel.BrowserViewModel

/**
 * ARouter route path used to open this screen by path.
 */
@Route(path = "/user/InformationDetailActivity")
class InformationDetailActivity : BaseMvvmActivity<BrowserViewModel, ActivityBrowserBinding>() {

    /**
     * Set in initView only after the URL check passes, so getUrl and goBack's non-null assertions
     * rely on initView having got that far.
     */
    private var mCurrentBizWebviewFragment: BizWebviewFragment? = null

    /**
     * Optional parcelable extra; when present it shows the share icon and supplies the shared
     * page's URL, title, description, image and the reported id.
     */
    var infomation: NotifyListResponse? = null

    /**
     * Built on the first share tap and kept, so later taps show the same dialog.
     */
    private var appDialog: AppDialog? = null

    override fun initView() {
        val url = intent.getStringExtra(URL)
        val title = intent.getStringExtra(TITLE)

        // With no URL the screen shows an error toast and closes before the fragment is created.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getString(R.string.tip_network_error_refresh))
            finish()
            return
        }

        binding!!.tvBack.setOnClickListener { finish() }
        binding!!.imgBack.setOnClickListener { finish() }

        mCurrentBizWebviewFragment = BizWebviewFragment.newInstance(url)
        // A title from the extras wins; otherwise the title bar follows whatever title the loaded
        // page reports.
        if (!TextUtils.isEmpty(title)) {
            binding!!.tvTitle.text = title
        } else {
            mCurrentBizWebviewFragment!!.setPageReceiveTitleListener {
                binding!!.tvTitle.text = it
            }
        }

        infomation = intent.getParcelableExtra(INFO_KEY)
        if (infomation == null) {
            binding?.ivRightIcon?.visibility = View.GONE
        } else {
            binding?.ivRightIcon?.visibility = View.VISIBLE
        }
        binding?.tvCloseRight?.visibility = View.GONE

        // Inflated once, so the dialog's bottom view and its buttons are the same objects on every
        // tap.
        val shareDialogBind = DialogShareBinding.inflate(layoutInflater)

        binding?.ivRightIcon?.setOnClickListener {
            // A new dialog is built only when ValidUtils.isValid rejects the current one.
            if (!ValidUtils.isValid(appDialog)) {
                appDialog = AppDialog.Builder(this)
                    .setBottomView(shareDialogBind.root)
                    .create()
            }

            appDialog?.show()

            // These listeners are set again on every tap of the share icon, each replacing the
            // previous one.
            shareDialogBind.tvCancelShare.setOnClickListener {
                if (appDialog?.isShowing == true) {
                    appDialog?.dismiss()
                }
            }

            shareDialogBind.ivShareWeChat.setOnClickListener {
                // 微信
                share(SendMessageToWX.Req.WXSceneSession)
            }

            shareDialogBind.ivShareWeChatFriend.setOnClickListener {
                // 微信朋友圈
                share(SendMessageToWX.Req.WXSceneTimeline)
            }

            // Copies the intent URL, not the detailUrl that the WeChat share uses.
            shareDialogBind.ivShareLink.setOnClickListener {
                ClipboardUtils.copyText(url)
                ToastUtils.showLong("已复制链接")
                appDialog?.dismiss()
            }

            // Each tap of the share icon sends one click report.
            report()
        }

        // Committing after state is saved would throw IllegalStateException, so in that case the
        // fragment is not attached.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        val tag = mCurrentBizWebviewFragment!!.javaClass.simpleName
        supportFragmentManager.beginTransaction()
            .replace(R.id.flWebViewContent, mCurrentBizWebviewFragment!!, tag)
            .setPrimaryNavigationFragment(null)
            .commit()
    }

    fun getUrl(): String? {
        return mCurrentBizWebviewFragment!!.getUrl()
    }

    /**
     * The back key is always consumed: a handler from BackHandlerHelper gets it first, otherwise
     * goBack runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BackHandlerHelper.handleBackPress(this)) {
                return true
            }
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Steps back through the web view's history until none is left, then closes the activity.
     */
    private fun goBack() {
        if (mCurrentBizWebviewFragment!!.canGoBack()) {
            mCurrentBizWebviewFragment!!.goBack()
        } else {
            finish()
        }
    }

    /**
     * 分享
     */
    private fun share(scene: Int) {
        // runCatching keeps any failure in setting up the WeChat API or message from crashing the
        // screen.
        kotlin.runCatching {
            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, null)
            msgApi.registerApp("YOUR_WECHAT_APP_ID")

            val webpage = WXWebpageObject()
            webpage.webpageUrl = infomation?.detailUrl

            val msg = WXMediaMessage(webpage)
            msg.title = infomation?.title
            msg.description = infomation?.remark

            // The request is built and sent only once a thumbnail bitmap arrives, and on the UI
            // thread since Glide may call back elsewhere.
            infomation?.imgUrl?.let {
                getBitmap(it, object : GetBitmapListener {
                    override fun get(bitmap: Bitmap) {
                        runOnUiThread {
                            try {
                                msg.thumbData = Utils.bmpToByteArray(bitmap, false)
                                val req = SendMessageToWX.Req()
                                // Gives the request a tag of "webpage" followed by the current
                                // millisecond count.
                                req.transaction = buildTransaction("webpage")
                                req.message = msg
                                req.scene = scene
                                msgApi.sendReq(req)
                                appDialog?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })

            }
        }
    }

    /**
     * Thumbnail side length in pixels; both dimensions are forced to it.
     */
    val THUMB_SIZE = 150

    /**
     * A null type yields only the millisecond count as the string.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * An empty URL gives the bundled logo synchronously; otherwise Glide loads the image
     * asynchronously without disk caching and the listener fires when it is ready.
     */
    private fun getBitmap(imgUrl: String?, listener: GetBitmapListener) {
        kotlin.runCatching {
            if (TextUtils.isEmpty(imgUrl)) {
                val thumb = BitmapFactory.decodeResource(resources, R.mipmap.logo)
                val bitmap = Bitmap.createScaledBitmap(thumb!!, THUMB_SIZE, THUMB_SIZE, true)
                // The full-size logo is freed once the scaled copy exists.
                thumb.recycle()
                listener.get(bitmap)
            } else {
                Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The aspect ratio is not kept: a 300x200 image becomes 150x150.
                            listener?.get(Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true))
                        }

                        // Nothing is held from the resource, so there is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

        }
    }

    /**
     * Callback that hands a ready thumbnail bitmap to share.
     */
    interface GetBitmapListener {
        /**
         * 获取bitmap回调
         */
        fun get(bitmap: Bitmap)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_browser
    }

    /**
     * 上报
     */
    private fun report() {
        // Reports only when a NotifyListResponse was passed, with its id as the single extra
        // field.
        infomation?.let {
            val mp = hashMapOf<String, String>(Pair("information_id", it.id.toString()))

            val label = StatisticsLabelAgent()
                .setMode(ReportPoint.APP_INFORMATION_DETAIL_PAGE)
                .setIncidental(mp)
            ReportStatisticsApi.reportClickPoint(label)
        }
    }

    /**
     * Intent extra keys that callers use to pass the URL, title and information object.
     */
    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val INFO_KEY = "INFORMATION_KEY"
    }
}
