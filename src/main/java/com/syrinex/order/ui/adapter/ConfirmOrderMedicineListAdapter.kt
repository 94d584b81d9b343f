/*
 * Binds each AdviceDetailVOS row of a confirm-order medicine list into one fixed item layout, with
 * BaseQuickAdapter calling convert once per bound row. Every view is written on both branches of
 * each check, so a recycled row never keeps values from the previous item.
 */
package com.syrinex.order.ui.adapter

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.ext.gone
import com.syrinex.app.ext.visible
import com.syrinex.lib.R
import com.syrinex.order.viewmodel.AdviceDetailVOS
import kotlinx.android.synthetic.main.layout_confirm_order_medicine_list_item.view.*

class ConfirmOrderMedicineListAdapter(data: MutableList<AdviceDetailVOS>) :
    BaseQuickAdapter<AdviceDetailVOS, BaseViewHolder>(R.layout.layout_confirm_order_medicine_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: AdviceDetailVOS) {
        val itemView = helper.itemView
        // The placeholder text shows only when the picture URL is null or empty. Glide still loads
        // below, so any earlier request on this recycled image view is replaced.
        if (item.outPicUrl.isNullOrEmpty()) {
            itemView.mMedicineCoverNoText.visible()
        } else {
            itemView.mMedicineCoverNoText.gone()
        }
        Glide.with(itemView).load(item.outPicUrl).into(itemView.mMedicineCover)

        // Only the exact string "1" gets the OTC label. Any other value, null included, gets the
        // other label text and background.
        if (item.prescriptionType == "1") {
            itemView.mLabel.text = "OTC"
            itemView.mLabel.background = ContextCompat.getDrawable(
                helper.itemView.context,
                R.drawable.bg_medicine_suggested_label_05d5b0
            )
        } else {
            itemView.mLabel.text = "处方药"
            itemView.mLabel.background = ContextCompat.getDrawable(
                helper.itemView.context,
                R.drawable.bg_medicine_suggested_label_ffb02c
            )
        }

        // Falls back to commonName when medName is null or empty. For example, a medName of ""
        // shows commonName.
        if (item.medName.isNullOrEmpty()) {
            itemView.mMedicineName.text = item.commonName
        } else {
            itemView.mMedicineName.text = item.medName
        }

        if (item.isCompensate() == 1) {
            itemView.mLabelCompensate.visible()
        } else {
            itemView.mLabelCompensate.gone()
        }
        // A num of 3 shows "X3". Price is shown through toString with no formatting.
        itemView.mMedicineNum.text = "X${item.num}"
        itemView.mMedicinePrice.text = item.price.toString()
    }
}
