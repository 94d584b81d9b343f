/*
 * Renders a diagnosis message as a full-width card with two labelled lines, the user's situation
 * and a consultation summary, and supplies no message background.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.DiagnoseMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class DiagnoseMessageHolder(itemView: View?) : MessageContentHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_diagnose
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Messages of any other type leave the views untouched.
        if (msg !is DiagnoseMessageBean) {
            return
        }
        // MATCH_PARENT width stretches the card across the row instead of wrapping its text.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        itemView.findViewById<RelativeLayout>(R.id.rlContent).layoutParams = params
        itemView.findViewById<TextView>(R.id.TVDiagnoseTitle).text = "初步诊断：" + msg.userSituation
        itemView.findViewById<TextView>(R.id.re_edit).text = "问诊小结：" + msg.summary
    }

    /**
     * Returns null for every message, so no drawable is supplied for the content area.
     */
    override fun getMessageBackground(msg: TUIMessageBean?): Drawable? {
        return null
    }
}
