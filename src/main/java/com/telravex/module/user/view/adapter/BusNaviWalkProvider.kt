/*
 * Binds a walking step, showing its distance in whole meters and its duration formatted by
 * AmapUtil.getFriendlyTime.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.utils.AmapUtil
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class BusNaviWalkProvider : BaseItemProvider<SchemeBusStep>() {

    override val itemViewType: Int get() {
        return BusNaviTypeEnum.NAVI_WALK.type
    }

    override val layoutId: Int get() {
        return R.layout.item_bus_navi_walk
    }

    override fun convert(holder: BaseViewHolder, data: SchemeBusStep) {
        kotlin.runCatching {
            // Both values are truncated by toInt, e.g. a distance of 152.8 shows as 152. Any
            // failure is printed and leaves the text unset.
            holder.setText(R.id.tvWalkDistance,"步行${data.walk.distance.toInt()}米（${AmapUtil.getFriendlyTime(data.walk.duration.toInt())}）")
        }.onFailure {
            it.printStackTrace()
        }
    }
}
