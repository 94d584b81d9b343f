/*
 * Shows the page whose URL arrives in the launching intent inside a WebviewFragment placed in
 * flWebViewContent, under a title bar with back controls. initView reads the extras, creates the
 * fragment, picks the title source and then commits the fragment. The back key and both back views
 * all go through goBack, which steps back through web history and closes the activity once none is
 * left. getUrl asks the fragment for its URL.
 */
package com.telravex.webview.ui

import android.text.TextUtils
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.telravex.kernel.base.BaseMvvmActivity
import com.telravex.webview.R
import com.telravex.webview.databinding.ActivityBrowserBinding

@Route(path = "/common2/BrowserActivity")
class BrowserActivity : BaseMvvmActivity<BrowserViewModel, ActivityBrowserBinding>() {

    /**
     * 用于标识当前的Fragment
     */
    private var mCurrentWebviewFragment: WebviewFragment? = null


    /**
     * Intent extra keys; callers put the page URL and an optional title string under these.
     */
    companion object {
        const val URL = "url"
        const val TITLE = "title"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_browser
    }

    override fun initView() {
        val url = intent.getStringExtra(URL)
        val title = intent.getStringExtra(TITLE)
        // With no URL there is nothing to load, so the activity shows a tip and closes before any
        // fragment exists.
        if (StringUtils.isEmpty(url)) {
            tips(getString(R.string.tip_network_error_refresh))
            finish()
            return
        }


        binding!!.tvBack.setOnClickListener { goBack() }
        binding!!.imgBack.setOnClickListener { goBack() }


        mCurrentWebviewFragment = WebviewFragment.newInstance(url)
        if (!TextUtils.isEmpty(title)) {
            binding!!.tvTitle.text = title
        } else {
            // Only used when no title extra is given; the bar then shows whatever title the loaded
            // page reports.
            mCurrentWebviewFragment!!.setPageReceiveTitleListener { binding!!.tvTitle.text = it }
        }
        // Replacing with commit() after state is saved would throw IllegalStateException.
        if (supportFragmentManager.isStateSaved) return
        val fragmentSimpleName = mCurrentWebviewFragment!!.javaClass.simpleName
        //切换fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.flWebViewContent, mCurrentWebviewFragment!!, fragmentSimpleName)
            .setPrimaryNavigationFragment(null)
            .commit()
    }

    /**
     * Needs initView to have created the fragment first, otherwise the non-null assertion throws.
     */
    fun getUrl(): String? {
        return mCurrentWebviewFragment!!.getUrl()
    }

    // 后退网页事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            // Returning true consumes the back key, so the default finish never runs while history
            // remains.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBack() {
        if (mCurrentWebviewFragment!!.canGoBack()) {
            mCurrentWebviewFragment!!.goBack()
        } else {
            finish()
        }
    }
}
