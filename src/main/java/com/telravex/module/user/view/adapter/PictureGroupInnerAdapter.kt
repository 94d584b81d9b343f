/*
 * Binds each picture-group item to one image and turns a tap into login, navigation and a click
 * report. A tourist's tap only opens the login screen. Any other tap opens the browser route when
 * jumpUrl is non-empty, then serializes the item to JSON and passes it to reportPointV2.
 * reportPointV2 sends it as an explicit broadcast to the app's own receiver, together with the
 * main fragment's PAGE_GEN_NO. That step expects the adapter's context to be MainActivity holding
 * a fragment tagged "/user/MainFragment"; any exception there is caught and printed.
 */
package com.telravex.module.user.view.adapter

import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.JsonUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomePictureGroupItemResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import com.telravex.module.user.view.activity.MainActivity

class PictureGroupInnerAdapter(data: MutableList<HomePictureGroupItemResponse>?) :
    BaseQuickAdapter<HomePictureGroupItemResponse, BaseViewHolder>(
        R.layout.item_home_picture_group_inner, data
    ) {
    /**
     * Binding runs inside runCatching, so an exception is printed and the row stays bound only up
     * to the failing step.
     */
    override fun convert(holder: BaseViewHolder, item: HomePictureGroupItemResponse) {
        runCatching {
            val image = holder.getView<AppCompatImageView>(R.id.image)
            ImageHelper.loadImageWithDrawable(
                image,
                item.imageUrl,
                R.mipmap.icon_load_image_error
            )
            image.setOnClickListener {
                // The return means a tourist's tap neither navigates nor reports;
                // LoginActivity.IS_CLOSE is passed as true.
                if (UplusUtils.isTourist()) {
                    ARouter.getInstance().build("/user/LoginActivity")
                        .withBoolean(LoginActivity.IS_CLOSE, true)
                        .navigation()
                    return@setOnClickListener
                }
                // An empty or null jumpUrl only skips navigation; the report below still runs, so
                // every non-tourist tap is reported.
                if (!TextUtils.isEmpty(item.jumpUrl)) {
                    //跳转链接
                    ARouter.getInstance().build("/user/BrowserActivity")
                        .withString("url", item.jumpUrl)
                        .navigation()
                }

                // 埋点统计
                val jsonResult = JsonUtils.toJson(item)
                reportPointV2(jsonResult)
            }
        }.onFailure { it.printStackTrace() }
    }

    private fun report() {
        // 埋点统计
        ReportStatisticsApi.reportClickPoint(
            StatisticsLabelAgent()
                .setMode(ReportPoint.APP_HOME_PAGE_PIC_GROUP)
                .setIncidental(null)
        )
    }

    /**
     * 图片组点击事件
     */
    private fun reportPointV2(extra: String?) {
        runCatching {
            // The action is the app package name plus ".pageStartOrClickReceiver", and the
            // component set below also targets the receiver class by name inside the same package.
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra("data", ReportPointV2.HOME_PICTURE_GROUP)
            // If the context is not MainActivity, or no BaseFragment is found under the tag, the
            // cast throws, runCatching prints it, and no broadcast is sent for that tap.
            val activity = context as MainActivity
            val mainFragment =
                activity.fragmentManager.findFragmentByTag("/user/MainFragment") as BaseFragment<*>
            intent.putExtra("pageGen", mainFragment.PAGE_GEN_NO)
            intent.putExtra("extra", extra)
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),
                "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"
            )
            activity.sendBroadcast(intent)
        }.onFailure { it.printStackTrace() }
    }

}
