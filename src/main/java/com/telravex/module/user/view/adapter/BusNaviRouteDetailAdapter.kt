/*
 * Renders a route's steps as a multi-type list. Each SchemeBusStep picks one of six registered
 * item providers by its type code, so start, walk, bus, subway, railway and end steps each get
 * their own layout.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.telravex.module.user.bean.SchemeBusStep

class BusNaviRouteDetailAdapter(data : MutableList<SchemeBusStep>) : BaseProviderMultiAdapter<SchemeBusStep>(data) {

    init {
        addItemProvider(BusNaviStartProvider())
        addItemProvider(BusNaviWalkProvider())
        addItemProvider(BusNaviBusProvider())
        addItemProvider(BusNaviSubWayProvider())
        addItemProvider(BusNaviRailWayProvider())
        addItemProvider(BusNaviEndProvider())
    }

    /**
     * The returned code must equal the itemViewType of one of the providers registered in init.
     */
    override fun getItemType(data: List<SchemeBusStep>, position: Int): Int {
       return data[position].type.type
    }
}
