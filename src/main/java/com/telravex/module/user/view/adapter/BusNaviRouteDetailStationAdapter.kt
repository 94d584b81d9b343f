/*
 * Lists the stations a transit step passes through, one name per row. BusNaviSubWayProvider builds
 * one of these for each bound subway step.
 */
package com.telravex.module.user.view.adapter

import com.amap.api.services.busline.BusStationItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R

class BusNaviRouteDetailStationAdapter(data :MutableList<BusStationItem>) : BaseQuickAdapter<BusStationItem, BaseViewHolder>(R.layout.item_bus_navi_station_list,data) {
    override fun convert(holder: BaseViewHolder, item: BusStationItem) {
        // If binding fails, the error is printed and the recycled row keeps whatever text it
        // already had.
        kotlin.runCatching {
            holder.setText(R.id.tvStationName,item.busStationName)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
