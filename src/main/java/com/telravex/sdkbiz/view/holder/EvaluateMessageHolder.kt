/*
 * Binds an evaluation chat message to a star rating row whose behaviour depends on the current
 * order's evaluation status. When that status equals 10, the bar is read-only and is filled with
 * the star count fetched for the order's uuid. Otherwise the bar starts at zero, and any star
 * change, like a tap on the go link, sends an EVALUATE click to the chat's item click provider.
 * The base holder's layoutViews runs last.
 */
package com.telravex.sdkbiz.view.holder

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.EvaluateMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder
import com.willy.ratingbar.ScaleRatingBar
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.net.response.EvaluateBrowserEntity
import com.telravex.sdkbiz.view.viewmodel.EvaluateViewModel

class EvaluateMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    private val evaluateViewModel = EvaluateViewModel()

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_evaluate
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        val message = msg as EvaluateMessageBean
        val startRatingBar = itemView.findViewById<ScaleRatingBar>(R.id.startRatingBar)
        itemView.findViewById<TextView>(R.id.tvGoStart).setOnClickListener {
            properties.itemClickProvider.clickMessage(MessageCustom.EVALUATE, null)
        }
        // A null order or a null status makes this false, so that message falls into the rateable
        // branch.
        if (BusinessFlown.orderBaseInfo?.evaluationStatus?.equals(10) == true) {
            // Already evaluated: the rating bar only shows the stored stars
            startRatingBar.setOnTouchListener { _, _ -> true }
            // A missing uuid is sent as an empty string; a null result stores 0 stars on the
            // message.
            evaluateViewModel.getEvaluateInfo(BusinessFlown.orderBaseInfo?.uuid ?: "")
                .observeForever {
                    message.starNum = (it as EvaluateBrowserEntity?)?.starNum?.toFloat() ?: 0f
                    // The rating is applied in a posted runnable, so it lands on the bar's thread
                    // after the current pass.
                    startRatingBar.post {
                        startRatingBar.rating = message.starNum
                    }
                }
        } else {
            // The old listener is cleared before the reset to 0, so the reset does not send an
            // EVALUATE click; the new listener is attached only after.
            startRatingBar.setOnRatingChangeListener(null)
            startRatingBar.rating = 0f
            startRatingBar.setOnRatingChangeListener { _, _, _ ->
                properties.itemClickProvider.clickMessage(MessageCustom.EVALUATE, null)
            }
        }
        super.layoutViews(msg, position)
    }
}
