/*
 * Binds rows the same way as the plain shop list, except that the shop name is colored wherever it
 * contains keyWord. convert runs for each row inside runCatching. highLightName builds a
 * SpannableString from the name and returns it unstyled on empty input or on failure.
 */
package com.telravex.module.user.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.net.response.ShopListResponse.ListDTO
import java.math.BigDecimal

/**
 * 服务商家搜索列表
 */
class ServiceShopsSearchAdapter(data: MutableList<ListDTO>) : BaseQuickAdapter<ListDTO, BaseViewHolder>(R.layout.item_service_shop_list,data) {

    /**
     * The search text to color in names. Set it before rows are bound, because it is read on each
     * convert and assigning it does not redraw any rows.
     */
    var keyWord:String = ""

    override fun convert(holder: BaseViewHolder, item: ListDTO) {
        kotlin.runCatching {
            ImageHelper.loadImage(holder.getView(R.id.ivShopIcon), item.logoUrl, R.mipmap.icon_load_image_error2)
            if(item.distance!=null){
                if(item.distance.toDouble()>1000){
                    holder.setText(R.id.tvDistance,"距您"+BigDecimal(item.distance).divide(BigDecimal(1000),2,BigDecimal.ROUND_HALF_UP)+"km")
                }else{
                    holder.setText(R.id.tvDistance,"距您"+item.distance+"m")
                }
            }
            holder.setText(R.id.tvShopName,highLightName(item.name)) //高亮
            holder.setText(R.id.tvAddress,item.addrName)
            holder.setGone(R.id.tvAddress,TextUtils.isEmpty(item.addrName))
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

    private fun highLightName(name:String):SpannableString {
        val spanName:SpannableString = SpannableString(name)
        kotlin.runCatching {
            // An empty keyword or name gives back the plain text, and this return leaves
            // highLightName directly from inside runCatching.
            if (TextUtils.isEmpty(keyWord) || TextUtils.isEmpty(name)){
                return spanName
            }
            var startNum :Int
            var tempName:String = name

            // Matches are found from the end: each hit is colored, then the string is cut just
            // before it. For the name abab and the keyword ab, the hits are 2..4 and then 0..2;
            // overlapping matches, such as aa in aaa, color only the last one, 1..3.
            startNum = tempName.lastIndexOf(keyWord)
            while (startNum != -1){
                // The span end is the start plus the keyword length, and the span is exclusive at
                // both edges, so text typed next to it stays uncolored.
                spanName.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.theme)),startNum, keyWord.length + startNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tempName = tempName.substring(0,startNum)
                startNum = tempName.lastIndexOf(keyWord)
            }
        }.onFailure { it.printStackTrace() }
        return spanName
    }
}
