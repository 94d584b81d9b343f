/*
 * Drives a phone-number registration screen. It gates the register button on field lengths,
 * validates input more strictly on submit, requires agreement consent, and then hands the phone,
 * code and password to RegisterViewModel. Two LiveData observers set up in initListener react to
 * the view model: one runs the resend-code countdown on the get-code label, the other stores the
 * returned ticket and user info and leaves for either a welcome screen or the main screen. All
 * taps arrive through onViewClick, which routes by view id.
 */
package com.telravex.module.user.view.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.Dic
import com.telravex.common.widget.TextWatcher
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.ActivityRegisterBinding
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.RegisterViewModel

/**
 * 注册页面
 */
@Route(path = "/user/RegisterActivity")
class RegisterActivity :
    BaseFullScreenActivity<RegisterViewModel, ActivityRegisterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView() {
        // Starts disabled because every field is empty at launch; only registerListener turns it
        // back on.
        binding.btRegister.isEnabled = false

        initListener()
    }

    override fun setReportPageOpenData() = ReportPointV2.REGISTER_PAGE

    /**
     * 初始化监听
     */
    private fun initListener() {

        // Remaining countdown above zero locks the get-code label and shows the seconds left; zero
        // or less restores it.
        viewModel.codeTimerLeft.observe(this) { timerLeft ->
            if (timerLeft > 0) {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.color_999999))
                // The observed value is divided by 1000 for the label, so 60000 displays as 60.
                binding.tvGetCode.text =
                    String.format(getString(R.string.send_code_again), timerLeft / 1000)
                binding.tvGetCode.isEnabled = false
            } else {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.theme))
                binding.tvGetCode.text = getString(R.string.get_code)
                binding.tvGetCode.isEnabled = true
            }
        }

        // A null result is ignored, so only a successful registration stores the session and
        // navigates.
        viewModel.registerResult.observe(this) { result ->
            if (result != null) {
                SPUtils.getInstance().put("user_token_key", result.ticket)
                UserRepository.i().saveUserInfo(result.ctUserVO)
                // A non-empty welcome image URL routes to WelcomeActivity with that URL. Otherwise
                // the stored key is overwritten with an empty string, so a URL left from an
                // earlier session is not reused.
                if (!TextUtils.isEmpty(result.ctUserVO?.welcomeImg)) {
                    SPUtils.getInstance()
                        .put("WELCOME_IMG_URL_KEY", result.ctUserVO?.welcomeImg)
                    ARouter.getInstance()
                        .build("/user/WelcomeActivity")
                        .withString("WELCOME_IMG_URL", result.ctUserVO?.welcomeImg)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                } else {
                    SPUtils.getInstance().put("WELCOME_IMG_URL_KEY", "")
                    ARouter.getInstance()
                        .build("/main/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                }
                viewModel.reportLogin()
                finish()
            }
        }

        // Each of the four fields re-runs the same check on every edit, so the button state always
        // reflects all fields together.
        binding.etPhone.addTextChangedListener(TextWatcher { registerListener() })

        binding.etCode.addTextChangedListener(TextWatcher { registerListener() })

        binding.etPassword.addTextChangedListener(TextWatcher { registerListener() })

        binding.etPasswordAgain.addTextChangedListener(TextWatcher { registerListener() })
    }

    /**
     * 注册监听
     */
    private fun registerListener() {
        // Each length is measured after trim, so surrounding spaces don't count. A password of "
        // abc12 " counts as 5 and keeps the button disabled.
        val passwordLength = binding.etPassword.text.toString().trim().length
        val passwordAgainLength = binding.etPasswordAgain.text.toString().trim().length
        // This checks length only, not content. Eleven characters, a 4-character code and two
        // passwords of 6 to 20 characters enable the button, and register() then applies the real
        // format checks.
        binding.btRegister.isEnabled =
            binding.etPhone.text.toString().trim().length == 11
                && binding.etCode.text.toString().trim().length == 4
                && (passwordLength in 6..20) && (passwordAgainLength in 6..20)
    }

    /**
     * 点击事件
     */
    fun onViewClick(view: View) {
        // A click that FastDoubleClick flags for this view is dropped before any branch runs.
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return
        }
        when (view.id) {
            R.id.ivBack, R.id.tvGoLoginTip2 -> {
                finish()
            }

            R.id.tvAgreement -> {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", "https://cdn.health-app.example/user_document.html")
                    .withString("title", getString(R.string.user_agreement))
                    .navigation()
            }

            R.id.tvPrivacyPolicy -> {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", Dic.URL_PRIVACY_POLICY)
                    .withString("title", getString(R.string.privacy_policy))
                    .navigation()
            }

            R.id.btRegister -> {
                register()
            }

            R.id.ivPasswordToggle -> {
                // Only a tag equal to "close" reveals the text. Any other tag, including none,
                // masks it, and the tag is flipped so the next tap does the opposite.
                if (view.tag == "close") {
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivPasswordToggle.setImageResource(R.mipmap.password_open)
                    view.tag = "open"
                } else {
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivPasswordToggle.setImageResource(R.mipmap.password_close)
                    view.tag = "close"
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }

            R.id.ivPasswordToggle2 -> {
                if (view.tag == "close") {
                    binding.etPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivPasswordToggle2.setImageResource(R.mipmap.password_open)
                    view.tag = "open"
                } else {
                    binding.etPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivPasswordToggle2.setImageResource(R.mipmap.password_close)
                    view.tag = "close"
                }
                binding.etPasswordAgain.setSelection(binding.etPasswordAgain.text.length)
            }

            R.id.tvGetCode -> {
                // This needs 11 digits starting with 1, which is stricter than the length-only
                // check in registerListener. An SMS request and the get-code report happen only
                // when it matches.
                if (!RegexUtils.isMatch(
                        "^1\\d{10}$",
                        binding.etPhone.text.toString().trim()
                    )
                ) {
                    ToastUtils.showLong(R.string.please_input_correct_phone)
                } else {
                    viewModel.sendSms(this, binding.etPhone.text.toString().trim())
                    reportPointV2(ReportPointV2.REGISTER_GET_CODE)
                }
            }
        }

    }

    /**
     * 注册
     */
    private fun register() {
        // The checks run in a fixed order, and the first failure shows one toast and returns. The
        // user therefore sees one problem at a time: phone, code, password format, confirmation
        // format, then mismatch.
        if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())) {
            ToastUtils.showLong(resources.getString(R.string.input_phone_tip))
            return
        }
        if (!RegexUtils.isMatch(
                "^1\\d{10}$",
                binding.etPhone.text.toString().trim()
            )
        ) {
            ToastUtils.showLong(R.string.please_input_correct_phone)
            return
        }
        if (TextUtils.isEmpty(binding.etCode.text.toString().trim())) {
            ToastUtils.showLong(resources.getString(R.string.input_code_tip))
            return
        }
        if (TextUtils.isEmpty(binding.etPassword.text.toString().trim())) {
            ToastUtils.showLong(resources.getString(R.string.input_password_register_tip))
            return
        }
        if (!RegexUtils.isMatch(
                ValidUtils.REGEX_PASSWORD,
                binding.etPassword.text.toString().trim()
            )
        ) {
            ToastUtils.showLong(getString(R.string.input_password_incorrect_tip))
            return
        }
        if (TextUtils.isEmpty(binding.etPasswordAgain.text.toString().trim())) {
            ToastUtils.showLong(resources.getString(R.string.input_password_again_tip))
            return
        }
        if (!RegexUtils.isMatch(
                ValidUtils.REGEX_PASSWORD,
                binding.etPasswordAgain.text.toString().trim()
            )
        ) {
            ToastUtils.showLong(getString(R.string.input_password_incorrect_tip))
            return
        }
        if (!TextUtils.equals(
                binding.etPassword.text.toString().trim(),
                binding.etPasswordAgain.text.toString().trim()
            )
        ) {
            ToastUtils.showLong(getString(R.string.input_password_not_equal_tip))
            return
        }
        // Without consent, the dialog's agree button ticks the checkbox and calls register()
        // again, so every check runs once more before submitting.
        if (!binding.cbAgreement.isChecked) {
            showAgreementDialog()
        } else {
            // The confirmation field is sent as the password. The equality check above guarantees
            // it matches the first field.
            viewModel.register(
                this,
                binding.etPhone.text.toString().trim(),
                binding.etCode.text.toString().trim(),
                binding.etPasswordAgain.text.toString().trim()
            )
            reportPointV2(ReportPointV2.REGISTER)
        }
    }

    /**
     * 显示协议对话框
     */
    private fun showAgreementDialog() {
        // The first part is clickable from its first "《" to its end and opens the user agreement.
        // The appended second part is clickable in full and opens the privacy policy.
        val tip1 = SpannableString(getString(R.string.agreement_dialog_content))
        val clickableSpan1 = object : ClickableSpan() {
            // Both spans draw in the theme color without underline, so the links look like colored
            // text rather than default hyperlinks.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.theme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", "https://cdn.health-app.example/user_document.html")
                    .withString("title", getString(R.string.user_agreement))
                    .navigation()
            }
        }
        tip1.setSpan(clickableSpan1, tip1.toString().indexOf("《"), tip1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val tip2 = SpannableString("《隐私政策》")
        val clickableSpan2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.theme)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", Dic.URL_PRIVACY_POLICY)
                    .withString("title", getString(R.string.privacy_policy))
                    .navigation()
            }
        }
        tip2.setSpan(clickableSpan2, tip2.toString().indexOf("《"), tip2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val agreementDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_user_agreement, null, false)
        val tipTv = agreementDialogView.findViewById<TextView>(R.id.tv_content)
        tipTv.text = tip1
        tipTv.append(tip2)
        // A transparent highlight stops the TextView from flashing a background color when a span
        // is tapped.
        tipTv.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        tipTv.movementMethod = LinkMovementMethod.getInstance()
        // The dialog is 80 percent of the screen width, for example 864 pixels on a
        // 1080-pixel-wide screen. The left button has no action attached here.
        val dialog = AppDialog.Builder(this)
            .setTitle(getString(R.string.agreement_dialog_title))
            .setLeftButton(getString(R.string.not_agree))
            .setRightButton(getString(R.string.i_agree)) {
                binding.cbAgreement.isChecked = true
                register()
            }
            .addContentView(agreementDialogView)
            .setCenterDialogWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            .create()
        dialog.show()
    }

    /**
     * Returning true together with setReportPageOpenData marks this screen as reporting
     * REGISTER_PAGE when it opens.
     */
    override fun isReportPageOpenEvent() = true

}
