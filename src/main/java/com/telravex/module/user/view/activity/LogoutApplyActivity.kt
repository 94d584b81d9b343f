/*
 * Opens the account-cancellation flow. The continue button only routes to the confirmation screen
 * once the agreement checkbox is ticked. A separate link opens the cancellation agreement in the
 * browser route.
 */
package com.telravex.module.user.view.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.Dic
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityLogoutApplyBinding
import com.telravex.module.user.viewmodel.LogoutViewModel

@Route(path = "/user/LogoutApplyActivity")
class LogoutApplyActivity :
    BaseActionBarActivity<LogoutViewModel, ActivityLogoutApplyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_logout_apply
    }

    override fun initView() {
        setCenterText("注销账户")
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tvLogout -> {
                // The user is not allowed past this step with the box unticked; the code shows a
                // toast and returns without navigating.
                if (!binding.cbAgreement.isChecked) {
                    ToastUtils.showLong("请先阅读并同意用户注销协议")
                    return
                }
                ARouter.getInstance().build("/user/LogoutConfirmActivity").navigation()
            }
            R.id.tvBack -> finish()
            R.id.tvAgreement -> {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", Dic.URL_LOGOUT_AGREEMENT)
                    .withString("title", "用户注销协议")
                    .navigation()
            }
        }
    }

}
