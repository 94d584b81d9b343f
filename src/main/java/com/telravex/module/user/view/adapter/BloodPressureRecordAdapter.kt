/*
 * Binds each blood pressure log entry to a row showing its date, systolic and diastolic values,
 * and a selection checkbox. Selection is kept on each item's isSelected field, so the data list,
 * not the views, records which rows are ticked.
 */
package com.telravex.module.user.view.adapter

import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.SdbpLogInnerList

/**
 * Description: 用户血压记录的adapter
 */
class BloodPressureRecordAdapter(data: MutableList<SdbpLogInnerList>?) :
    BaseQuickAdapter<SdbpLogInnerList, BaseViewHolder>(R.layout.item_blood_pressure_record, data) {
    override fun convert(holder: BaseViewHolder, item: SdbpLogInnerList) {
        item.let { dataBean ->
            holder.apply {
                setIsRecyclable(false)
                getView<CheckBox>(R.id.check_box).isChecked = dataBean.isSelected
                getView<TextView>(R.id.tv_date).text = "${dataBean.logDate}\n日期"
                getView<TextView>(R.id.tv_pressure_high).text = "${dataBean.sbp}mmHg\n收缩压"
                getView<TextView>(R.id.tv_pressure_low).text = "${dataBean.dbp}mmHg\n舒张压"
                // Ticking writes the new state back to the item and rebinds every row, so all
                // checkboxes are redrawn from item data.
                getView<CheckBox>(R.id.check_box).setOnCheckedChangeListener { _, isChecked ->
                    dataBean.isSelected = isChecked
                    notifyDataSetChanged()
                }
            }
        }
    }
}
