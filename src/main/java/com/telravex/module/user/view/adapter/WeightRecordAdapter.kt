/*
 * Shows weight log entries as rows with a checkbox, date, weight in kg and BMI, each value placed
 * above its label. Toggling a checkbox writes the new state to the item's isSelected and redraws
 * every row.
 */
package com.telravex.module.user.view.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.WeightLogInnerList

/**
 * 体重记录
 */
class WeightRecordAdapter(data: MutableList<WeightLogInnerList>?) :
    BaseQuickAdapter<WeightLogInnerList, BaseViewHolder>(R.layout.item_weight_record, data) {

    override fun convert(holder: BaseViewHolder, item: WeightLogInnerList) {
        holder.setIsRecyclable(false)
        holder.getView<CheckBox>(R.id.check_box).isChecked = item.isSelected
        holder.getView<TextView>(R.id.tv_date).text = item.logDate + "\n日期"
        holder.getView<TextView>(R.id.tv_weight).text = item.weight.toString() + "kg\n体重"
        holder.getView<TextView>(R.id.tv_bmi).text = item.bmi.toString() + "\nBMI"

        holder.getView<CheckBox>(R.id.check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            item.isSelected = isChecked
            // Rebinds every row rather than only this one, which resets each checkbox from its
            // item's isSelected.
            notifyDataSetChanged()
        }

    }
}
