/*
 * View holder that inflates the address-editing layout and runs only the base holder's binding. It
 * reads nothing from the message itself.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class AddressMessageHolder extends MessageBaseHolder {

    public AddressMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_edit_address;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // No field of this layout is filled here; only the base holder's binding runs.
        super.layoutViews(msg, position);


    }
}
