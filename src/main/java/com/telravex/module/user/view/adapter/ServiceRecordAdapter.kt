/*
 * Shows each string from the given list in tvNo of item_service_record, and the list is first
 * copied into a new mutable list for the adapter.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R

/**
 * 服务记录列表（占位数据）
 */
class ServiceRecordAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_service_record, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvNo, item)
    }
}
