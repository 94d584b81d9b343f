/*
 * Shows the home "selected service" entries as rounded images whose taps pass through ordered
 * checks before opening the browser. The order is: a tourist is sent to login, a fast repeat tap
 * is ignored, an empty jumpUrl shows a toast, and jumpType 2 with location off shows a dialog
 * offering location settings. Only if none of these apply does a URL that passes
 * UplusUtils.checkUrl open the browser and get reported with its services_id. Unlike the other
 * adapters, convert has no runCatching.
 */
package com.telravex.module.user.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomeModuleResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import java.util.HashMap

/**
 * 首页精选服务
 */
class SelectedServiceAdapter(data: MutableList<HomeModuleResponse>?) :
    BaseQuickAdapter<HomeModuleResponse, BaseViewHolder>(
        R.layout.item_adapter_selected_service, data
    ) {
    override fun convert(holder: BaseViewHolder, item: HomeModuleResponse) {
        // The holder is marked non-recyclable, so RecyclerView does not reuse this row's view for
        // another item.
        holder.setIsRecyclable(false)
        val image = holder.getView<AppCompatImageView>(R.id.ivSelectedServiceLogo)
        // The corner radius is dp_5 in pixels, truncated to Int; for example, 5dp at density 3.0
        // gives 15.
        val radius = context.resources.getDimension(R.dimen.dp_5).toInt()
        ImageHelper.loadRoundImageWithCenterCrop(
            image,
            item.imageUrl,
            radius,
            R.mipmap.icon_load_image_error
        )
        image.setOnClickListener {
            if (UplusUtils.isTourist()) {
                ARouter.getInstance().build("/user/LoginActivity")
                    .withBoolean(LoginActivity.IS_CLOSE, true)
                    .navigation()
                return@setOnClickListener
            }
            // The double-tap check comes after the tourist check, so the login redirect is never
            // throttled.
            if (FastDoubleClick.isViewFastDoubleClick(image)) return@setOnClickListener
            if (StringUtils.isEmpty(item.jumpUrl)) {
                ToastUtils.showLong(R.string.no_equity_tip)
                return@setOnClickListener
            }
            // The location dialog blocks only entries whose jumpType is valid and equal to 2, and
            // only while GPS is off; its right button opens the location settings.
            if (ValidUtils.isValid(item.jumpType) && item.jumpType == 2 && !Utils.getGpsStatus(context)) {
                AppDialog.Builder(context)
                    .setContent("请您到系统中开启定位，否则无法查看商品")
                    .setLeftButton("暂不查看")
                    .setRightButton("开启定位") {
                        Utils.goToOpenGps(
                            context
                        )
                    }
                    .create()
                    .show()
                return@setOnClickListener
            }

            //跳转链接
            if (!StringUtils.isEmpty(item.jumpUrl) && UplusUtils.checkUrl(item.jumpUrl!!)) {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", item.jumpUrl)
                    .navigation()
                // This requires item.id to be non-null, and the report is sent only after
                // navigation has been requested.
                report(item.id!!)
            }
        }
    }

    /**
     * Sends one click point in mode APP_HOME_PAGE_PACKAGE_SERVICE_THREE_GROUP, whose incidental
     * map holds the single key services_id.
     */
    private fun report(serviceId: String) {
        // 埋点统计
        val incidental: MutableMap<String, String> = HashMap(1)
        incidental["services_id"] = serviceId
        ReportStatisticsApi.reportClickPoint(
            StatisticsLabelAgent()
                .setMode(ReportPoint.APP_HOME_PAGE_PACKAGE_SERVICE_THREE_GROUP)
                .setIncidental(incidental)
        )
    }
}
