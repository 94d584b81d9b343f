package com.telravex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 登录按钮（布局中使用）
 */
public class ObserverButton extends AppCompatButton {

    public ObserverButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
