/*
 * Binds each purchased equity group to a row showing its goods name and a nested vertical list of
 * that group's items, built by the inner adapter. Tapping an item's use button opens its returnUrl
 * in the browser route and then sends a click-report broadcast carrying the item as JSON. Every
 * bind builds a fresh inner adapter and listener for that row. All binding and click work runs
 * inside catch-all blocks, so a failure only prints a stack trace.
 */
package com.telravex.module.user.view.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.base.BaseActivity
import com.telravex.kernel.utils.JsonUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.net.response.EquityMineResponse
import java.io.Serializable

class EquityMineAdapter(context: Context, data: MutableList<EquityMineResponse>?) :
    BaseQuickAdapter<EquityMineResponse, BaseViewHolder>(R.layout.item_equity_mine_outer, data) {
    /**
     * A new inner adapter is created on every bind, so a recycled row never keeps the previous
     * group's items or click listener.
     */
    override fun convert(holder: BaseViewHolder, item: EquityMineResponse) {
        try {
            holder.setText(R.id.tvEquityName, item.goodsName)
            val rvContainer = holder.getView<RecyclerView>(R.id.rvContainer)
            val equityMineInnerAdapter = EquityMineInnerAdapter(context, item.dtos)
            equityMineInnerAdapter.setOnItemChildClickListener { adapter, view, position ->
                try {
                    // The position is looked up in the inner adapter's own data, which is the
                    // item.dtos list passed in for this row.
                    val returnUrl = equityMineInnerAdapter.data?.get(position)?.returnUrl
                    // An empty or null URL shows a toast and returns before navigation, so no
                    // click is reported for it.
                    if (TextUtils.isEmpty(returnUrl)) {
                        ToastUtils.showLong(R.string.no_equity_tip)
                        return@setOnItemChildClickListener
                    }
                    ARouter.getInstance().build("/user/BrowserActivity")
                        .withString("url", returnUrl!!)
                        .navigation()

                    // Reporting runs only after navigation has been started, so an item with no
                    // URL is never reported.
                    val clickData = JsonUtils.toJson(equityMineInnerAdapter.data?.get(position));
                    reportPointV2(clickData)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // The listener above fires only for views registered here, so only taps on the use
            // button count as item clicks.
            equityMineInnerAdapter.addChildClickViewIds(R.id.tvUseEquity)
            rvContainer.adapter = equityMineInnerAdapter
            rvContainer.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    class EquityMineInnerAdapter(context: Context, data: MutableList<EquityMineResponse.DtosDTO>) :
        BaseQuickAdapter<EquityMineResponse.DtosDTO, BaseViewHolder>(
            R.layout.item_equity_mine_inner,
            data
        ) {

        /**
         * The context is kept because Glide needs it in convert.
         */
        private var mContext: Context = context
        override fun convert(holder: BaseViewHolder, item: EquityMineResponse.DtosDTO) {
            try {
                holder.setText(R.id.tvEquityChildName, item.showName)
                holder.setText(R.id.tvEquityDesc, item.describe)
                Glide.with(mContext).load(item.typeImgUrl).into(holder.getView<ImageView>(R.id.ivIcon))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Inside this method, context is the base adapter's property, not the constructor argument,
     * which the outer class does not keep. If that context is not a BaseActivity, the cast throws
     * and the catch skips the broadcast.
     */
    private fun reportPointV2(clickData:String){
        try {
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            val data = ReportPointV2.CLICK_PRIVATE_RIGHTS
            intent.putExtra("data", data as Serializable)
            intent.putExtra("pageGen", (context as BaseActivity<*>).PAGE_GEN_NO)
            intent.putExtra("extra", clickData)
            // An explicit component restricts delivery to this app's receiver class, in addition
            // to the action string.
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),
                "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"
            )
            context.sendBroadcast(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
