/*
 * Binds each Product's title and info text into a service list row, with the same fields as
 * IntroAdapter but its own layout and view ids.
 */
package com.syrinex.app.patient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.patient.viewmodel.Product
import com.syrinex.lib.R

class ServiceAdapter(data: ArrayList<Product>?) : BaseQuickAdapter<Product, BaseViewHolder>(
    R.layout.layout_service_list_item,
    data) {

    override fun convert(helper: BaseViewHolder, item: Product) {
        helper.setText(R.id.tv_service_title, item.title)
        helper.setText(R.id.tv_service_desc, item.info)
    }
}
