/*
 * Renders one health-file menu tab per HealthFileMenuBean, switching the background, icon and text
 * selection state on the bean's isSelected flag. The adapter never changes that flag, so the tab
 * shown as selected follows whatever the caller puts in the beans before refreshing.
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.bean.HealthFileMenuBean

class HealthFileMenuAdapter(private var mContext: Context, data: MutableList<HealthFileMenuBean>?) : BaseQuickAdapter<HealthFileMenuBean, BaseViewHolder>(R.layout.item_health_file_menu,data) {
    override fun convert(holder: BaseViewHolder, item: HealthFileMenuBean) {
        val tabLayout = holder.getView<ConstraintLayout>(R.id.tabLayout)
        val clInnerLayout = holder.getView<ConstraintLayout>(R.id.clInnerLayout)
        val ivMenuIcon = holder.getView<ImageView>(R.id.iv_menu_icon)
        val tvMenuName = holder.getView<TextView>(R.id.tv_menu_name)
        tvMenuName.text = item.name
        // 选中状态
        if (item.isSelected) {
            tabLayout.background = mContext.resources.getDrawable(R.mipmap.health_file_menu_select_bg)
            clInnerLayout.background = null
            ivMenuIcon.setImageResource(item.selectIcon)
            tvMenuName.isSelected = true
        }else{
            tabLayout.background = null
            clInnerLayout.background = mContext.resources.getDrawable(R.drawable.bg_of_white_10radius)
            ivMenuIcon.setImageResource(item.unselectIcon)
            tvMenuName.isSelected = false
        }
    }
}
