/*
 * Runs the login screen, which switches between SMS-code login, password login and an
 * activation-code section, all driven by LiveData in LoginViewModel. Text fields push their
 * trimmed text into the view model, clicks arrive through onViewClick, and login checks the inputs
 * before asking the view model to sign in. A successful response comes back through loginResp and
 * is stored in SPUtils and UserRepository before the next page opens on a cleared task. When the
 * account belongs to several companies, the view model posts companyList and the user's choice
 * starts login again with a channel.
 */
package com.telravex.module.user.view.activity

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.Dic
import com.telravex.common.widget.TextWatcher
import com.telravex.common.widget.dialog.BottomChooseItemDialog
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.module.user.R
import com.telravex.module.user.common.LoginTypeEnum
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.UserActivityLoginBinding
import com.telravex.module.user.net.response.CompanyChannel
import com.telravex.module.user.net.response.CompanyResponse
import com.telravex.module.user.net.response.LoginResponseV1
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.LoginViewModel
import com.telravex.module.user.viewmodel.LoginViewModel.LoginPageType

/**
 * 登录页面：验证码登录与密码登录
 */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseFullScreenActivity<LoginViewModel, UserActivityLoginBinding>() {

    companion object {
        /** true：可以关闭登录页（显示关闭按钮）；登出或登录失效后打开的登录页无处可回，不显示 */
        const val IS_CLOSE = "IS_CLOSE"
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login
    }

    /**
     * Asks the base page to report an open event, with LOGIN_PAGE as its data.
     */
    override fun isReportPageOpenEvent() = true

    override fun setReportPageOpenData() = ReportPointV2.LOGIN_PAGE

    override fun initView() {
        // The agreement box starts unchecked every time, so login stays blocked until the user
        // ticks it.
        binding.cbAgreement.isChecked = false
        // IS_CLOSE is read with false as the default, so a page opened without it hides the close
        // button.
        binding.ivClose.visibility = if (intent.getBooleanExtra(IS_CLOSE, false)) View.VISIBLE else View.GONE
        initListener()
    }

    private fun initListener() {
        viewModel.showLoginPageFlag.observe(this) { page ->
            val passwordPage = page == LoginPageType.PAGE_LOGIN_PASSWORD
            // Every page other than password, including the activation page, shows the code
            // layout, and the activation layout is shown alongside it only for PAGE_ACTIVE. The
            // switch text names the mode that is not on screen.
            binding.clCodeLayout.visibility = if (passwordPage) View.GONE else View.VISIBLE
            binding.clPasswordLayout.visibility = if (passwordPage) View.VISIBLE else View.GONE
            binding.clActiveLayout.visibility = if (page == LoginPageType.PAGE_ACTIVE) View.VISIBLE else View.GONE
            binding.tvPhoneCodeLogin.text =
                getString(if (passwordPage) R.string.login_with_code else R.string.login_with_password)
        }

        // The remaining time is in milliseconds: 59000 shows 59 in send_code_again and keeps the
        // button grey and disabled. At 0 or below it turns back into the enabled get-code button.
        viewModel.codeTimerLeft.observe(this) { timerLeft ->
            if (timerLeft > 0) {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.color_999999))
                binding.tvGetCode.text = String.format(getString(R.string.send_code_again), timerLeft / 1000)
                binding.tvGetCode.isEnabled = false
            } else {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.theme))
                binding.tvGetCode.text = getString(R.string.get_code)
                binding.tvGetCode.isEnabled = true
            }
        }

        // A null result is ignored, so only a real response leads to loginSuccess.
        viewModel.loginResp.observe(this) { result ->
            if (result != null) {
                loginSuccess(result)
            }
        }

        // code 10：账号属于多个企业，先选企业，再选渠道
        viewModel.companyList.observe(this) { companyList ->
            val companyDialog = BottomChooseItemDialog<CompanyResponse>(this)
            companyDialog.init(companyList)
            companyDialog.setTitle(getString(R.string.choose_company))
            // A company with a single channel logs in at once. Otherwise a second dialog asks for
            // the channel, and picking one calls login with it, which runs every check again.
            companyDialog.setListener { company, _ ->
                if (company.channels.size == 1) {
                    login(company.channels[0])
                } else {
                    val channelDialog = BottomChooseItemDialog<CompanyChannel>(this)
                    channelDialog.init(company.channels)
                    channelDialog.setTitle(getString(R.string.choose_channel))
                    channelDialog.setListener { channel, _ -> login(channel) }
                    channelDialog.show()
                }
            }
            companyDialog.show()
        }

        // Each field writes its trimmed text into the view model, which login and the get-code
        // check read later instead of reading the views.
        binding.etPhone.addTextChangedListener(TextWatcher { viewModel.inputPhone.value = it.toString().trim() })
        binding.etCode.addTextChangedListener(TextWatcher { viewModel.inputCode.value = it.toString().trim() })
        binding.etPassword.addTextChangedListener(TextWatcher { viewModel.inputPassword.value = it.toString().trim() })
        binding.etActiveCode.addTextChangedListener(TextWatcher { viewModel.inputCard.value = it.toString().trim() })
    }

    fun onViewClick(view: View) {
        // Stops here when FastDoubleClick reports a quick repeat tap on the same view.
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return
        }
        when (view.id) {
            R.id.ivClose -> finish()

            R.id.tvPhoneCodeLogin -> {
                // Any page other than password, whether no page is set yet or it is PAGE_ACTIVE,
                // switches to password, and password switches to code.
                viewModel.showLoginPageFlag.value =
                    if (viewModel.showLoginPageFlag.value == LoginPageType.PAGE_LOGIN_PASSWORD) LoginPageType.PAGE_LOGIN_CODE
                    else LoginPageType.PAGE_LOGIN_PASSWORD
            }

            R.id.tv_get_code -> {
                // The number must be 1 followed by ten digits before an SMS is requested, and the
                // event is reported only after sendSms is called.
                if (!RegexUtils.isMatch("^1\\d{10}$", viewModel.inputPhone.value)) {
                    ToastUtils.showLong(R.string.please_input_correct_phone)
                } else {
                    viewModel.sendSms(this)
                    reportPointV2(ReportPointV2.LOGIN_GET_CODE)
                }
            }

            R.id.ivPasswordToggle -> {
                // The view's tag holds the current state: close means the password is hidden, so a
                // tap reveals it and stores open, while any other tag hides it and stores close.
                if (view.tag == "close") {
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivPasswordToggle.setImageResource(R.mipmap.password_open)
                    view.tag = "open"
                } else {
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivPasswordToggle.setImageResource(R.mipmap.password_close)
                    view.tag = "close"
                }
                // Puts the cursor back at the end of the text after the display method changes.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }

            R.id.tvForgetPassword -> ARouter.getInstance().build("/user/ForgetPasswordActivity").navigation()

            R.id.tvRegister -> ARouter.getInstance().build("/user/RegisterActivity").navigation()

            R.id.tv_agreement -> {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", Dic.URL_USER_AGREEMENT)
                    .withString("title", getString(R.string.user_agreement))
                    .navigation()
            }

            R.id.tv_privacy_policy -> {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", Dic.URL_PRIVACY_POLICY)
                    .withString("title", getString(R.string.privacy_policy))
                    .navigation()
            }

            // A plain login sends no company or channel.
            R.id.btLogin -> login(null)
        }
    }

    /**
     * 登录；channel 为 null 时不带企业和渠道
     */
    private fun login(channel: CompanyChannel?) {
        // The activation page counts as a code page here, so it needs a code, not a password.
        val passwordPage = viewModel.showLoginPageFlag.value == LoginPageType.PAGE_LOGIN_PASSWORD
        // Checks run in order and stop at the first failure with a toast: phone present, phone
        // shape, code or password, then the agreement box.
        if (TextUtils.isEmpty(viewModel.inputPhone.value)) {
            ToastUtils.showLong(R.string.input_phone_tip)
            return
        }
        if (!RegexUtils.isMatch("^1\\d{10}$", viewModel.inputPhone.value)) {
            ToastUtils.showLong(R.string.please_input_correct_phone)
            return
        }
        if (!passwordPage && TextUtils.isEmpty(viewModel.inputCode.value)) {
            ToastUtils.showLong(R.string.input_code_tip)
            return
        }
        if (passwordPage && TextUtils.isEmpty(viewModel.inputPassword.value)) {
            ToastUtils.showLong(R.string.input_password_tip)
            return
        }
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.showLong(R.string.agreement_unchecked_tip)
            return
        }
        // A null channel sends empty company and channel strings, and the login type follows the
        // page on screen.
        viewModel.loginV1(
            this, channel?.companyId ?: "", channel?.channelCode ?: "",
            if (passwordPage) LoginTypeEnum.PWD else LoginTypeEnum.SMS
        )
        reportPointV2(ReportPointV2.LOGIN)
    }

    private fun loginSuccess(result: LoginResponseV1) {
        // Stores the ticket under user_token_key, the key that UplusUtils.clearCache removes on
        // logout.
        SPUtils.getInstance().put("user_token_key", result.ticket)
        UserRepository.i().saveUserInfo(result.ctUserVO)
        // The jump target given to this page is passed on to the next one unchanged.
        val jumpUrl = intent.getStringExtra(Dic.AFTER_LOGIN_JUMP_URL_KEY)
        // The welcome image is stored under WELCOME_IMG_URL_KEY, as an empty string when the user
        // has none.
        val welcomeImg = result.ctUserVO?.welcomeImg
        // 与注册相同：有欢迎图先到欢迎页，否则到首页；清空任务栈，不再回到登录页
        SPUtils.getInstance().put("WELCOME_IMG_URL_KEY", welcomeImg ?: "")
        ARouter.getInstance()
            .build(if (TextUtils.isEmpty(welcomeImg)) "/main/MainActivity" else "/user/WelcomeActivity")
            .withString(WelcomeActivity.WELCOME_IMG_URL, welcomeImg)
            .withString(Dic.AFTER_LOGIN_JUMP_URL_KEY, jumpUrl)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }
}
