/*
 * Shows a full-screen welcome image loaded from the URL in the intent's WELCOME_IMG_URL extra. It
 * then opens the main screen when a five-second countdown ends, or earlier when the skip view is
 * tapped. Both paths pass the intent's AFTER_LOGIN_JUMP_URL_KEY extra on to the main screen and
 * then finish this screen. The timer is kept in a field so that onDestroy can cancel it.
 */
package com.telravex.module.user.view.activity

import android.content.Intent
import android.os.CountDownTimer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityWelcomeBinding
import com.telravex.module.user.viewmodel.WelcomeViewModel

@Route(path = "/user/WelcomeActivity")
class WelcomeActivity :
    BaseFullScreenActivity<WelcomeViewModel, ActivityWelcomeBinding>() {

    /**
     * 倒计时时间 毫秒
     * **/
    private val countDownTime: Long = 5000

    /**
     * Holds the started timer so onDestroy can cancel it; otherwise onFinish could still navigate
     * after this screen is destroyed.
     */
    private var activeTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initView() {
        val welcomeImgUrl = intent.getStringExtra(WELCOME_IMG_URL)
        Glide.with(this).load(welcomeImgUrl).into(binding.ivWelcome)

        //倒计时
        val jumpTimer: CountDownTimer = object : CountDownTimer(countDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // NEW_TASK together with CLEAR_TASK starts the main screen in a fresh task, so no
                // earlier screens remain beneath it.
                ARouter.getInstance()
                    .build("/main/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withString("AFTER_LOGIN_JUMP_URL_KEY",
                    intent.getStringExtra("AFTER_LOGIN_JUMP_URL_KEY"))
                    .navigation()
                this@WelcomeActivity.finish()
            }
        }
        jumpTimer.start()
        activeTimer = jumpTimer

        binding.tvJumpOver.setOnClickListener {
            // Cancelling first stops onFinish from opening the main screen a second time after a
            // skip.
            jumpTimer.cancel()
            ARouter.getInstance()
                .build("/main/MainActivity")
                .withString("AFTER_LOGIN_JUMP_URL_KEY",
                    intent.getStringExtra("AFTER_LOGIN_JUMP_URL_KEY"))
                .navigation()
            finish()
        }
    }

    override fun onDestroy() {
        activeTimer?.cancel()
        activeTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * 欢迎页广告图片地址
         */
        const val WELCOME_IMG_URL = "WELCOME_IMG_URL"

    }
}
