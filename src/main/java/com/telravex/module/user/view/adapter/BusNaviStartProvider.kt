/*
 * Binds the start-of-route row in the route detail list by supplying only the NAVI_START view type
 * and its fixed layout.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.bean.SchemeBusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class BusNaviStartProvider : BaseItemProvider<SchemeBusStep>() {

    override val itemViewType: Int get() {
        return BusNaviTypeEnum.NAVI_START.type
    }

    override val layoutId: Int get() {
        return R.layout.item_bus_navi_start
    }

    /**
     * Nothing is read from the step, so the start row's content comes entirely from the layout.
     */
    override fun convert(baseViewHolder: BaseViewHolder, data: SchemeBusStep) {

    }
}
