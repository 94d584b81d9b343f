/*
 * Renders a medicine-suggestion card showing the patient name and visit time, and passes the whole
 * message to the click provider when its suggestion area is tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.MedicineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class MedicineSuggestedMessageHolder(itemView: View?) : MessageContentHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_medicine
    }

    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        // A null message or one of another type returns before any view is touched.
        if (msg !is MedicineMessageBean) {
            return
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        itemView.findViewById<RelativeLayout>(R.id.rlContent).layoutParams = params
        itemView.findViewById<TextView>(R.id.patientName).text = "就诊人: " + msg.tocureName+""
        itemView.findViewById<TextView>(R.id.tocureTime).text = "时间:"  +msg.tocureTime+""
        // The listener captures this bind's bean and each medicine bind replaces it, so a recycled
        // row reports the message it last bound as a medicine card.
        itemView.findViewById<RelativeLayout>(R.id.rlScanSuggestion).setOnClickListener {
            properties.itemClickProvider.clickMessage(MessageCustom.CLICK_MEDICINE_SUGGESTED, msg)
        }
    }

    /**
     * No drawable is returned for any message.
     */
    override fun getMessageBackground(msg: TUIMessageBean?): Drawable? {
        return null
    }
}
