// Stand-in for Tencent TUIChat (not served): the built-in holder of text messages (and of custom
// messages no holder is registered for): the display text in a bubble.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {

    private final TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        int padding = dp(itemView.getContext(), 10);
        msgBodyText.setPadding(padding, padding, padding, padding);
        msgBodyText.setTextColor(Color.parseColor("#333333"));
        msgBodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (msgContentFrame != null) {
            msgContentFrame.addView(msgBodyText);
        }
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.onGetDisplayString());
    }
}
