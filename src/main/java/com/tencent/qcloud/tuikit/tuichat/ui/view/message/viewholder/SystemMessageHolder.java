/*
 * Shows a SystemMessageBean's text in chat_tips_tv of the system layout, after the base holder's
 * binding has run.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class SystemMessageHolder extends MessageBaseHolder {

    private final TextView msgBodyText;

    public SystemMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_system;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base binding runs before the type check, so it applies to every message, including
        // ones whose text is left unchanged.
        super.layoutViews(msg, position);

        if (!(msg instanceof SystemMessageBean)) {
            return;
        }
        SystemMessageBean message = (SystemMessageBean) msg;
        // The text is set with no visibility or styling changes.
        msgBodyText.setText(message.getText());
    }
}
