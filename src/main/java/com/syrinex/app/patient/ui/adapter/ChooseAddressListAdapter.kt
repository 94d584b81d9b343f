/*
 * Renders PoiItem rows with a title, a subtitle and a selector icon that is marked only on the row
 * whose position equals selectedPosition. Changing that field does not notify the list, so callers
 * must rebind rows themselves.
 */
package com.syrinex.app.patient.ui.adapter

import android.widget.ImageView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.lib.R

class ChooseAddressListAdapter(data: List<PoiItem>?) : BaseQuickAdapter<PoiItem, BaseViewHolder>(
    R.layout.item_choose_address,
    data) {

    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setIsRecyclable(false)
        holder.setText(R.id.tvItemChooseAddressTitle, item.title)
        // A first row whose poiId is "regeo" shows only its snippet; every other row puts cityName
        // and adName in front of the snippet.
        val subTitle = if (holder.layoutPosition == 0 && item.poiId.equals("regeo")) {
            item.snippet
        } else {
            String.format("%s%s%s", item.cityName, item.adName, item.snippet)
        }
        holder.setText(R.id.tvItemChooseAddressSubtitle, subTitle)
        holder.getView<ImageView>(R.id.ivItemChooseAddressSelector).isSelected = holder.layoutPosition == selectedPosition
    }
}
