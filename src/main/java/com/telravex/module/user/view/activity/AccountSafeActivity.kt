/*
 * Shows the account and security screen. It uses the stored user's channel code to decide whether
 * the account-destruction row and its divider are visible, then loads and displays whether a
 * payment password is set. initView creates the PayPasswordViewModel, registers the observer and
 * only then requests the check, so the observer is in place before the first result arrives. Row
 * clicks route to other screens through ARouter, and an EVENT_UPDATE_PASSWORD event repeats the
 * check so the label follows password changes made on those screens.
 */
package com.telravex.module.user.view.activity

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.event.Event
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityAccountSafeBinding
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.AccountSafeViewModel
import com.telravex.module.user.viewmodel.PayPasswordViewModel

@Route(path = "/user/AccountSafeActivity")
class AccountSafeActivity : BaseActionBarActivity<AccountSafeViewModel, ActivityAccountSafeBinding>() {
    private var passwordViewModel: PayPasswordViewModel? = null

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_account_safe

    override fun initView() {
        setCenterText("账号与安全")
        //验证是否是tcjkapp
        if (UserRepository.i().userInfo!=null && !TextUtils.isEmpty(UserRepository.i().userInfo.channelcode)){
            // Only an exact match with this one channel code shows the row. Any other code, an
            // empty code or a null userInfo makes both views GONE.
            if (TextUtils.equals("tcjkAPP-Cdyh20221028",UserRepository.i().userInfo.channelcode)){
                binding.llDestroyAccount.visibility=View.VISIBLE
                binding.dividerDestroyAccount.visibility=View.VISIBLE
            }else{
                binding.llDestroyAccount.visibility=View.GONE
                binding.dividerDestroyAccount.visibility=View.GONE
            }
        }else{
            binding.llDestroyAccount.visibility=View.GONE
            binding.dividerDestroyAccount.visibility=View.GONE
        }

        // Created once per activity instance; ViewModelProvider scopes it to this activity, so the
        // same instance survives configuration changes.
        if (passwordViewModel==null){
            passwordViewModel = ViewModelProvider(this).get(PayPasswordViewModel::class.java)
        }
        initListener()
        initData()

    }

    private fun initListener() {
        // A null result is ignored and the label keeps its previous text. True shows the set text
        // in grey, and false shows the unset text in the theme color.
        passwordViewModel?.passwordCheckResult?.observe(this){
            it?.let {
                binding.tvPasswordStatus.text = if (it) "已设置" else "未设置"
                binding.tvPasswordStatus.setTextColor(resources.getColor(if (it) R.color.color_666666 else R.color.theme))
            }
        }
    }

    private fun initData() {
        passwordViewModel?.passwordCheck(null)
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.llForgetPassWord -> ARouter.getInstance().build("/user/ForgetPasswordActivity").navigation() // 忘记密码
            R.id.ll_setting_pay_password -> ARouter.getInstance().build("/user/PayPasswordSetActivity").navigation() //支付密码设置
            R.id.llDestroyAccount->ARouter.getInstance().build("/user/LogoutApplyActivity").navigation()
        }
    }

    /**
     * Other actions are passed only to the base class; the password action asks the server again
     * instead of trusting the screen that sent it.
     */
    override fun onEventBus(event: Event<*>) {
        super.onEventBus(event)
        when (event.action) {
            "EVENT_UPDATE_PASSWORD" -> {
                //密碼操作後刷新當前密碼狀態
                passwordViewModel!!.passwordCheck(null)
            }
        }
    }

}
