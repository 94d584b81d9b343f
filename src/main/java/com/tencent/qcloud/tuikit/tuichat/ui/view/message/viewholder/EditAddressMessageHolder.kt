/*
 * Shows a full-width address-editing card inside the chat and reports taps on its edit area to the
 * click provider.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class EditAddressMessageHolder(itemView: View?) : MessageContentHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_edit_address
    }

    /**
     * Binds the same way for every message type; the message itself is never read.
     */
    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemView.findViewById<RelativeLayout>(R.id.llAddressContent).layoutParams = params

        // Only the EDIT_ADDRESS action is sent, with a null payload, so the receiver gets no
        // message data.
        itemView.findViewById<RelativeLayout>(R.id.rlEditAddress).setOnClickListener {
            properties.itemClickProvider.clickMessage(MessageCustom.EDIT_ADDRESS, null)
        }
    }

    override fun getMessageBackground(msg: TUIMessageBean): Drawable? {
        return null
    }

}
