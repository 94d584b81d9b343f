/*
 * Binds each shop entry to a list row showing the logo, distance, name, address and opening hours.
 * BaseQuickAdapter calls convert for each row it binds. The whole binding runs inside runCatching,
 * so an exception prints its stack trace and skips the remaining steps for that row.
 */
package com.telravex.module.user.view.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.net.response.ShopListResponse.ListDTO
import java.math.BigDecimal

/**
 * 服务商家店铺列表
 */
class ServiceShopsAdapter(data: MutableList<ListDTO>) : BaseQuickAdapter<ListDTO, BaseViewHolder>(R.layout.item_service_shop_list,data) {
    override fun convert(holder: BaseViewHolder, item: ListDTO) {
        kotlin.runCatching {
            ImageHelper.loadImage(holder.getView(R.id.ivShopIcon), item.logoUrl, R.mipmap.icon_load_image_error2)
            if(item.distance!=null){
                // Distances strictly above 1000 are shown in km with two decimals, rounded half
                // up, so 1500 becomes 1.50km; exactly 1000 stays 1000m.
                if(item.distance.toDouble()>1000){
                    holder.setText(R.id.tvDistance,"距您"+BigDecimal(item.distance).divide(BigDecimal(1000),2,BigDecimal.ROUND_HALF_UP)+"km")
                }else{
                    holder.setText(R.id.tvDistance,"距您"+item.distance+"m")
                }
            }
            holder.setText(R.id.tvShopName,item.name)
            holder.setText(R.id.tvAddress,item.addrName)
            holder.setGone(R.id.tvAddress,TextUtils.isEmpty(item.addrName))
            // Only the exact pair 00:00 and 23:59 counts as open all day. Any other pair,
            // including nulls, shows the hours text, with a null time printed as empty.
            if (TextUtils.equals(item.startTime,"00:00") && TextUtils.equals(item.endTime,"23:59")){
                holder.setGone(R.id.ivOpen24Hours,false)
                holder.setGone(R.id.tvOpenTime,true)
            }else{
                holder.setGone(R.id.ivOpen24Hours,true)
                holder.setGone(R.id.tvOpenTime,false)
                holder.setText(R.id.tvOpenTime,"营业时间："+(item.startTime ?: "")+"-"+(item.endTime ?: ""))
            }

        }.onFailure { it.printStackTrace() }
    }
}
