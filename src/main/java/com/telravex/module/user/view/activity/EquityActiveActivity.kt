/*
 * Screen where the user types an activation code and submits it through the view model. initView
 * observes cardActiveResult so that any result of zero or above opens a success dialog.
 * onViewClick checks the field before calling cardActive. Both dialog buttons clear the field, and
 * the right one also opens the equity center route.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityEquityActiveBinding
import com.telravex.module.user.viewmodel.EquityActiveViewModel

/**
 * 服务权益——卡密激活
 */
@Route(path = "/user/EquityActiveActivity")
class EquityActiveActivity : BaseActionBarActivity<EquityActiveViewModel, ActivityEquityActiveBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_equity_active
    }

    override fun initView() {
        setCenterText(getString(R.string.equity_active_title))

        viewModel.cardActiveResult.observe(this) {
            // Negative results are ignored, so no dialog appears for them.
            if (it >= 0) {
                showActiveDialog()
            }
        }
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btActive -> {
                // An empty field shows a toast and sends no request; text made only of spaces is
                // not empty and is still sent.
                if (TextUtils.isEmpty(binding.etActiveCode.text.toString()))
                    ToastUtils.showLong("请输入激活码")
                else
                    viewModel.cardActive(this, binding.etActiveCode.text.toString())
            }
        }
    }

    private fun showActiveDialog() {
        val spanner = SpannableString("您的服务权益已激活，您可在\"权益中心\"查看您所有权益")
        // The colour span starts at the first quote mark and covers 6 characters: the two quote
        // marks plus the four-character name between them.
        spanner.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme)),
            spanner.indexOf("\""),
            spanner.indexOf("\"") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The agreement dialog layout is reused only for its tv_content text view, which holds the
        // coloured message.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_user_agreement, null, false)
        view.findViewById<TextView>(R.id.tv_content).text = spanner
        // The dialog is centred and sized to 80% of the screen width, e.g. 864 px on a 1080 px
        // wide screen.
        AppDialog.Builder(this@EquityActiveActivity)
            .setTitle(getString(R.string.active_success))
            .setLeftButton(getString(R.string.active_left_button_text)) {
                // Clearing the field readies the screen for another code.
                binding.etActiveCode.setText("")
            }
            .setRightButton(getString(R.string.active_right_button_text)) {
                ARouter.getInstance().build("/user/EquityCenterActivity").navigation()
                binding.etActiveCode.setText("")
            }
            .addContentView(view)
            .setCenterDialogWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            .create()
            .show()
    }
}
