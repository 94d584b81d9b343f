/*
 * Binds each popular-goods item into one product card: the response fields fill the name, spec,
 * price, shop and delivery views, and ImageHelper loads the thumbnail and shop logo, using the
 * same error image as both the placeholder and the failure image.
 */
package com.telravex.module.user.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.net.response.HomePopularGoodsResponse

class GoodsListAdapter(data: MutableList<HomePopularGoodsResponse>) : BaseQuickAdapter<HomePopularGoodsResponse, BaseViewHolder>(
    R.layout.item_goods_list, data
) {
    override fun convert(holder: BaseViewHolder, item: HomePopularGoodsResponse) {
        // Any exception while binding is printed and swallowed, so the row keeps the fields set
        // before the failing line.
        runCatching {
            // The Rx marker is shown only when isPrescription equals 0; otherwise it is hidden but
            // keeps its space.
            holder.setVisible(R.id.ivRx,item.isPrescription == 0)
            ImageHelper.loadImage(holder.getView<ImageView>(R.id.ivGoodsIntroduce),item.thumbnail,R.mipmap.icon_load_image_error,R.mipmap.icon_load_image_error)
            holder.setText(R.id.tvName, item.commonName)
            holder.setText(R.id.tvSpec,item.goodsType)
            holder.setText(R.id.tvPrice,item.mallPrice)
            ImageHelper.loadImage(holder.getView<ImageView>(R.id.ivCompanyLogo),item.shopUrl,R.mipmap.icon_load_image_error,R.mipmap.icon_load_image_error)
            holder.setText(R.id.tvCompanyName,item.shopName)
            holder.setText(R.id.tvDelivery,item.deliveryTime)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
