/*
 * Shows route names as a row of items, with an arrow before every item except the first, so the
 * names read as a chain.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R

class BusNaviRouteInnerAdapter(data:MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_bus_navigation_route_inner,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Uses layoutPosition, so only the item at position 0 hides the arrow: for names [A, B, C]
        // the row reads A, arrow B, arrow C.
        if(holder.layoutPosition==0){
            holder.setGone(R.id.ivArrow,true)
        }else{
            holder.setGone(R.id.ivArrow,false)
        }
        holder.setText(R.id.tvName,item)
    }
}
