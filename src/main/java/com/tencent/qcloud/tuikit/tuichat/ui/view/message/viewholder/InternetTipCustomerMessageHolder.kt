/*
 * Builds a tip line from a message's list of link entities, joining each entity's text into one
 * styled string. Every piece gets a colour, and pieces with a URL also become tappable spans that
 * hand the entity to the click provider. LinkMovementMethod is what lets those taps reach the
 * spans.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.InternetLinkCustomerMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class InternetTipCustomerMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_internet_tip
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        // The base layout runs first; messages of other types add nothing to the tip text.
        super.layoutViews(msg, position)
        if (msg is InternetLinkCustomerMessageBean) {
            val builder = SpannableStringBuilder()
            val entityList = msg.linkEntity
            // A null list leaves the builder empty, so the tip view is set to empty text.
            entityList?.forEachIndexed { index, it ->
                val text = it.text
                val spannableString = SpannableString(text ?: "")
                // Color.parseColor throws on text it cannot read, such as "#12"; that case and a
                // missing colour both fall back to grey #999999.
                val color = try {
                    Color.parseColor(it.color ?: "#999999")
                } catch (e: Exception) {
                    Color.parseColor("#999999")
                }
                // A null text gives the range 0 to 0 over an empty string.
                spannableString.setSpan(ForegroundColorSpan(color), 0, text?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                if (!TextUtils.isEmpty(it.url)) {
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            properties.itemClickProvider.clickMessage(MessageCustom.CLICK_LINKED_URL, it)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Link drawing re-reads the entity colour with #f39800, not #999999,
                            // as its fallback, and turns underlining off.
                            ds.color = try {
                                Color.parseColor(it.color ?: "#f39800")
                            } catch (e: Exception) {
                                Color.parseColor("#f39800")
                            }
                            ds.isUnderlineText = false
                        }
                    }, 0, text?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.append(spannableString)
            }

            itemView.findViewById<TextView>(R.id.chat_tips_tv).text = builder
            itemView.findViewById<TextView>(R.id.chat_tips_tv).movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
