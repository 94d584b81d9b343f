/*
 * Holds stateless account helpers: URL and phone checks, masking of names and phone numbers, a
 * multi-line device report, clipboard copy, and the logout paths. Both logout paths call
 * clearCache first, which removes the token and cached page settings from SPUtils. They then open
 * a page on a cleared task through ARouter. Guest status is read only from the user info held by
 * UserRepository.
 */
package com.telravex.module.user.slave

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Patterns
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.orhanobut.logger.Logger
import com.telravex.kernel.utils.SystemUtils
import com.telravex.module.user.R
import com.telravex.module.user.repository.UserRepository

object UplusUtils {
    private const val PHONE_REGEX = "^1(3[0-9]|4[57]|5[0-35-9]|7[0135678]|8[0-9])\\d{8}$"
    /**
     * Used by checkPhone to test the shape of a number before blurPhone masks it.
     */
    private const val PHONE_REGEX_SIMPLE = "^1\\d{10}$"
    private const val PHONE_BLUR_REGEX = "(\\d{3})\\d{4}(\\d{4})"
    /**
     * The $1 and $2 stay literal in Kotlin because a template name cannot start with a digit, and
     * the regex replacement fills them with the first three and the last four digits.
     */
    private const val PHONE_BLUR_REPLACE_REGEX = "$1****$2"

    /**
     * 校验url合法性
     */
    fun checkUrl(url: String): Boolean {
        // Matches the whole string against the platform's web URL pattern, so any text around a
        // link makes the check fail.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * 收集设备参数信息
     *
     * @return String
     */
    @SuppressLint("HardwareIds")
    fun collectDeviceInfo(): String {
        val sb: StringBuilder = StringBuilder()
        // Builds one key：value pair per line between two rule lines, read from the user
        // repository, the app info, the device and the last known location.
        try {
            // Missing user or location fields are appended as the text "null" rather than skipped.
            sb.append("———————————————")
                .append("\n").append("mobile：").append(UserRepository.i().userInfo?.phone)
                .append("\n").append("appName：").append(AppUtils.getAppName())
                .append("\n").append("versionName：").append(AppUtils.getAppInfo()?.versionName)
                .append("\n").append("versionCode：").append(AppUtils.getAppInfo()?.versionCode)
                .append("\n").append("language：").append(SystemUtils.getSystemLanguage())
                .append("\n").append("deviceId：").append("").append(DeviceUtils.getUniqueDeviceId())
                .append("\n").append("model：").append(DeviceUtils.getModel())
                .append("\n").append("deviceName：").append(Build.DEVICE)
                .append("\n").append("osVersion：").append(Build.VERSION.RELEASE)
                .append("\n").append("manufacturer：").append(Build.MANUFACTURER)
                .append("\n").append("brand：").append(Build.BRAND)
                .append("\n").append("sdkVersion：").append(DeviceUtils.getSDKVersionCode())
                .append("\n").append("hardware：").append(Build.HARDWARE)
                .append("\n").append("isRooted：").append(DeviceUtils.isDeviceRooted())
                .append("\n").append("isEmulator：").append(DeviceUtils.isEmulator())
                .append("\n").append("isTablet：").append(DeviceUtils.isTablet())
                .append("\n").append("province：").append(UserRepository.i().location?.province)
                .append("\n").append("city：").append(UserRepository.i().location?.city)
                .append("\n").append("lat：").append(UserRepository.i().location?.lat)
                .append("\n").append("lon：").append(UserRepository.i().location?.lon)
                .append("\n").append("address：").append(UserRepository.i().location?.address)
                .append("\n").append("———————————————")
                .append("\n")
        } catch (e: PackageManager.NameNotFoundException) {
            // Only NameNotFoundException is caught; whatever was appended before it is still
            // returned.
            Logger.e("an error occured when collect package info,{}", e)
        }
        return sb.toString()
    }

    fun copyMessageToClipboard(context: Context, message: String?) {
        // The clip label comes from the copy string, and the message, null or not, is passed on as
        // the clip text.
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(context.getString(R.string.copy), message)
        cmb.setPrimaryClip(clipData)
    }

    /**
     * Masks a name for display, keeping at most its first and last chars.
     */
    fun nameDesensitization(originStr: String): String {
        // An empty input is returned as it is.
        if (StringUtils.isEmpty(originStr)) {
            return originStr
        }
        //获取名字的总长度
        val strLen = originStr.toCharArray()
        val strSize = strLen.size
        // Length is counted in UTF-16 chars, so a character outside the BMP counts as two. "AB"
        // becomes "*B", "ABCD" becomes "A*D", and a single char is returned unchanged.
        return if (strSize == 2) {
            //名字长度是2的
            "*" + strLen[1]
        } else if (strSize > 2) {
            //名字长度超过2位的
            strLen[0].toString() + "*" + strLen[strSize - 1]
        } else {
            originStr
        }
    }

    /**
     * Helper for blurPhone that rejects an empty string before the regex runs.
     */
    private fun checkPhone(phone: String): Boolean {
        return if (StringUtils.isEmpty(phone)) {
            false
        } else {
            // Only the shape is checked: a 1 followed by ten more digits, 11 in total, with no
            // carrier prefix check.
            PHONE_REGEX_SIMPLE.toRegex().matches(phone)
        }
    }

    fun blurPhone(phone: String): String {
        // Input that is not an 11-digit number starting with 1 comes back unmasked.
        if (!checkPhone(phone)) {
            return phone
        }
        // Keeps the first three and last four digits, e.g. 13812345678 becomes 138****5678.
        return phone.replace(PHONE_BLUR_REGEX.toRegex(), PHONE_BLUR_REPLACE_REGEX)
    }

    /**
     * 登出之后只保留登录页面
     */
    fun finishAllWithoutLogin() {
        // Caches are cleared before navigating, so the login page starts without the old token.
        clearCache()
        // NEW_TASK with CLEAR_TASK drops every existing activity, leaving only the login page on
        // the back stack.
        ARouter.getInstance().build("/user/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }

    /**
     * 登出之后返回到首页我的页面
     */
    fun logout() {
        // Unlike finishAllWithoutLogin, this lands on the main page instead of the login page,
        // with the same cleared task.
        clearCache()
        // The main page is opened on a fresh task, and SELECT_TAB_NAME tells it to show the user
        // tab.
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("SELECT_TAB_NAME", "/user/UserFragment")
            .navigation()
    }

    /**
     * 是否是游客
     */
    fun isTourist(): Boolean {
        // A user counts as a guest exactly when no user info is held, whatever token may remain.
        return UserRepository.i().userInfo == null
    }

    /**
     * 清除与用户相关的所有缓存
     */
    fun clearCache(isCleanUserInfo: Boolean = true) {
        //登录Token
        SPUtils.getInstance().remove("user_token_key", true)
        // Passing false keeps the stored logged-in user, while the token and page and tab caches
        // are still removed.
        if (isCleanUserInfo){
            SPUtils.getInstance().remove("logged_user_key", true)
        }
        // These four keys are removed on every call, whatever isCleanUserInfo says, and the true
        // second argument makes SPUtils commit each removal synchronously.
        SPUtils.getInstance().remove("CURRENT_FAMILY_MEMBER_KEY", true)
        SPUtils.getInstance().remove("MALL_TAB_CONFIG_KEY", true)
        SPUtils.getInstance().remove("MAIN_PAGE_CACHE_KEY", true)
        SPUtils.getInstance().remove("MAIN_TAB_BAR_CONFIG_KEY", true)
    }
}
