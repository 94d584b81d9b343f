/*
 * Shows one card per order, with a nested list of its detail lines. Each outer bind derives the
 * order type label, the status text and the formatted amount. It then creates a fresh inner
 * adapter and LinearLayoutManager for that order's detailList. Tapping any inner line opens
 * BrowserActivity with the order's detailUrl, and getOrderStatusName turns type, status and
 * delivery method into the status text.
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.module.user.R
import com.telravex.module.user.net.response.OrderListResponse.ListDTO

class OrderListAdapter(private var mContext: Context, data: MutableList<ListDTO>?) :
    BaseQuickAdapter<ListDTO, BaseViewHolder>(R.layout.item_order_list_outer, data) {
    override fun convert(holder: BaseViewHolder, item: ListDTO) {
        runCatching {
            holder.setText(R.id.tvOrderType, if (item.type == 1) "商品订单" else "服务订单")
            // A null type is mapped as a service order; a null status or amount leaves that field
            // empty.
            holder.setText(R.id.tvStatus, item.status?.let { getOrderStatusName(item.type ?: -1, it, item.expressMethod) } ?: "")
            holder.setText(R.id.tvPayAmount, item.medAmount?.let { NumberUtils.format(it.toString().toDouble(), 2) } ?: "")
            val rvInnerList = holder.getView<RecyclerView>(R.id.rvContainer)
            // A new inner adapter is created on each bind, so a recycled card never keeps the
            // previous order's lines.
            val innerAdapter = orderListInnerAdapter(mContext, item.detailList)
            rvInnerList.adapter = innerAdapter
            rvInnerList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // The listener ignores which inner line was tapped; every line opens the same
            // order-level detailUrl.
            innerAdapter.setOnItemClickListener { _, _, _ ->
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", item.detailUrl)
                    .navigation()
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * Type 1 uses the goods status table and every other type uses the service one. Unmatched
     * statuses in either table, and statuses 1 and 2 for goods, return an empty string. For goods,
     * expressMethod "1" swaps delivery wording for pickup wording. For example, type 1 with status
     * 20 and expressMethod "1" gives the pending-pickup text, while any other method gives the
     * pending-receipt text.
     */
    fun getOrderStatusName(type:Int,status:Int,expressMethod:String):String{
        var statusName = ""
        if (type == 1){
            when (status) {
                0 -> statusName = "待支付"
                1 -> statusName = ""
                2 -> statusName = ""
                10 -> statusName = "待接单"
                11 -> statusName = if (expressMethod == "1") "待自提" else "待收货"    //待自提
                20 -> statusName = if (expressMethod == "1") "待自提" else "待收货"    //待自提
                30 -> statusName = "待确认"
                40 -> statusName = if (expressMethod == "1") "待自提" else "已发货"    //待自提
                50 -> statusName = "已取消"
                51 -> statusName = "已取消"
                52 -> statusName = "取消退款审核不通过"
                60 -> statusName = "退款中"
                70 -> statusName = "已退款"
                80 -> statusName = "退款审核不通过"
                90 -> statusName = "已关闭"
                101 -> statusName = "已接单-拣货中"
                110 -> statusName = if (expressMethod == "1") "已自提" else "已送达"
                111 -> statusName = if (expressMethod == "1") "待自提" else "待收货"
                112 -> statusName = if (expressMethod == "1") "待自提" else "待收货"
                113 -> statusName = if (expressMethod == "1") "待自提" else "待收货"
                115 -> statusName = "已收货"
                120 -> statusName = "退货中"
                else -> statusName = ""
            }
        }else{
            when (status) {
                0 -> statusName = "待支付"
                1 -> statusName = "已支付"
                2 -> statusName = "已退款"
                3 -> statusName = "退款失败"
                4 -> statusName = "关闭或取消"
                5 -> statusName = "支付失败"
                9 -> statusName = "删除"
                // Codes 11, 112 and 113 share one pending-receipt text in the service table,
                // whatever the expressMethod.
                11,112,113 -> statusName = "待收货"
            }
        }
        return statusName
    }

    /**
     * Binds one order line: the name, the price to two decimals, the quantity prefixed with "x"
     * (num 3 shows x3), and a Glide image that uses the same resource as placeholder and error.
     */
    class orderListInnerAdapter(private var mContext: Context, data: MutableList<ListDTO.DetailListDTO>) :
        BaseQuickAdapter<ListDTO.DetailListDTO, BaseViewHolder>(R.layout.item_order_list_inner, data) {
        override fun convert(holder: BaseViewHolder, item: ListDTO.DetailListDTO) {
            holder.setText(R.id.tvName,item.commonName)
            holder.setText(R.id.tvPrice,NumberUtils.format(item.price.toString().toDouble(),2))
            // Empty or null dosage clears the text and removes the spec view from layout.
            // Otherwise the view is shown again, which matters because holders are recycled.
            if (item.dosage.isNullOrEmpty()){
                holder.setText(R.id.tvSpec,"")
                holder.setGone(R.id.tvSpec,true)
            } else {
                holder.setText(R.id.tvSpec,item.dosage)
                holder.setGone(R.id.tvSpec,false)
            }
            holder.setText(R.id.tvCount,"x" + item.num)
            Glide.with(mContext)
                .load(item.picUrl)
                .placeholder(R.mipmap.order_list_image_error)
                .error(R.mipmap.order_list_image_error)
                .into(holder.getView<ImageView>(R.id.ivPicture))
        }
    }

}
