/*
 * Shows home-page clinic entries as rounded images that open a linked page when tapped. Tourists
 * are sent to login first, and entries without a jump URL show a tip instead. A URL that passes
 * UplusUtils.checkUrl opens in the in-app browser. After these checks, the tapped entry is
 * serialized to JSON and broadcast, together with the main fragment's page number, to the app's
 * page report receiver.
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
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.JsonUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomeModuleResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import com.telravex.module.user.view.activity.MainActivity
import java.io.Serializable

class CloudClinicAdapter(data:MutableList<HomeModuleResponse>?) : BaseQuickAdapter<HomeModuleResponse, BaseViewHolder>(R.layout.item_adapter_cloud_clinic,data) {

    override fun convert(holder: BaseViewHolder, item: HomeModuleResponse) {
        // Marks every bound holder as not recyclable, so each row keeps its own view.
        holder.setIsRecyclable(false)
        val ivCloudClinicLogo = holder.getView<AppCompatImageView>(R.id.ivCloudClinicLogo)
        // The corner radius is the dp_5 dimension converted to pixels, and the error image shows
        // if loading fails.
        ImageHelper.loadRoundImageWithCenterCrop(ivCloudClinicLogo,item.imageUrl,context.resources.getDimension(R.dimen.dp_5).toInt(),R.mipmap.icon_load_image_error)
        ivCloudClinicLogo.setOnClickListener {
            //未登录跳到登录页面
            if(UplusUtils.isTourist()){
                ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE,true).navigation()
                return@setOnClickListener
            }
            if(StringUtils.isEmpty(item.jumpUrl)){
                ToastUtils.showLong(R.string.no_equity_tip)
                return@setOnClickListener
            }
            // A URL that fails checkUrl opens nothing but is still reported on the next line.
            if(UplusUtils.checkUrl(item.jumpUrl)){
                ARouter.getInstance().build("/user/BrowserActivity").withString("url",item.jumpUrl).navigation()
            }
            reportPointV2(JsonUtils.toJson(item))
        }

    }

    private fun report(){
        ReportStatisticsApi.reportClickPoint(StatisticsLabelAgent().setMode(ReportPoint.APP_HOME_PAGE_PACKAGE_MODE).setIncidental(null))
    }

    /**
     * Sends an explicit broadcast by naming PageStartOrClickReportReceiver as the component. If
     * context is not MainActivity, or the "/user/MainFragment" tag finds no BaseFragment, a cast
     * throws, the stack trace is printed and nothing is sent.
     */
    private fun reportPointV2(extra:String){
        runCatching {
            val intent = Intent(AppUtils.getAppPackageName()+".pageStartOrClickReceiver")
            // The report point is cast to Serializable so putExtra stores it under "data" as a
            // Serializable extra.
            intent.putExtra("data", ReportPointV2.HOME_CLINIC as Serializable)
            val fragment = (context as MainActivity).fragmentManager.findFragmentByTag("/user/MainFragment")
            // Attaches the page number of the main fragment so the receiver can link this click to
            // that page.
            intent.putExtra("pageGen",(fragment as BaseFragment<*>).PAGE_GEN_NO)
            intent.putExtra("extra",extra)
            intent.component = ComponentName(AppUtils.getAppPackageName(),"com.telravex.module.user.receiver.PageStartOrClickReportReceiver")
            context.sendBroadcast(intent)
        }.exceptionOrNull()?.printStackTrace()

    }
}
