/*
 * Renders the last row of a transit route, showing the step's destination address, for steps of
 * type NAVI_END.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class BusNaviEndProvider : BaseItemProvider<SchemeBusStep>() {
    override val itemViewType: Int get() {
        return BusNaviTypeEnum.NAVI_END.type
    }

    override val layoutId: Int get() {
        return R.layout.item_bus_navi_end
    }

    /**
     * Only endAddress is read; the step's other fields play no part here.
     */
    override fun convert(holder: BaseViewHolder, data: SchemeBusStep) {
        holder.setText(R.id.tvEnd, data.endAddress)
    }

}
