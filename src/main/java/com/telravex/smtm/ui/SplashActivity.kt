/*
 * Runs the launch screen: it first gets privacy-agreement consent and then routes onward after a
 * short pause. initView subscribes to agreement(), which emits true at once if consent was stored
 * earlier, or otherwise shows a dialog whose two buttons emit true or false. On true, consent is
 * recorded, deferred app and push initialisation run, and goNext waits about one second before
 * navigating by ARouter and finishing. On false, the app exits. The dialog text carries four
 * clickable spans, each opening a document through the "/user/BrowserActivity" route.
 */
package com.telravex.smtm.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telravex.common.Dic
import com.telravex.common.widget.MaxHeightScrollView
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseApplication
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.module.user.repository.UserRepository
import com.telravex.push.PushHelper
import com.telravex.smtm.R
import com.telravex.smtm.databinding.ActivitySplashBinding
import com.telravex.smtm.viewmodel.LoadingViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

//闪屏页
class SplashActivity : BaseFullScreenActivity<LoadingViewModel, ActivitySplashBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
            agreement().subscribe { aBoolean ->
                if (aBoolean) {
                    // The third argument makes this a synchronous commit. This key is separate
                    // from "agreement_yes_no", which agreement() checks.
                    SPUtils.getInstance().put("IS_AGREEMENT_AGREE", true, true)
                    // Deferred initialisation and push setup are reached only on this branch,
                    // after consent is given now or was stored before.
                    BaseApplication.i().afterAgreementInit()
                    PushHelper.initPush(this@SplashActivity)
                    goNext()
                } else {
                    SPUtils.getInstance().put("IS_AGREEMENT_AGREE", false, true)
                    // On refusal the false flag is stored and the app exits, so nothing after
                    // consent runs.
                    BaseApplication.i().exitApp()
                }
            }
    }

    private fun goNext() {
        // take(2) lets through ticks 0 (at once) and 1 (after one second) and then completes, so
        // onComplete fires about one second after subscription. The mapped values 1 and 0 are
        // never read.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((3 - 1).toLong())
                .map { aLong -> 1 - aLong }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Ticks are ignored, and only completion triggers navigation.
                    override fun onNext(t: Long) {
                    }

                    // An error skips navigation, because only onComplete routes onward.
                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        // A logged-in user with a stored welcome image URL goes to WelcomeActivity
                        // with that URL. A logged-in user whose stored URL is empty goes to
                        // MainActivity, and so does a user with no userInfo.
                        if (UserRepository.i().userInfo != null) {
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("WELCOME_IMG_URL_KEY"))) {
                                ARouter.getInstance().build("/user/WelcomeActivity")
                                        .withString("WELCOME_IMG_URL", SPUtils.getInstance().getString("WELCOME_IMG_URL_KEY")).navigation()
                            } else {
                                ARouter.getInstance().build("/main/MainActivity").navigation()
                            }
                        } else {
                            ARouter.getInstance().build("/main/MainActivity").navigation()
                        }
                        // Finishing takes the splash screen off the back stack once navigation has
                        // started.
                        finish()
                    }
                })
    }

    /**
     * 用户协议
     *
     * @return rx
     */
    private fun agreement(): Observable<Boolean> {

        // Each path emits exactly one value and never calls onComplete. A stored
        // "agreement_yes_no" flag skips the dialog, and that flag is written only by the agree
        // button below.
        return Observable.create { emitter ->
            if (SPUtils.getInstance().getBoolean("agreement_yes_no")) {
                emitter.onNext(true)
                return@create
            }
            val content = getString(R.string.app_privacy_policy_content)
            // The whole text is first coloured gray. The clickable spans below override this
            // colour over their own ranges.
            val style = SpannableString(content)
            style.setSpan(
                    ForegroundColorSpan(this@SplashActivity.resources.getColor(R.color.color_666666)), 0, content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The end offset adds 11, the character count of the bracketed privacy-policy title
            // including its brackets, so the span covers exactly that title.
            style.setSpan(
                object : ClickableSpan() {

                    // Link text is drawn in the theme colour with no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = this@SplashActivity.resources.getColor(R.color.theme)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(view: View) {
                        ARouter.getInstance().build("/user/BrowserActivity")
                            .withString("url", Dic.URL_PRIVACY_POLICY)
                            .withString("title", getString(R.string.privacy_policy))
                            .navigation()
                    }
                },
                content.indexOf("《示例应用-隐私政策》"),
                content.indexOf("《示例应用-隐私政策》") + 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The end offset adds 6, the length of 《用户协议》 including its brackets.
            style.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(R.color.theme)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(view: View) {
                        ARouter.getInstance().build("/user/BrowserActivity")
                            .withString("url", "https://cdn.app.example/user_document.html")
                            .withString("title", getString(R.string.user_agreement))
                            .navigation()
                    }
                },
                content.indexOf("《用户协议》"),
                content.indexOf("《用户协议》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The end offset adds 13, the length of the bracketed personal-information list title.
            style.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(R.color.theme)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(view: View) {
                        ARouter.getInstance().build("/user/BrowserActivity")
                            .withString("url", "https://cdn.app.example/info_use_list.html")
                            .withString("title", getString(R.string.app_personal_information))
                            .navigation()
                    }
                },
                content.indexOf("《个人信息收集与使用清单》"),
                content.indexOf("《个人信息收集与使用清单》") + 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The end offset adds 11, the length of the bracketed third-party sharing list title.
            style.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(R.color.theme)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(view: View) {
                        ARouter.getInstance().build("/user/BrowserActivity")
                            .withString("url", Dic.URL_SDK_SHARE_INFORMATION)
                            .withString("title", getString(R.string.app_sdk_share_information))
                            .navigation()
                    }
                },
                content.indexOf("《第三方信息共享清单》"),
                content.indexOf("《第三方信息共享清单》") + 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val rootView = LayoutInflater.from(this@SplashActivity).inflate(R.layout.view_privacy_policy, null)
            val scrollView = rootView.findViewById<MaxHeightScrollView>(R.id.svContent)
            // The height cap is 40% of the screen, for example 800 px on a 2000 px screen. Longer
            // text scrolls inside this view.
            scrollView.setmMaxHeight((ScreenUtils.getScreenHeight() * 0.4).toInt()) // 最大高度为屏幕的高度的 0.4
            val tvContent = rootView.findViewById<TextView>(R.id.tvContent)
            tvContent.text = style
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
            // onClick.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen. It
            // cannot be cancelled by back or by an outside touch, so one of the two buttons must
            // end it.
            AppDialog.Builder(this@SplashActivity)
                    .setTitle("示例应用隐私政策协议")
                    .addContentView(scrollView)
                    .setCenterDialogWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
                    .setLeftButton("不同意并退出") { emitter.onNext(false) }
                    .setRightButton("同意") {
                        // True is emitted before the flag is stored. This put passes no commit
                        // argument, so it uses the asynchronous apply.
                        emitter.onNext(true)
                        SPUtils.getInstance().put("agreement_yes_no", true)
                    }
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create().show()
        }
    }

}
