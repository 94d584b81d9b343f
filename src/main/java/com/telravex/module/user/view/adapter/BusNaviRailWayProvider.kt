/*
 * Renders a railway step of a transit route as a row in a multi-type list. The row shows the
 * departure and arrival stations, the train trip as the line name, the bracketed part of the
 * railway name as the description, the stop count with travel time, and an expandable list of via
 * stops. Binding runs inside runCatching, so a parse failure logs its stack trace and stops
 * filling the row. The inner adapter shows each via stop's name, and the arrow and count text
 * share the expand toggle.
 */
package com.telravex.module.user.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.route.RailwayStationItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.utils.AmapUtil
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class BusNaviRailWayProvider : BaseItemProvider<SchemeBusStep>() {
    var stationAdapter: BusNaviRouteRailWayStationAdapter? = null
    /**
     * The host adapter compares each step's type with this value and sends NAVI_RAIL_WAY steps
     * here.
     */
    override val itemViewType: Int get() {
        return BusNaviTypeEnum.NAVI_RAIL_WAY.type
    }

    override val layoutId: Int get() {
        return R.layout.item_bus_navi_rail_way
    }

    override fun convert(holder: BaseViewHolder, data: SchemeBusStep) {
        kotlin.runCatching {
            val startStationName = data.railway.departurestop.name + " 火车站"
            holder.setText(R.id.tvStartName, startStationName)
            val name: String = data.railway.name
            holder.setText(R.id.tvBusLineName, data.railway.trip)
            // Takes the text between the first "(" and the first ")" of the railway name, so
            // "X(Y)" gives "Y". Without both brackets substring throws and binding ends.
            val desc = name.substring(name.indexOf("(") + 1, name.indexOf(")"))
            holder.setText(R.id.tvBusLineDesc, desc)
            // Adds one for the departure station, so 2 via stops show as 3. With no via stops the
            // count is 1, and the expand controls are hidden and disabled.
            val stationCount = data.railway.viastops.size + 1
            val time: String = data.railway.time
            // time must be an integer string. Anything else throws NumberFormatException and ends
            // binding.
            holder.setText(R.id.tvBusStationCount, "乘坐${stationCount}站（${AmapUtil.getFriendlyTime(time.toInt())}）")

            if (stationCount <= 1) {
                holder.setGone(R.id.ivArrow, true)
                holder.setEnabled(R.id.tvBusStationCount, false)
            } else {
                holder.setGone(R.id.ivArrow, false)
                holder.setEnabled(R.id.tvBusStationCount, true)
            }
            val endStationName: String = data.railway.arrivalstop.name + " 火车站"
            holder.setText(R.id.tvEndName, endStationName)
            val rvStationDetail = holder.getView<RecyclerView>(R.id.rvStationDetail)

            stationAdapter = BusNaviRouteRailWayStationAdapter(data.railway.viastops)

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
        // A missing tag, or any tag other than "close", takes the collapse branch, so the list
        // only expands when the tag already reads "close".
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

    //线路详情的子项
    inner class BusNaviRouteRailWayStationAdapter(data: MutableList<RailwayStationItem>) :
        BaseQuickAdapter<RailwayStationItem, BaseViewHolder>(R.layout.item_bus_navi_station_list, data) {
        /**
         * Each via stop shows only its name; a failure is logged and the row is left as it is.
         */
        override fun convert(holder: BaseViewHolder, item: RailwayStationItem) {
            kotlin.runCatching {
                holder.setText(R.id.tvStationName, item.name)
            }.onFailure {
                it.printStackTrace()
            }
        }

    }
}
