/*
 * Binds each blood sugar log entry to a row with its date, its value in mmol/L and a checkbox
 * whose state is stored on the item's isSelected field.
 */
package com.telravex.module.user.view.adapter

import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.FbgLogInnerList

/**
 * Description: 用户血糖记录的adapter
 */
class BloodSugarRecordAdapter(data: MutableList<FbgLogInnerList>?) :
    BaseQuickAdapter<FbgLogInnerList, BaseViewHolder>(R.layout.item_blood_sugar_record, data) {
    override fun convert(holder: BaseViewHolder, item: FbgLogInnerList) {
        item.let { data ->
            holder.apply {
                setIsRecyclable(false)
                getView<CheckBox>(R.id.check_box).isChecked = data.isSelected
                getView<TextView>(R.id.tv_date).text = "${data.logDate}\n日期"
                getView<TextView>(R.id.tv_blood_sugar).text = "${data.fbg}mmol/L\n血糖"
                // The listener is attached after the checked state is set, and on each change it
                // copies the box state to the item and rebinds the whole list.
                getView<CheckBox>(R.id.check_box).setOnCheckedChangeListener { _, isChecked ->
                    data.isSelected = isChecked
                    notifyDataSetChanged()
                }
            }
        }
    }
}
