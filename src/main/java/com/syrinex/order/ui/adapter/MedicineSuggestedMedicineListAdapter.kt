/*
 * Binds AdviceDetailVOS rows of a suggested-medicine list through a multi-type adapter whose
 * delegate maps every position to the single MEDICINE type. The init block registers both the type
 * resolver and its layout before any row is bound, and convert draws only rows of that type. Each
 * row gets a prescription label, name, compensation badge, usage line, quantity and price. Every
 * view is written on each branch, so recycled rows keep nothing from earlier items.
 */
package com.syrinex.order.ui.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.ext.gone
import com.syrinex.app.ext.visible
import com.syrinex.lib.R
import com.syrinex.order.viewmodel.AdviceDetailVOS
import com.syrinex.order.viewmodel.DosageEntity
import kotlinx.android.synthetic.main.layout_medicine_list_item.view.*

class MedicineSuggestedMedicineListAdapter(data: MutableList<AdviceDetailVOS>) :
    BaseDelegateMultiAdapter<AdviceDetailVOS, BaseViewHolder>(data) {

    companion object {
        /**
         * This is the only view type: getItemType returns it and it keys the registered layout.
         */
        const val MEDICINE = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AdviceDetailVOS>() {
            override fun getItemType(data: MutableList<AdviceDetailVOS>, position: Int): Int {
                return MEDICINE
            }
        })
        // Without this registration the MEDICINE type would have no layout to inflate.
        getMultiTypeDelegate()?.addItemType(MEDICINE, R.layout.layout_medicine_list_item)
    }

    override fun convert(helper: BaseViewHolder, item: AdviceDetailVOS) {
        // Any other view type would leave the row unbound, but the delegate above never returns
        // one.
        when (helper.itemViewType) {
            MEDICINE -> {
                val itemView = helper.itemView

                // The exact string "1" gets the OTC label, and every other value, including null,
                // gets the other label.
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

                // Non-empty referDosage text wins over the dosage JSON and is shown after the same
                // prefix.
                if (item.referDosage.isNullOrEmpty()) {
                    //用法用量
                    var dosage: DosageEntity? = runCatching { GsonUtils.fromJson(item.dosage, DosageEntity::class.java) }.getOrNull()
                    // runCatching turns a parse exception into null, so bad dosage JSON blanks the
                    // usage line instead of failing the bind.
                    if (dosage == null) {
                        itemView.mMedicineUsage.text = ""
                    } else {
                        // Fields are placed in order: method, frequency, count plus unit, then
                        // days. For example, dosDay 7 ends the text with "使用7天".
                        var dosageString = "用法用量：${dosage.dosMethod}，" +
                                "${dosage.dosFreq}，每次${dosage.dosCount}${dosage.dosUnit}，" +
                                "使用${dosage.dosDay}天"
                        itemView.mMedicineUsage.text = dosageString
                    }
                } else {
                    itemView.mMedicineUsage.text = "用法用量：${item.referDosage}"
                }

                // A num of 2 shows "X2". Price uses toString with no formatting.
                itemView.mMedicineNum.text = "X${item.num}"
                itemView.mMedicinePrice.text = item.price.toString()

            }
        }

    }
}
