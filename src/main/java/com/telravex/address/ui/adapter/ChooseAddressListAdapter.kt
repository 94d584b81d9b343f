package com.telravex.address.ui.adapter

import android.widget.ImageView
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.address.R

class ChooseAddressListAdapter(data: MutableList<PoiItemV2>?) :
    BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_choose_address, data) {

    /**
     * Starts at 0, the first row; convert marks the row at this position as selected.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        // Rows are never recycled, so each row's views are rebuilt from scratch in convert and
        // keep no state from another item.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tvItemChooseAddressTitle, item.title)
        var address = ""
        // The first "regeo" entry is the reverse-geocoded current location and already carries the full address
        if (holder.layoutPosition == 0 && "regeo" == item.poiId) {
            address = item.snippet
        } else {
            // The province is omitted when it equals the city name, so a province-level city is
            // not printed twice in the subtitle.
            address = String.format("%s%s%s%s",
                if (item.provinceName == item.cityName) "" else item.provinceName,
                item.cityName,
                item.adName,
                item.snippet)
        }
        holder.setText(R.id.tvItemChooseAddressSubtitle, address)
        val ivItemChooseAddressSelector = holder.getView<ImageView>(R.id.ivItemChooseAddressSelector)
        ivItemChooseAddressSelector.isSelected = holder.layoutPosition == selectedPosition

    }
}
