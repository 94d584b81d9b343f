/*
 * Masks names and phone numbers for display. Both functions return their input untouched when it
 * is empty or does not fit the shape they mask, so odd input passes through rather than failing.
 */
package com.telravex.address.slave

import com.blankj.utilcode.util.StringUtils

object UplusUtils {
    fun nameDesensitization(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return str
        }
        // Length is counted in UTF-16 chars, so a character outside the Basic Multilingual Plane
        // counts as two.
        val cs = str.toCharArray()
        // Two-character names keep only the second character, so "AB" becomes "*B"; longer names
        // keep first and last with a single star between, so "ABCDE" becomes "A*E".
        if (cs.size == 2) {
            return "*" + cs[1]
        } else if (cs.size > 2) {
            return cs[0].toString() + "*" + cs[cs.size - 1]
        }
        // A one-character name is returned as is.
        return str
    }

    /**
     * 手机号正则
     */
    // The shape the address form accepts (a 1 and ten more digits), so every saved phone is masked.
    private const val PHONE_REGEX = "^1\\d{10}$"

    /**
     * 检查手机号合法性
     */
    private fun checkPhone(phone: String): Boolean {
        return if (StringUtils.isEmpty(phone)) {
            false
        } else {
            // matches needs the whole string to fit, so "+8613812345678" or a number with spaces
            // fails and is returned unmasked.
            Regex(PHONE_REGEX).matches(phone)
        }
    }

    /**
     * 手机号正则
     */
    private const val PHONE_BLUR_REGEX = "(\\d{3})\\d{4}(\\d{4})"

    /**
     * 手机号模糊正则
     */
    private const val PHONE_BLUR_REPLACE_REGEX = "$1****$2"

    /**
     * 手机号模糊化
     */
    fun blurPhone(phone: String): String {
        // Only numbers matching the phone pattern are masked; anything else, including empty
        // input, is returned unchanged.
        if (!checkPhone(phone)) {
            return phone
        }
        // Keeps the first three and last four digits, so "13812345678" becomes "138****5678".
        return phone.replace(
            PHONE_BLUR_REGEX.toRegex(), PHONE_BLUR_REPLACE_REGEX
        )
    }
}
