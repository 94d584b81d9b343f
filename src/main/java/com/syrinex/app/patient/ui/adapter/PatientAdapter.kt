/*
 * Binds PatientInfo rows with the name, a sex, age and phone summary, a sex icon, a selected icon
 * and a relation label mapped from a code to display text. Sex 0 counts as male for both the text
 * and the icon, and any other value counts as female.
 */
package com.syrinex.app.patient.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.patient.viewmodel.PatientInfo
import com.syrinex.lib.R

class PatientAdapter(data: List<PatientInfo>?) : BaseQuickAdapter<PatientInfo, BaseViewHolder>(
    R.layout.item_patient,
    data) {

    override fun convert(helper: BaseViewHolder, item: PatientInfo) {
        helper.setText(R.id.mCustomerName, item.userName)
        helper.setText(R.id.mPatientInfo,
            (if (item.sex == 0) "男" else "女") + " " + item.age + "岁 " + item.phone)
        if (item.sex == 0) {
            Glide.with(context).load(R.drawable.icon_male).into(helper.getView<ImageView>(R.id.iv_sex))
        } else {
            Glide.with(context).load(R.drawable.icon_female).into(helper.getView<ImageView>(R.id.iv_sex))
        }
        if (item.isSelect) {
            Glide.with(context).load(R.drawable.icon_selected).into(helper.getView<ImageView>(R.id.iv_select))
        } else {
            Glide.with(context).load(R.drawable.icon_normal).into(helper.getView<ImageView>(R.id.iv_select))
        }
        // A null relation skips convertValue and passes null as the text.
        helper.setText(R.id.tv_relation, item.relation?.let { convertValue(it) })

    }

    /**
     * Maps relation codes to display groups: MOTHER and FATHER share one label, DAUGHTER and SON
     * share another, and any unknown code falls back to the same text as OTHER.
     */
    private fun convertValue(ralation: String): String {
        return when (ralation) {
            "MOTHER" -> "父母"
            "FATHER" -> "父母"
            "DAUGHTER" -> "子女"
            "SON" -> "子女"
            "SPOUSE" -> "配偶"
            "OTHER" -> "其他"
            "MYSELF" -> "本人"

            else -> {
                "其他"
            }
        }
    }
}
