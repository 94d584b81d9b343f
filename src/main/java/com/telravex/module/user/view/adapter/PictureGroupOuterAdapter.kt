/*
 * Shows the home picture group as a list of rows, where each row is itself a list of items
 * displayed in a grid by its own PictureGroupInnerAdapter.
 */
package com.telravex.module.user.view.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.HomePictureGroupItemResponse

/**
 * 首页图片组
 */
class PictureGroupOuterAdapter(data: MutableList<MutableList<HomePictureGroupItemResponse>>?) :
    BaseQuickAdapter<MutableList<HomePictureGroupItemResponse>, BaseViewHolder>(
        R.layout.item_home_picture_group_outer, data
    ) {
    override fun convert(holder: BaseViewHolder, item: MutableList<HomePictureGroupItemResponse>) {
        runCatching {
            val recyclerView = holder.getView<RecyclerView>(R.id.rvOuterContainer)
            // A new inner adapter is created on every bind, so a recycled row never keeps the
            // previous row's items.
            val adapter = PictureGroupInnerAdapter(item)
            recyclerView.adapter = adapter
            // The span count equals the row's item count, so all of a row's pictures share one
            // line; for example, 3 items give 3 columns. An empty row makes GridLayoutManager
            // throw, and runCatching prints the error.
            recyclerView.layoutManager = GridLayoutManager(context, item.size)
        }.onFailure { it.printStackTrace() }
    }
}
