/*
 * Blocks edits whose inserted text matches the pattern's character ranges, or is exactly one
 * space, by replacing it with empty text.
 */
package com.telravex.module.user.view

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        val emoji = Pattern.compile(
            "[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        val emojiMatcher = emoji.matcher(source.toString())
        // find() matches anywhere, so one matching character drops the whole insertion.
        return if (emojiMatcher.find()) {
            ""
        } else if (" " == source.toString()) {
            ""
        } else {
            // Null accepts the insertion unchanged.
            null
        }
    }
}
