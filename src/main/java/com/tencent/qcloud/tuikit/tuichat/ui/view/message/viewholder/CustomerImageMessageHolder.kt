/*
 * Shows a custom message's image as a rounded thumbnail and, on tap, hands the image URL to the
 * click provider for previewing. layoutVariableViews filters by message type, then performImage
 * loads the picture and wires up the click.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.widget.ImageView
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomerImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class CustomerImageMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val contentImage: ImageView = itemView.findViewById(R.id.content_image_iv)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_customer_image
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {

        // Clears the content frame's background so only the rounded image shows.
        msgContentFrame.background = null
        if(msg is CustomerImageMessageBean) {
            performImage(msg)
        }
    }

    private fun performImage(msg: CustomerImageMessageBean) {
        val url = msg.imageUrl
        GlideEngine.loadCornerImageWithoutPlaceHolder(contentImage, url, null, 10f)
        // The click sends a one-element list holding this URL; each bind replaces the listener, so
        // a recycled view reports the image it was last bound to.
        val uris: MutableList<String> = ArrayList()
        uris.add(url)
        contentImage.setOnClickListener {
            properties.itemClickProvider.clickMessage(MessageCustom.CLICK_PRE_IMAGE, uris)
        }
    }
}
