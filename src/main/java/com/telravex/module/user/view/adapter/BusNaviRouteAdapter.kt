/*
 * Lists candidate transit routes. Each row shows the total time, the walking distance when there
 * is any, and a wrapped row of labels, one per bus or train step, drawn by an inner adapter.
 */
package com.telravex.module.user.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.route.BusPath
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.telravex.kernel.utils.AmapUtil
import com.telravex.module.user.R

/**
 * Description: 用于展示乘公交路线的adapter
 */
class BusNaviRouteAdapter(data: MutableList<BusPath>) :
    BaseQuickAdapter<BusPath, BaseViewHolder>(R.layout.item_bus_navigation_route, data) {
    override fun convert(holder: BaseViewHolder, item: BusPath) {
        kotlin.runCatching {
            val time: Int = item.duration.toInt()
            holder.setText(R.id.tvTakeTime, AmapUtil.getFriendlyTime(time))
            if (item.walkDistance > 0f) {
                holder.setGone(R.id.ivWalk, false)
                holder.setGone(R.id.tvWalkDistance, false)
                holder.setText(R.id.tvWalkDistance, AmapUtil.getFriendlyLength(item.walkDistance.toInt()))
            } else {
                //只有公交的情况
                holder.setGone(R.id.ivWalk, true)
                holder.setGone(R.id.tvWalkDistance, true)
            }
            val rvContainer = holder.getView<RecyclerView>(R.id.rvContainer)
            val list = mutableListOf<String>()
            item.steps.forEach { sb ->
                if (sb.busLines.size > 0) {
                    val buff = StringBuffer()
                    sb.busLines.forEach btn@{ bl ->
                        bl ?: return@btn
                        val name: String = AmapUtil.getSimpleBusLineName(bl.busLineName)
                        buff.append(name)
                        buff.append(" / ")
                    }
                    // Alternative lines of one step are joined with " / " and the trailing
                    // separator is cut, so "1" and "2" give "1 / 2". If every line is null the
                    // buffer is empty, substring throws, and the row's binding ends.
                    list.add(buff.substring(0, buff.length - 3))
                }
                if (sb.railway != null) {
                    sb.railway?.apply {
                        // A train step reads as the trip followed by its stations, such as "T1(A -
                        // B)". A step with both buses and a train adds two labels.
                        list.add(this.trip + "(" + this.departurestop.name + " - " + this.arrivalstop.name + ")")
                    }

                }
            }
            val flexboxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            rvContainer.adapter = BusNaviRouteInnerAdapter(list)
            rvContainer.layoutManager = flexboxLayoutManager
            // Frozen so the label list neither scrolls nor lays itself out again on its own.
            rvContainer.isLayoutFrozen = true
        }.onFailure {
            it.printStackTrace()
        }
    }
}
