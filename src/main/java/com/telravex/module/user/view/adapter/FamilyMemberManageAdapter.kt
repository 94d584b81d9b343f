/*
 * Binds each family member to a row showing the name, the relation label, a head image, and a
 * sex-and-age line. FamilyMemberViewModel.getHeadPicByRelation picks the head image from relation
 * and sex. The edit icon is hidden for the member whose relation is "MYSELF".
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.viewmodel.FamilyMemberViewModel

class FamilyMemberManageAdapter(context: Context, data: MutableList<FamilyMemberBean>?) : BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(R.layout.item_family_member_manage, data) {

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tvRelation,item.relationName)
        holder.setImageDrawable(
            R.id.iv_head, context.getDrawable(
                FamilyMemberViewModel.getHeadPicByRelation(
                    item.relation,
                    item.sex
                )
            )
        )
        // sex 0 shows the male label and any other value the female one, with the age and a years
        // suffix appended; sex 0 and age 30 give "男 30岁".
        if(item.sex==0L){
            holder.getView<TextView>(R.id.tv_sex_age).text = "男 "+item.age+"岁";
        }else{
            holder.getView<TextView>(R.id.tv_sex_age).text = "女 "+item.age+"岁";
        }
        // setGone hides the edit icon only for the user's own entry; every other relation keeps it
        // visible.
        holder.setGone(R.id.ivEdit, TextUtils.equals(item.relation,"MYSELF"))
    }
}
