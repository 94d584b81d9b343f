/*
 * Binds score cards. The adapter-wide isValid flag chooses the active or invalid background and
 * arrow selector for every card. Each card shows its code, name, three amounts with two decimals,
 * end date and usage description, plus an expiry tip only when a notice is present. The
 * description panel follows item.isShowDesc. A tap on the arrow flips that flag and rebinds the
 * whole list. A tap on the matching-goods row opens a dialog showing useScope.
 */
package com.telravex.module.user.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.utils.DateUtils
import com.telravex.module.user.R
import com.telravex.module.user.net.response.UserScoreCardListResponse

/**
 * isValid is mutable, but a change only shows on the next bind, for example after
 * notifyDataSetChanged.
 */
class ScoreCardAdapter(
    data: MutableList<UserScoreCardListResponse.InfoRespsDTO>?
    , var isValid: Boolean
)
    : BaseQuickAdapter<UserScoreCardListResponse.InfoRespsDTO, BaseViewHolder>(
    R.layout.item_score_card
    , data
) {
    override fun convert(holder: BaseViewHolder, item: UserScoreCardListResponse.InfoRespsDTO) {
        runCatching {
            if (isValid) {
                holder.setBackgroundResource(R.id.clScoreLayout, R.mipmap.score_list_bg)
                holder.setImageResource(R.id.ivExpandCollapse, R.drawable.selector_expand_collapse)
            } else {
                holder.setBackgroundResource(R.id.clScoreLayout, R.mipmap.score_list_bg_invalid)
                holder.setImageResource(R.id.ivExpandCollapse, R.drawable.selector_expand_collapse_invalid)
            }
            // This value is always overwritten by the isShowDesc branch below.
            holder.getView<ImageView>(R.id.ivExpandCollapse).isSelected = true
            // An empty or null notice hides the tip and also clears its text, so a recycled row
            // does not keep an earlier card's notice.
            if (TextUtils.isEmpty(item.noticeCopywriting)) {
                holder.setGone(R.id.llExpireTip, true)
                holder.setText(R.id.tvExpireDesc, "")
            } else {
                holder.setGone(R.id.llExpireTip, false)
                holder.setText(R.id.tvExpireDesc, item.noticeCopywriting)
            }
            holder.setText(R.id.tvCardNumber, "NO:${item.savingCardCode}")
            holder.setText(R.id.tvCardName, item.cashCardRuleName)
            // A null amount shows "0.00"; otherwise the value is converted to Double and formatted
            // with two fraction digits, so 12.5 becomes "12.50". The two lines below follow the
            // same rule.
            holder.setText(R.id.tvScoreBalance, if (item.overAmount == null) "0.00" else NumberUtils.format(item.overAmount.toDouble(), 2))
            holder.setText(R.id.tvScoreTotal, if (item.totalAmount == null) "0.00" else NumberUtils.format(item.totalAmount.toDouble(), 2))
            holder.setText(R.id.tvScoreFreeze, if (item.frozenAmount == null) "0.00" else NumberUtils.format(item.frozenAmount.toDouble(), 2))
            // endTime is formatted with the year/month/day pattern and the 到期 suffix.
            holder.setText(R.id.tvValidDate, "${DateUtils.getFormatDate(item.endTime, "yyyy年MM月dd日")}到期")
            holder.setText(R.id.tvDescription, item.useDesc)
            val expandCollapseBtn = holder.getView<ImageView>(R.id.ivExpandCollapse)
            val llDesc = holder.getView<LinearLayoutCompat>(R.id.llDesc)
            // The arrow is unselected while the description is open and selected while it is
            // closed.
            if (item.isShowDesc) {
                holder.getView<ImageView>(R.id.ivExpandCollapse)!!.isSelected = false
                llDesc.visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.ivExpandCollapse)!!.isSelected = true
                llDesc.visibility = View.GONE
            }
            // The toggle changes the item itself and then rebinds every row, so the open or closed
            // state survives scrolling and view recycling.
            expandCollapseBtn.setOnClickListener { v: View? ->
                item.isShowDesc = !item.isShowDesc
                notifyDataSetChanged()
            }
            val llMatchGoods = holder.getView<LinearLayoutCompat>(R.id.llMatchGoods)
            llMatchGoods.setOnClickListener { v: View? ->
                var dialog: AppDialog? = null
                dialog = AppDialog.Builder(context)
                    .setTitle("适用商品")
                    .setContent(item.useScope)
                    .setSingleButton("我知道了") { dialog?.dismiss() }
                    .setSingleButtonTextColor(context.resources.getColor(R.color.color_666666))
                    .create()
                dialog.show()
            }
        }.onFailure { it.printStackTrace() }
    }
}
