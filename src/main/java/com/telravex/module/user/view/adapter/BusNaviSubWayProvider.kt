/*
 * Binds a subway step of a route. It shows the departure station with its entrance, the line name
 * and the bracketed part of that name, the station count and ride time, and the arrival station
 * with its exit. A nested list of passed stations is shown or hidden when the user taps the arrow
 * or the count text. The arrow's tag holds the open or closed state, and each tap swaps the arrow
 * icon to match.
 */
package com.telravex.module.user.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.route.Doorway
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.utils.AmapUtil
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class BusNaviSubWayProvider : BaseItemProvider<SchemeBusStep>() {

    /**
     * This field is replaced on every convert call, so it only points to the adapter of the most
     * recently bound subway row.
     */
    var stationAdapter: BusNaviRouteDetailStationAdapter? =null

    override val itemViewType: Int get() {
        return BusNaviTypeEnum.NAVI_SUB_WAY.type
    }

    override val layoutId: Int get() {
        return R.layout.item_bus_navi_sub_way
    }

    override fun convert(holder: BaseViewHolder, data: SchemeBusStep) {
        // Any exception is printed and the rest of the row is left unbound. For example, a line
        // name without parentheses makes indexOf return -1 and substring throw.
        kotlin.runCatching {
            val entrance : Doorway? = data.entrance
            val entranceStr = if(entrance !=null){
                " - "+entrance.name
            }else{
                ""
            }
            holder.setText(R.id.tvStartName,"${data.busLine.departureBusStation.busStationName} 地铁站$entranceStr")
            val busLineName = data.busLine.busLineName
            // Splits the line name at its parentheses: "X(Y)" shows "X" as the name and "Y" as the
            // description.
            holder.setText(R.id.tvBusLineName,busLineName.substring(0, busLineName.indexOf("(")))
            holder.setText(R.id.tvBusLineDesc,busLineName.substring(busLineName.indexOf("(") + 1, busLineName.indexOf(")")))
            // The displayed count is passStationNum plus one, e.g. 3 becomes 4.
            val stationCount = data.busLine.passStationNum+1
            holder.setText(R.id.tvBusStationCount,"乘坐${stationCount}站地铁（${AmapUtil.getFriendlyTime(data.busLine.duration.toInt())}）")
            // With a count of 1 or less, the arrow is hidden and the count text is disabled. Both
            // branches set these states because holders are reused for other steps.
            if(stationCount<=1){
                holder.setGone(R.id.ivArrow,true)
                holder.setEnabled(R.id.tvBusStationCount,false)
            }else{
                holder.setGone(R.id.ivArrow,false)
                holder.setEnabled(R.id.tvBusStationCount,true)
            }
            val exit : Doorway? = data.exit
            val exitStr = if(exit !=null){
                " - "+exit.name
            }else{
                ""
            }
            holder.setText(R.id.tvEndName,"${data.busLine.arrivalBusStation.busStationName} 地铁站$exitStr")
            val rvContainer = holder.getView<RecyclerView>(R.id.rvStationDetail)
            val passStations = data.busLine.passStations
            // A new station adapter is built on every bind, because a reused holder may now show a
            // different step.
            stationAdapter = BusNaviRouteDetailStationAdapter(passStations)
            rvContainer.adapter = stationAdapter
            rvContainer.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            val arrow = holder.getView<ImageView>(R.id.ivArrow)
            val tvTip = holder.getView<TextView>(R.id.tvBusStationCount)
            // The arrow and the count text share one toggle, so tapping either one flips the same
            // state.
            arrow.setOnClickListener {
                stationDetailShowHide(arrow,rvContainer)
            }
            tvTip.setOnClickListener {
                stationDetailShowHide(arrow,rvContainer)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun stationDetailShowHide(arrow: ImageView,rvContainer : RecyclerView){
        // Only the tag "close" opens the list. An untagged arrow falls to the else branch, so the
        // first tap hides the list and sets the tag to "close", unless the layout presets the tag.
        if(arrow.tag == "close"){
            rvContainer.visibility = View.VISIBLE
            arrow.setImageDrawable(AppCompatResources.getDrawable(context,R.mipmap.navi_arrow_up))
            arrow.tag = "open"
        }else{
            rvContainer.visibility=View.GONE
            arrow.setImageDrawable(AppCompatResources.getDrawable(context,R.mipmap.navi_arrow_down))
            arrow.tag = "close"
        }
    }

}
