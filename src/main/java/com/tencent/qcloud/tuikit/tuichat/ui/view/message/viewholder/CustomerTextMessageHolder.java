/*
 * Binds a CustomTextMessageBean into msg_body_tv of the text layout. It also applies a font size
 * and a text color that depends on the message's side, taking each from properties only when the
 * value is non-zero.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomerTextMessageHolder extends MessageContentHolder {

    private final TextView msgBodyText;

    public CustomerTextMessageHolder(View itemView) {
        super(itemView);
        // The view is looked up once here and reused on every bind.
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves the text view exactly as it was.
        if (!(msg instanceof CustomTextMessageBean)) {
            return;
        }
        CustomTextMessageBean message = (CustomTextMessageBean) msg;

        msgBodyText.setVisibility(View.VISIBLE);
        // getText strips "&role=doctor" from the raw text before it is shown.
        msgBodyText.setText(message.getText());

        // A value of zero means unset, so the size or color already on the view is kept.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }

        // The user's own messages take the right-side color, and all others take the left-side
        // color.
        if (message.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }
}
