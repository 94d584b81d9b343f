/*
 * Full-screen crash page that shows an error text passed in the launching Intent and offers a
 * button that restarts the app.
 */
package com.telravex.common.view.crash

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.common.base.R
import com.telravex.common.base.databinding.ActivityCrashBinding

/**
 * @description 崩溃界面
 */
@Route(path = "/common/crashActivity")
class CrashActivity : BaseFullScreenActivity<CrashViewModel, ActivityCrashBinding>() {

    companion object {
        const val ERROR_MESSAGE = ""
    }

    // 屏蔽返回键
    override fun onBackPressed() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_crash
    }

    override fun initView() {
        val tvErrorContent = findViewById<TextView>(R.id.tv_error_content)
        // A missing extra leaves the text empty instead of throwing.
        val errorMsg: String = intent.getStringExtra(ERROR_MESSAGE) ?: ""
        tvErrorContent.text = errorMsg
        val btnRestart: View = findViewById<Button>(R.id.bt_restart)
        // relaunchApp(true) restarts the app and also kills the current process.
        btnRestart.setOnClickListener { AppUtils.relaunchApp(true) }
    }
}
