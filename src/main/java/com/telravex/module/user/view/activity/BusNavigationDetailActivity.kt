/*
 * Shows the step-by-step breakdown of one transit route received as a Parcelable BusPath, together
 * with the destination text. initView turns the path's steps into a flat list of SchemeBusStep
 * rows bracketed by start and end markers, hands it to the detail adapter, and fills the header
 * with total time and walking distance. Without a BusPath extra the screen shows a toast and
 * closes before building anything.
 */
package com.telravex.module.user.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.services.route.BusPath
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.utils.AmapUtil
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum
import com.telravex.module.user.databinding.ActivityBusNavigationDetailBinding
import com.telravex.module.user.view.adapter.BusNaviRouteDetailAdapter
import com.telravex.module.user.viewmodel.BusNaviViewModel

@Route(path = "/user/BusNavigationDetailActivity")
class BusNavigationDetailActivity :
    BaseFullScreenActivity<BusNaviViewModel, ActivityBusNavigationDetailBinding>() {

    companion object {
        var END_ADDRESS_KEY = "ADDRESS_KEY"

        var BUS_PATH_KEY = "BUS_PATH_KEY"
    }

    var adapter: BusNaviRouteDetailAdapter? = null
    var adapterList: MutableList<SchemeBusStep> = ArrayList()
    var busPath: BusPath? = null


    override fun getLayoutId(): Int = R.layout.activity_bus_navigation_detail

    override fun initView() {
        //终点
        binding.tvEndAddress.text = intent.getStringExtra(END_ADDRESS_KEY)
        //路线
        busPath = intent.getParcelableExtra(BUS_PATH_KEY)
        // The early return keeps the later busPath!! from running on a null path.
        if (busPath == null) {
            ToastUtils.showLong("数据获取失败")
            finish()
            return
        }

        //组装详细路线列表
        //详细线路起点
        adapterList.add(SchemeBusStep(BusNaviTypeEnum.NAVI_START, null))
        //详细线路
        busPath!!.steps.forEach { busStep ->
            if (busStep.walk != null && busStep.walk.distance > 0) {
                // Walk rows are added only for a walk with positive distance.
                adapterList.add(SchemeBusStep(BusNaviTypeEnum.NAVI_WALK, busStep))
            }
            // One step can add up to three rows, in the order walk, line, railway. For example, a
            // 300 m walk plus a line whose type has none of the keywords below gives NAVI_WALK
            // then NAVI_BUS.
            if (busStep.busLine != null) {
                // Line types containing subway, light rail or train (地铁, 轻轨, 列车) become subway
                // rows; every other line type becomes a bus row.
                if (busStep.busLine.busLineType.contains("地铁") ||
                    busStep.busLine.busLineType.contains("轻轨") ||
                    busStep.busLine.busLineType.contains("列车")
                ) {
                    adapterList.add(SchemeBusStep(BusNaviTypeEnum.NAVI_SUB_WAY, busStep))
                } else {
                    adapterList.add(SchemeBusStep(BusNaviTypeEnum.NAVI_BUS, busStep))
                }
            }
            if (busStep.railway != null) {
                // A step with a zero-distance walk and only a railway adds just this row.
                adapterList.add(SchemeBusStep(BusNaviTypeEnum.NAVI_RAIL_WAY, busStep))
            }
        }
        //详细线路终点
        val endStep = SchemeBusStep(BusNaviTypeEnum.NAVI_END, null)
        // Only the end marker carries the destination text; the start marker has no step and no
        // address.
        endStep.endAddress = "${intent.getStringExtra(END_ADDRESS_KEY)}"
        adapterList.add(endStep)
        adapter = BusNaviRouteDetailAdapter(adapterList)

        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Duration and walkDistance are cut to Int before formatting; with no walking, the walk
        // icon and text are hidden rather than left blank.
        busPath?.let {
            // 耗时
            binding.tvTakeTime.text = AmapUtil.getFriendlyTime(it.duration.toInt())
            if (it.walkDistance > 0) {
                binding.ivWalk.visibility = View.VISIBLE
                binding.tvWalkDistance.visibility = View.VISIBLE
                binding.tvWalkDistance.text = AmapUtil.getFriendlyLength(it.walkDistance.toInt())
            } else {
                binding.ivWalk.visibility = View.GONE
                binding.tvWalkDistance.visibility = View.GONE
            }
        }
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }
}
