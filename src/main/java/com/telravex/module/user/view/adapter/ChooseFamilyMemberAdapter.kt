/*
 * Lists family members for selection. Each row shows the member's name, a head picture chosen by
 * FamilyMemberViewModel from relation and sex, and a marker on the member whose id equals
 * currentId.
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.viewmodel.FamilyMemberViewModel
import java.lang.ref.WeakReference

/**
 * 家庭成员列表
 */
class ChooseFamilyMemberAdapter(context : Context,data:MutableList<FamilyMemberBean>?) : BaseQuickAdapter<FamilyMemberBean,BaseViewHolder>(R.layout.item_family_member_choose,data) {

    /**
     * The Context is held weakly. Once it has been collected, getDrawable is skipped and a null
     * drawable is passed to the image view.
     */
    var mContext :WeakReference<Context> = WeakReference(context)

    /**
     * Starts at 0, so no member is marked unless one has id 0. Assigning a new value does not
     * rebind rows that are already shown.
     */
    var currentId : Long? = 0

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
        try {
            holder.getView<TextView>(R.id.tv_name).text = item.name
            holder.setImageDrawable(R.id.iv_head_pic,mContext.get()?.getDrawable(FamilyMemberViewModel.getHeadPicByRelation(item.relation,item.sex)))
            // Both branches set the marker's visibility because rows are recycled and may still
            // show a previous member's state.
            if(item.id == currentId){
                holder.getView<TextView>(R.id.tv_current_user).visibility = View.VISIBLE
            }else{
                holder.getView<TextView>(R.id.tv_current_user).visibility = View.GONE
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
}
