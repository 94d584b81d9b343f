/*
 * Cuts typed or pasted text so that the field never grows past maxInputLength chars.
 */
package com.telravex.module.user.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入长度限制：超出 maxInputLength 的字符不再接收（默认不限）
 */
public class CharInputFilter implements InputFilter {

    private int maxInputLength = Integer.MAX_VALUE;

    public int getMaxInputLength() {
        return maxInputLength;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after the replaced range is freed. With a limit of 10, 8 chars present and
        // nothing selected, pasting 5 chars gives keep = 2, so only the first 2 are taken.
        int keep = maxInputLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        // 只截取还放得下的部分
        return keep >= end - start ? null : source.subSequence(start, start + keep);
    }
}
