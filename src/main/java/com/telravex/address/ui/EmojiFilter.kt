/*
 * Blocks input containing any character from the two listed ranges, or input that is exactly one
 * space, by returning an empty replacement; returning null keeps the edit as typed.
 */
package com.telravex.address.ui

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        i: Int,
        i1: Int,
        spanned: Spanned?,
        i2: Int,
        i3: Int
    ): CharSequence? {
        val pattern = Pattern.compile(
            "[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        // Matches the whole source rather than only i to i1.
        val matcher: Matcher = pattern.matcher(source.toString())
        var res: String?
        return if (matcher.find()) {
            res = ""
            res
        } else if (" " == source.toString()) {
            res = ""
            res
        } else {
            null
        }
    }
}
