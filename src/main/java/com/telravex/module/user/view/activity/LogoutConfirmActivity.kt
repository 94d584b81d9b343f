/*
 * Confirms account cancellation with an SMS code sent to the stored phone number. The code is
 * requested as soon as the screen opens. Typing a 4-character code calls logout. A successful send
 * starts a countdown that disables the resend label, and a failed send re-enables it at once. A
 * successful logout clears the cache, opens the success screen and closes this one.
 */
package com.telravex.module.user.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.widget.TextWatcher
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityLogoutConfirmBinding
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.viewmodel.LogoutViewModel

@Route(path = "/user/LogoutConfirmActivity")
class LogoutConfirmActivity :
    BaseActionBarActivity<LogoutViewModel, ActivityLogoutConfirmBinding>() {
    var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_logout_confirm
    }

    override fun initView() {
        setCenterText("注销账户")
        // Shows only the masked form of the stored phone number.
        binding.tvTip2.text =
            "验证码发送至" + UplusUtils.blurPhone(UserRepository.i().userInfo.phone)
        initListener()
        initData()
    }

    private fun initListener() {
        binding.etCode.addTextChangedListener(TextWatcher(object :
            TextWatcher.TextListener {
            override fun afterTextChanged(s: Editable?) {
                // Fires every time the text reaches exactly 4 characters, so deleting one
                // character and retyping it sends the request again.
                if (s != null && s.length == 4) {
                    viewModel.logout(binding.etCode.text.toString(), this@LogoutConfirmActivity)
                }
            }
        }))

        viewModel.sendSmsResult.observe(this) {
            if (it != null) {
                if (it) {
                    // Ticks once per second. The label uses whole seconds from integer division,
                    // so 59999 ms remaining shows as 59s.
                    timer = MyCountDownTimer(viewModel.countDownTime, 1000)
                    timer?.start()
                } else {
                    binding.tvCountDown.text = "重新获取验证码"
                    binding.tvCountDown.setTextColor(resources.getColor(R.color.theme))
                    binding.tvCountDown.isEnabled = true
                }
            }
        }

        viewModel.logoutResult.observe(this) {
            if (it != null) {
                // A false result is ignored, and the user stays on this screen to retry.
                if (it) {
                    UplusUtils.clearCache()
                    ARouter.getInstance().build("/user/LogoutSuccessActivity")
                        .navigation()
                    finish()
                }
            }
        }
    }

    private fun initData() {
        // If there is no user or no phone, no SMS is sent; the screen shows a toast and closes.
        if (UserRepository.i().userInfo != null && UserRepository.i().userInfo.phone != null){
            viewModel.sendSms(
                UserRepository.i().userInfo.phone,
                this
            )
        } else {
            ToastUtils.showLong("无法获取您的手机号码")
            finish()
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tvCountDown -> {
                viewModel.sendSms(
                    UserRepository.i().userInfo.phone,
                    this
                )
            }
        }
    }

    inner class MyCountDownTimer(millsFuture: Long, interval: Long) :
        CountDownTimer(millsFuture, interval) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.text = "${millisUntilFinished / 1000}s后可重新获取验证码"
            binding.tvCountDown.setTextColor(resources.getColor(R.color.color_666666))
            // Disabled during the countdown, so the resend label cannot be tapped until onFinish
            // re-enables it.
            binding.tvCountDown.isEnabled = false
        }

        override fun onFinish() {
            binding.tvCountDown.text = "重新获取验证码"
            binding.tvCountDown.setTextColor(resources.getColor(R.color.theme))
            binding.tvCountDown.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so no further ticks try to update views after the activity is destroyed.
        timer?.cancel()
        timer = null
    }
}
