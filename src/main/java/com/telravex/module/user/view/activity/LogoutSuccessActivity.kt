/*
 * Final screen of account cancellation. The left icon, the confirm button and the system back key
 * all call logoutSuccess. That opens the main route with NEW_TASK and CLEAR_TASK, which clears the
 * existing task, and asks it to select the user tab.
 */
package com.telravex.module.user.view.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityLogoutSuccessBinding
import com.telravex.module.user.viewmodel.LogoutViewModel

@Route(path = "/user/LogoutSuccessActivity")
class LogoutSuccessActivity :
    BaseActionBarActivity<LogoutViewModel,ActivityLogoutSuccessBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_logout_success
    }

    override fun initView() {
        setCenterText("注销账户")
    }

    override fun setLeftIcon(listener: View.OnClickListener) {
        // The supplied listener is ignored, so the left icon also takes the user to the main
        // route.
        super.setLeftIcon { logoutSuccess() }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tvConfirm -> {
                logoutSuccess()
            }
        }
    }

    /**
     * super is not called, so back never just pops this screen but restarts at the main route.
     */
    override fun onBackPressed() {
        logoutSuccess()
    }

    private fun logoutSuccess() {
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("SELECT_TAB_NAME", "/user/UserFragment")
            .navigation()
    }
}
