/*
 * Shows a fixed notice that the doctor prescribes only after a diagnosis, painted in two colours.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class InternetTipMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_internet_tip
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        val builder = SpannableStringBuilder("据互联网诊疗相关规范， 医生必须严格依据病情诊断后，出具解决方案，不接受直接指定药品或品牌开药。")
        val firstStyleSpan = ForegroundColorSpan(Color.parseColor("#A2A6A7"))
        val endStyleSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        // The 48-character text splits at offset 33, just after the comma that ends the first
        // clauses: 0 to 33 is grey #A2A6A7 and 33 to 48 is dark #333333. setSpan throws if an end
        // passes the text length, so editing the sentence means recomputing both offsets.
        builder.setSpan(firstStyleSpan, 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(endStyleSpan, 33, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemView.findViewById<TextView>(R.id.chat_tips_tv).text = builder
    }
}
