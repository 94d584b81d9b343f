/*
 * Binds an UnknownMessageBean's text into msg_body_tv. It always uses the left content background,
 * whichever side the message belongs to.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UnknownMessageBean;

public class UnknownMessageHolder extends MessageContentHolder {

    private final TextView msgBodyText;

    public UnknownMessageHolder(View itemView) {
        super(itemView);
        // The view is looked up once and reused on each bind.
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_unknown;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves the view unchanged.
        if (!(msg instanceof UnknownMessageBean)) {
            return;
        }

        UnknownMessageBean message = (UnknownMessageBean) msg;
        // This may set null text when the bean found no custom element or data.
        msgBodyText.setText(message.getText());
    }

    @Override
    protected Drawable getMessageBackground(TUIMessageBean msg) {
        // Loaded from the item's context on every call; the message argument is not read.
        return ContextCompat.getDrawable(itemView.getContext(), R.drawable.left_content_backgroud);
    }

}
