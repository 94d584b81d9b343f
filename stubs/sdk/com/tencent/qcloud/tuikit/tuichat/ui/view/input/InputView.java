// Stand-in for the project's customised Tencent TUIChat (not served): the chat's input bar: a text
// box and send button, a picture button, and the rights (权益) button, shown only when the user
// has rights (ChatView.setRightsEnable). Built in code (no resources).
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom;

public class InputView extends LinearLayout {

    public interface OnInputListener {
        void onSendText(String text);

        /** code is MessageCustom.CLICK_SEND_IMAGE or CLICK_EQUITY. */
        void onInputClick(int code);
    }

    private final EditText textInput;
    private final Button equityButton;
    private OnInputListener onInputListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textInput = new EditText(context);
        addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addButton(context, "图片", v -> click(MessageCustom.CLICK_SEND_IMAGE));
        equityButton = addButton(context, "权益", v -> click(MessageCustom.CLICK_EQUITY));
        equityButton.setVisibility(GONE);
        addButton(context, "发送", v -> send());
    }

    private Button addButton(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void appendText(String text) {
        if (text != null) {
            textInput.append(text);
        }
    }

    public void setRightsEnable(boolean enable) {
        equityButton.setVisibility(enable ? VISIBLE : GONE);
    }

    private void click(int code) {
        if (onInputListener != null) {
            onInputListener.onInputClick(code);
        }
    }

    private void send() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || onInputListener == null) {
            return;
        }
        onInputListener.onSendText(text);
        textInput.setText("");
    }
}
