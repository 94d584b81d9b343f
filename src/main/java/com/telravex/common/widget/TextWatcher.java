package com.telravex.common.widget;

import android.text.Editable;

/**
 * 只关心输入完成后内容的 TextWatcher
 */
public class TextWatcher implements android.text.TextWatcher {

    private final TextListener listener;

    public TextWatcher(TextListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.afterTextChanged(s);
    }

    public interface TextListener {
        void afterTextChanged(Editable s);
    }
}
