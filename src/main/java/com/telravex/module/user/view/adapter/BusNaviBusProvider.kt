/*
 * Renders a bus-ride step of a transit route as one row type of a multi-type list. The row shows
 * the boarding and alighting stops, the line name and its bracketed description, the stop count
 * with ride time, and a nested list of passed stations. convert fills the views inside
 * runCatching, so a malformed step logs its stack trace and keeps whatever was set before the
 * failure. The arrow and the stop-count text share one toggle that expands or collapses the nested
 * list.
 */
package com.telravex.module.user.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.utils.AmapUtil
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class BusNaviBusProvider : BaseItemProvider<SchemeBusStep>() {
    var stationAdapter: BusNaviRouteDetailStationAdapter? = null
    /**
     * The host adapter routes steps whose type is NAVI_BUS to this provider.
     */
    override val itemViewType: Int get() {
        return BusNaviTypeEnum.NAVI_BUS.type
    }

    override val layoutId: Int get() {
        return R.layout.item_bus_navi_bus
    }

    override fun convert(holder: BaseViewHolder, data: SchemeBusStep) {
        kotlin.runCatching {
            val startStationName = data.busLine.departureBusStation.busStationName + " 公交站"
            holder.setText(R.id.tvStartName, startStationName)
            val name: String = data.busLine.busLineName
            holder.setText(R.id.tvBusLineName, name.substring(0, name.indexOf("(")))
            val desc = name.substring(name.indexOf("(") + 1, name.indexOf(")"))
            holder.setText(R.id.tvBusLineDesc, desc)
            // Counts the boarding stop too, so 3 passed stops show as 4. With 0 passed stops there
            // is nothing to expand, so the arrow is hidden and the count text disabled.
            val stationCount = data.busLine.passStationNum + 1
            holder.setText(
                R.id.tvBusStationCount,
                "乘坐${stationCount}站公交（${AmapUtil.getFriendlyTime(data.busLine.duration.toInt())}）"
            )
            if (stationCount <= 1) {
                holder.setGone(R.id.ivArrow, true)
                holder.setEnabled(R.id.tvBusStationCount, false)
            } else {
                holder.setGone(R.id.ivArrow, false)
                holder.setEnabled(R.id.tvBusStationCount, true)
            }
            val endStationName: String = data.busLine.arrivalBusStation.busStationName + " 公交站"
            holder.setText(R.id.tvEndName, endStationName)
            val rvStationDetail = holder.getView<RecyclerView>(R.id.rvStationDetail)
            val list = data.busLine.passStations
            // A new nested adapter is built on every bind, and the field keeps only the adapter
            // from the most recently bound row.
            stationAdapter = BusNaviRouteDetailStationAdapter(list)
            rvStationDetail.adapter = stationAdapter
            rvStationDetail.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val arrow = holder.getView<ImageView>(R.id.ivArrow)
            val tvBusStationCount = holder.getView<TextView>(R.id.tvBusStationCount)
            arrow.setOnClickListener { stationDetailShowHide(arrow, rvStationDetail) }
            tvBusStationCount.setOnClickListener { stationDetailShowHide(arrow, rvStationDetail) }
        }.onFailure {
            it.printStackTrace()
        }

    }

    private fun stationDetailShowHide(arrow: ImageView, rvContainer: RecyclerView) {
        // A tag other than "close", including none, collapses the list and stores "close", so the
        // next call expands it.
        if (arrow.tag == "close") {
            rvContainer.visibility = View.VISIBLE
            arrow.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.mipmap.navi_arrow_up
                )
            )
            arrow.tag = "open"
        } else {
            rvContainer.visibility = View.GONE
            arrow.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.mipmap.navi_arrow_down
                )
            )
            arrow.tag = "close"
        }
    }

}
