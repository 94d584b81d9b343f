/*
 * Fills one popular-goods card per item with the product thumbnail, prescription marker, name,
 * spec, price, shop logo, shop name and delivery time. Each image load passes the same error
 * mipmap for both drawable arguments.
 */
package com.telravex.module.user.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.net.response.HomePopularGoodsResponse

/**
 * 首页热门商品
 */
class PopularGoodsDetailAdapter(data: MutableList<HomePopularGoodsResponse>) : BaseQuickAdapter<HomePopularGoodsResponse,BaseViewHolder>(R.layout.item_popular_goods_detail, data) {
    override fun convert(holder: BaseViewHolder, item: HomePopularGoodsResponse) {
        // An exception is printed, and any fields after the failing step keep whatever a recycled
        // view last showed.
        runCatching {
            // The marker is visible only when isPrescription is exactly 0; null or any other value
            // hides it.
            holder.setVisible(R.id.ivRx, item.isPrescription != null && item.isPrescription == 0)
            ImageHelper.loadImage(
                holder.getView(R.id.ivGoodsIntroduce),
                item.thumbnail,
                R.mipmap.icon_load_image_error,
                R.mipmap.icon_load_image_error
            )
            holder.setText(R.id.tvName, item.commonName)
            holder.setText(R.id.tvSpec, item.goodsType)
            holder.setText(R.id.tvPrice, item.mallPrice)
            ImageHelper.loadImage(
                holder.getView(R.id.ivCompanyLogo),
                item.shopUrl,
                R.mipmap.icon_load_image_error,
                R.mipmap.icon_load_image_error
            )
            holder.setText(R.id.tvCompanyName, item.shopName)
            holder.setText(R.id.tvDelivery, item.deliveryTime)
        }.onFailure { it.printStackTrace() }
    }
}
