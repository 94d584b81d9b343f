/*
 * Binds each notification to a row showing its title and a rounded image whose corner radius is
 * the dp_10 dimension in pixels.
 */
package com.telravex.module.user.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.net.response.NotifyListResponse

class InformationNoticeChildAdapter(data: MutableList<NotifyListResponse>) : BaseQuickAdapter<NotifyListResponse, BaseViewHolder>(
    R.layout.view_information_inner_tab_item, data) {


    override fun convert(holder: BaseViewHolder, item: NotifyListResponse) {
        holder.setText(R.id.aviInforNoticeListItemTitle,item.title)
        val imgView = holder.getView<ImageView>(R.id.aviInforNoticeListItemLogo)
        val radius = imgView.context.resources.getDimension(R.dimen.dp_10).toInt()
        ImageHelper.loadRoundImage(imgView, item.imgUrl, radius, R.mipmap.icon_load_image_error)
        // The divider is removed from layout only for the row whose layoutPosition is data.size -
        // 1; with five items, row 4 has none.
        holder.setGone(R.id.viewDivideLine, holder.layoutPosition == data.size - 1)
    }
}
