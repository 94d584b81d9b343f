package com.telravex.module.user.view.adapter

import android.widget.ImageView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R

class ChooseAddressListAdapter(data: List<PoiItem>) :
    BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_choose_address, data) {

    /**
     * Index of the chosen row; starts at 0, the first list entry.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        // Rows are never recycled, so each position gets its own holder and the selector state set
        // below cannot leak into another row.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tvItemChooseAddressTitle, item.title)

        // The leading reverse-geocoded entry already carries the full address in its snippet
        val snippet: String =
            if (holder.layoutPosition == 0 && item.poiId.equals("regeo")) item.snippet else String.format(
                "%s%s%s",
                item.cityName,
                item.adName,
                item.snippet
            )
        holder.setText(R.id.tvItemChooseAddressSubtitle, snippet)

        // The selector is marked selected only on the row at selectedPosition.
        holder.getView<ImageView>(R.id.ivItemChooseAddressSelector)
            .setSelected(holder.layoutPosition == selectedPosition)

    }


}
