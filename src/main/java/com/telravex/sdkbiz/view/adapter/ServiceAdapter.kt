/*
 * Shows each Product as a text-only row, putting title and info into the two text views of the
 * service item layout.
 */
package com.telravex.sdkbiz.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.net.response.Product

import java.util.ArrayList

/**
 * 仅支持文字
 * @param data ArrayList<Product>
 */
class ServiceAdapter(data: ArrayList<Product>?): BaseQuickAdapter<Product,BaseViewHolder>(
   R.layout.layout_service_list_item,
    data) {


    /**
     * Both texts are set on every bind, so a recycled row never keeps a previous product's text.
     */
    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(R.id.tv_service_title,item.title)
        holder.setText(R.id.tv_service_desc,item.info)
    }
}
