/*
 * Lets the user set a pay password. Once the field's length reaches the view model's password
 * length, the password is submitted without pressing a button. A true result shows a toast,
 * broadcasts the update event and optionally a callback event, then closes the screen.
 */
package com.telravex.module.user.view.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.widget.TextWatcher
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.event.EventBusHelper
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityPayPasswordSetBinding
import com.telravex.module.user.viewmodel.PayPasswordViewModel

@Route(path = "/user/PayPasswordSetActivity")
class PayPasswordSetActivity : BaseActionBarActivity<PayPasswordViewModel, ActivityPayPasswordSetBinding>() {


    /**
     *  更新密码成功后是否需要回传结果;
     */
    companion object {
        /**
         * Boolean intent extra key; when true, a successful update also sends the callback event.
         */
        var IS_NEED_CALL_BACK_RESULT = "IS_NEED_CALL_BACK_RESULT"
    }


    override fun getLayoutId(): Int = R.layout.activity_pay_password_set

    override fun initView() {
        setCenterText(getString(R.string.pay_password_set_title))

        val activity = this

        binding.etPassword.addTextChangedListener(TextWatcher {
            //输入一定位数之后，自动请求更新以设置资金密码;
            if (it.length == viewModel.passwordLength) {
                viewModel.updatePassword(activity,
                    binding.etPassword.text.toString())
            }
        })

        viewModel.updatePasswordResult.observe(this) {
            // A null result returns early and false does nothing, so only true closes the screen.
            if (it ?: return@observe) {
                ToastUtils.showLong("设置成功")

                //发送更新密码事件;
                EventBusHelper.sendEvent("EVENT_UPDATE_PASSWORD")

                //更新密码成功后，如果需要回传的话，在这里发送对应事件;
                if (intent.getBooleanExtra(IS_NEED_CALL_BACK_RESULT, false)) {
                    EventBusHelper.sendEvent("EVENT_UPDATE_PASSWORD_CALL_BACK")
                }
                finish()
            }
        }

    }



    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btConfirm -> {
                // The button only warns about short input, because a full-length password has
                // already been submitted by the text watcher.
                if (binding.etPassword.text.toString().length < viewModel.passwordLength) {
                    ToastUtils.showLong("请输入密码")
                }
            }
        }
    }


}
