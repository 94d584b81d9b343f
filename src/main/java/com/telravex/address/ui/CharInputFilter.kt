/*
 * Trims each edit so it adds no more than the room left under maxInputLength; the default of -1
 * turns the cap off.
 */
package com.telravex.address.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入长度限制，超出的部分被截掉；未设置时不限制
 */
class CharInputFilter : InputFilter {
    private var maxInputLength = -1

    fun setMaxInputLength(maxInputLength: Int) {
        this.maxInputLength = maxInputLength
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (maxInputLength < 0 || source == null || dest == null) {
            return null
        }
        // 替换掉的部分不计入已有长度
        val keep = maxInputLength - (dest.length - (dend - dstart))
        // Example: max 10, 8 chars present with 2 selected gives keep = 4, so pasting 5 chars
        // inserts the first 4; keep at or below zero rejects the edit, and null accepts it whole.
        return when {
            keep <= 0 -> ""
            keep >= end - start -> null
            else -> source.subSequence(start, start + keep)
        }
    }
}
