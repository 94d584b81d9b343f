/*
 * Shows each home-page special-service entry as a rounded image. A tap on the image checks login
 * state, double taps, the link and location before opening the link, and then reports the tap.
 * Tourists are sent to the login page and stop there, a missing jumpUrl shows a toast, and
 * jumpType 2 with GPS off shows a dialog. When checkUrl accepts the URL, it opens through the
 * browser route. reportPointV2 sends the click report as an explicit broadcast, including when the
 * URL is not opened.
 */
package com.telravex.module.user.view.adapter

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomeModuleResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import com.telravex.module.user.view.activity.MainActivity

/**
 * 特色服务
 */
class SpecialServiceAdapter(list: MutableList<HomeModuleResponse>?) : BaseQuickAdapter<HomeModuleResponse, BaseViewHolder>(R.layout.item_adapter_special_service, list) {
    override fun convert(holder: BaseViewHolder, item: HomeModuleResponse) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another item
        // while this flag is off.
        holder.setIsRecyclable(false)

        val ivSpecialServiceLogo = holder.getView<AppCompatImageView>(R.id.ivSpecialServiceLogo)
        // The corner radius in pixels, taken from the dp_5 dimension and truncated to Int.
        val roundRadius = context.resources.getDimension(R.dimen.dp_5).toInt()
        ImageHelper.loadRoundImageWithCenterCrop(ivSpecialServiceLogo,item.imageUrl,roundRadius,R.mipmap.icon_load_image_error)

        ivSpecialServiceLogo.setOnClickListener{
            //判断是否游客登录
            if (UplusUtils.isTourist()){
                //跳转登录页面
                ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE, true).navigation()
                return@setOnClickListener
            }

            // 错误点击
            if (FastDoubleClick.isViewFastDoubleClick(ivSpecialServiceLogo)) {
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(item.jumpUrl)){
                ToastUtils.showLong(R.string.no_equity_tip)
                return@setOnClickListener
            }

            // Only jumpType 2 needs location. The dialog's right button opens the GPS settings,
            // and the tap ends here whichever button is chosen.
            if (ValidUtils.isValid(item.jumpType) && item.jumpType==2 && !Utils.getGpsStatus(context)){
                AppDialog.Builder(context)
                    .setContent("请您到系统中开启定位，否则无法查看商品")
                    .setLeftButton("暂不查看")
                    .setRightButton("开启定位") { Utils.goToOpenGps(context) }.create().show()
                return@setOnClickListener
            }

            if (UplusUtils.checkUrl(item.jumpUrl)){
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url",item.jumpUrl)
                    .navigation()
            }

            //新埋点
            val extra = JsonUtils.toJson(item)
            // The item serialised to JSON is sent as the extra of the report.
            reportPointV2(extra)


        }
    }

    /**
     * 服务埋点
     */
    private fun report(serviceId: String) {
        val incidental: HashMap<String, String> = HashMap(1)
        incidental.put("services_id", serviceId)
        val labelAgent: StatisticsLabelAgent =
            StatisticsLabelAgent().setMode(
                ReportPoint.APP_HOME_PAGE_PACKAGE_SERVICE_GROUP
            )
                .setIncidental(incidental)
        ReportStatisticsApi.reportClickPoint(labelAgent)
    }

    private fun reportPointV2(extra: String) {
        kotlin.runCatching {
            // The action and the explicit component both use the running app's package name, so
            // the broadcast is delivered only to that receiver class in this app.
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra("data", ReportPointV2.HOME_SPECIAL_SERVICE as java.io.Serializable)
            //获取首页fragment
            val homeFragment = (context as MainActivity).fragmentManager.findFragmentByTag("/user/MainFragment") as BaseFragment<*>
            intent.putExtra("pageGen", homeFragment.PAGE_GEN_NO)
            intent.putExtra("extra", extra)
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),"com.telravex.module.user.receiver.PageStartOrClickReportReceiver"
            )
            context.sendBroadcast(intent)
        }.onFailure { it.printStackTrace() }

    }


}
