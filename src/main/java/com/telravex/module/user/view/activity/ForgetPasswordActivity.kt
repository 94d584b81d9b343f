/*
 * Lets a user reset a forgotten login password using a phone number, an SMS code and a new
 * password typed twice. Text watchers on the four fields re-run a length check that enables or
 * disables Save. The view model drives the SMS countdown and the reset result through observed
 * values. Every click goes through onViewClick, which requests the code, toggles password masking,
 * or runs the ordered checks in changePassword before calling the view model.
 */
package com.telravex.module.user.view.activity

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.Dic
import com.telravex.common.widget.TextWatcher
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.ActivityForgetPasswordBinding
import com.telravex.module.user.viewmodel.ForgetPasswordViewModel

@Route(path = "/user/ForgetPasswordActivity")
class ForgetPasswordActivity :
    BaseFullScreenActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun isReportPageOpenEvent() = true

    override fun setReportPageOpenData(): Any {
        return ReportPointV2.FORGET_PASSWORD_PAGE
    }

    override fun initView() {
        // Starts disabled because all fields are empty; only registerListener turns it on, once
        // the length rules are met.
        binding.btSave.isEnabled = false
        initListener()
    }

    private fun initListener() {
        // The remaining value is divided by 1000 for display, so 60000 shows as 60. While it is
        // positive the button is grey and disabled; at zero or below it goes back to the theme
        // colour and can be tapped again.
        viewModel.codeTimerLeft.observe(this) { aLong ->
            if (aLong > 0) {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.color_999999))
                binding.tvGetCode.text =
                    String.format(getString(R.string.send_code_again), aLong / 1000)
                binding.tvGetCode.isEnabled = false
            } else {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.theme))
                binding.tvGetCode.text = getString(R.string.get_code)
                binding.tvGetCode.isEnabled = true
            }
        }
        // Only a result of exactly 0 closes the screen; null or any other value leaves the form
        // open for another try.
        viewModel.resetPwdResult.observe(this) { result ->
            if (result != null) {
                if (result == 0) {
                    finish()
                }
            }
        }
        // Each of the four fields re-runs the same check on every edit, so the Save state reflects
        // the current text of all four.
        binding.etPhone.addTextChangedListener(TextWatcher {
            registerListener()
        })
        binding.etCode.addTextChangedListener(TextWatcher {
            registerListener()
        })
        binding.etPassword.addTextChangedListener(TextWatcher {
            registerListener()
        })
        binding.etPasswordAgain.addTextChangedListener(TextWatcher {
            registerListener()
        })
    }

    // Save is enabled only when phone, code and both passwords have valid lengths
    private fun registerListener() {
        val string = binding.etPassword.text.toString().trim()
        val length = string.length
        val string2 = binding.etPasswordAgain.text.toString().trim()
        val length2 = string2.length
        // Checks lengths only, after trimming: phone 11 characters, code 4, and each password 6 to
        // 20. For example, a 5-character password keeps Save disabled. Format and equality are
        // checked later, in changePassword.
        binding.btSave.isEnabled =
            binding.etPhone.text.toString().trim().length == 11 && binding.etCode.text.toString()
                .trim().length == 4 && length >= 6 && length <= 20 && length2 >= 6 && length2 <= 20
    }

    fun onViewClick(view: View) {
        // When FastDoubleClick reports a rapid repeat tap on this view, the click is ignored
        // entirely.
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return
        }
        if (view.id == R.id.ivBack || view.id == R.id.tvGoLoginTip2) {
            finish()
        } else if (view.id == R.id.tvAgreement) {
            ARouter.getInstance().build("/user/BrowserActivity")
                .withString("url", "https://cdn.vendor.example/user_document.html")
                .withString(
                    "title",
                    getString(R.string.user_agreement)
                ).navigation()
        } else if (view.id == R.id.tvPrivacyPolicy) {
            ARouter.getInstance().build("/user/BrowserActivity")
                .withString("url", Dic.URL_PRIVACY_POLICY)
                .withString("title", getString(R.string.privacy_policy)).navigation()
        } else if (view.id == R.id.btSave) {
            changePassword()
        } else if (view.id == R.id.ivPasswordToggle) {
            // The view tag holds the state: "close" means masked, so the field switches to plain
            // text and the tag becomes "open". Any other tag, including none, masks the field
            // again.
            if (view.tag.equals("close")) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPasswordToggle.setImageResource(R.mipmap.password_open)
                view.tag = "open"
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPasswordToggle.setImageResource(R.mipmap.password_close)
                view.tag = "close"
            }
            // Puts the caret back at the end of the text after the transformation method is
            // swapped.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        } else if (view.id == R.id.ivPasswordToggle2) {
            if (view.tag.equals("close")) {
                binding.etPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPasswordToggle2.setImageResource(R.mipmap.password_open)
                view.tag = "open"
            } else {
                binding.etPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPasswordToggle2.setImageResource(R.mipmap.password_close)
                view.tag = "close"
            }
            binding.etPasswordAgain.setSelection(binding.etPasswordAgain.text.length)
        } else if (view.id == R.id.tvGetCode) {
            // The phone must be a 1 followed by exactly ten digits, so "12345678901" passes. A
            // ten-digit number, or one starting with 2, gets a toast and no request.
            if (!RegexUtils.isMatch("^1\\d{10}$", binding.etPhone.text.toString().trim())) {
                ToastUtils.showLong(R.string.please_input_correct_phone)
            } else {
                viewModel.sendSms(this, binding.etPhone.text.toString().trim())
                // The get-code event is reported only after a request was actually sent.
                reportPointV2(ReportPointV2.FORGET_PASSWORD_GET_CODE)
            }
        }
    }

    private fun changePassword() {
        // Checks run in a fixed order, and the first failure shows one toast and returns. The user
        // sees one message at a time, and no request is made until every check passes.
        if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())) {
            ToastUtils.showLong(resources.getString(R.string.input_phone_tip))
            return
        }
        if (!RegexUtils.isMatch("^1\\d{10}$", binding.etPhone.text.toString().trim())) {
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
        // Both password fields must match ValidUtils.REGEX_PASSWORD, on top of the 6 to 20 length
        // gate on Save.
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
        // Compared after trimming, so "abc123 " and "abc123" count as equal.
        if (!TextUtils.equals(
                binding.etPassword.text.toString().trim(),
                binding.etPasswordAgain.text.toString().trim()
            )
        ) {
            ToastUtils.showLong(getString(R.string.input_password_not_equal_tip))
            return
        }
        // Sends the confirmation field's text; by this point it equals the first password field.
        viewModel.changeLoginPwd(
            this,
            binding.etPhone.text.toString().trim(),
            binding.etCode.text.toString().trim(),
            binding.etPasswordAgain.text.toString().trim()
        )
        reportPointV2(ReportPointV2.FORGET_PASSWORD_SUBMIT)
    }
}
