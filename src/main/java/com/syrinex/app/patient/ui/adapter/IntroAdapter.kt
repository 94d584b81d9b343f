/*
 * Binds each Product's title and info text into an intro list row, with the same fields as
 * ServiceAdapter but its own layout and view ids.
 */
package com.syrinex.app.patient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.patient.viewmodel.Product
import com.syrinex.lib.R

class IntroAdapter(data: ArrayList<Product>?) : BaseQuickAdapter<Product, BaseViewHolder>(
    R.layout.layout_intro_list_item,
    data) {

    override fun convert(helper: BaseViewHolder, item: Product) {
        helper.setText(R.id.tv_intro_title, item.title)
        helper.setText(R.id.tv_intro_desc, item.info)
    }
}
