/*
 * Builds the bottom tab bar. Each bean supplies a name and a selector drawable, and the bean's
 * isSelect flag is copied into the selected state of both the icon and the text, so the selector
 * shows the current tab's state.
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.bean.MainBottomMenuBean

class MainMenuAdapter(private var mContext:Context,data: MutableList<MainBottomMenuBean>?): BaseQuickAdapter<MainBottomMenuBean, BaseViewHolder>(
    R.layout.item_main_tab_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MainBottomMenuBean) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.menuName
        ivIcon.setImageDrawable(mContext.resources.getDrawable(item.menuIconSelectorDrawable))
        ivIcon.isSelected = item.isSelect
        tvName.isSelected = item.isSelect
    }
}
