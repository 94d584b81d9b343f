/*
 * Binds PatientInfo into patient rows: the name, a summary line of sex, age and phone, a sex icon,
 * a selection icon and a relation label. The selection icon only reflects isSelect. The adapter
 * never changes isSelect, so toggling a patient means updating the item and rebinding its row.
 */
package com.telravex.sdkbiz.view.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.net.response.PatientInfo
import com.telravex.sdkbiz.utils.RelationUtil

class PatientAdapter(data: MutableList<PatientInfo>?):BaseQuickAdapter<PatientInfo,BaseViewHolder>(R.layout.item_patient,data) {

    override fun convert(holder: BaseViewHolder, item: PatientInfo) {


        holder.setText(R.id.mCustomerName,item.userName)
        var sex = "男"
        // A sex of 0 selects the male text and icon. Any other value selects the female ones.
        if(item.sex == 0){
            sex = "男"
        }else{
            sex = "女"
        }
        // Sex text, age with the years suffix and phone are joined by spaces. For example, sex 1
        // and age 30 give the female text, then 30 with the suffix, then the phone.
        holder.setText(R.id.mPatientInfo, "$sex ${item.age}岁 ${item.phone}")

        if(item.sex == 0){
            Glide.with(context).load(R.mipmap.icon_male).into(holder.getView<ImageView>(R.id.iv_sex))
        }else{
            Glide.with(context).load(R.mipmap.icon_female).into(holder.getView<ImageView>(R.id.iv_sex))
        }

        // The selected or normal icon is loaded on every bind, so recycled rows follow the current
        // isSelect.
        if(item.isSelect){
            Glide.with(context).load(R.mipmap.icon_selected).into(holder.getView<ImageView>(R.id.iv_select))
        }else{
            Glide.with(context).load(R.mipmap.icon_normal).into(holder.getView<ImageView>(R.id.iv_select))
        }

        // With a null relation, RelationUtil is not called and null is passed as the text.
        holder.setText(R.id.tv_relation,item.relation?.let { RelationUtil.convertValue(it) })
    }

}
