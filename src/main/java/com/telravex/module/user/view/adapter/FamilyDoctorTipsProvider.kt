/*
 * Renders the home page's doctor-tip card: a greeting, a collapsible content area and an action
 * button. Tapping the arrow or the greeting flips serviceTip.isShow and asks the adapter to rebind
 * the row, so convert redraws the arrow and visibility from that flag. Tapping the button sends
 * visitors to login. Otherwise it looks up serviceTip.serviceType among the equity bean's
 * exclusive and mine entries. It then routes to chat, a browser URL or the mall URL through
 * clickListener, and broadcasts a report event to the page report receiver.
 */
package com.telravex.module.user.view.adapter

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.HomeViewTypeEnum
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomeDataResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import com.telravex.module.user.view.activity.MainActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.client.ImClient
import com.telravex.sdkbiz.net.request.ChatRequestParam
import java.io.Serializable

/**
 * 医生小助手
 */
class FamilyDoctorTipsProvider : BaseItemProvider<HomeDataResponse>() {

    /**
     * 方法必须重写
     */
    override val itemViewType: Int
        get() = HomeViewTypeEnum.FAMILY_DOCTOR_TIPS.type

    /**
     * 布局必须重写
     */
    override val layoutId: Int
        get() = R.layout.view_home_family_doctor

    /**
     * 数据绑定
     */
    override fun convert(baseViewHolder: BaseViewHolder, o: HomeDataResponse) {
        try {
            val tvGreeting = baseViewHolder.getView<TextView>(R.id.tvGreeting)
            val ivExpandCollapse = baseViewHolder.getView<AppCompatImageView>(R.id.ivExpandCollapse)
            val clCollapseLayout = baseViewHolder.getView<ConstraintLayout>(R.id.clCollapseLayout)
            val tvOperate = baseViewHolder.getView<TextView>(R.id.tvOperate)
            // Without a valid authId a fixed greeting string is shown; otherwise the user's name
            // is followed by a greeting suffix.
            if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                tvGreeting.setText(R.string.default_greeting)
            } else {
                val str = UserRepository.i().getUserInfo().name + "，您好！"
                tvGreeting.setText(str)
            }

            // isShow true means collapsed, with an up arrow and the content hidden; false, or a
            // missing serviceTip, shows the down arrow with the content visible.
            if (o.serviceTip != null && o.serviceTip!!.isShow) {
                ivExpandCollapse.setImageDrawable(context.getDrawable(R.mipmap.arrow_up_black))
                clCollapseLayout.setVisibility(View.GONE)
            } else {
                ivExpandCollapse.setImageDrawable(context.getDrawable(R.mipmap.arrow_down_black))
                clCollapseLayout.setVisibility(View.VISIBLE)
            }
            // Both views toggle the same flag, so either one acts as the expand/collapse control.
            ivExpandCollapse.setOnClickListener { showHideMore(baseViewHolder, o) }
            tvGreeting.setOnClickListener { showHideMore(baseViewHolder, o) }

            // From here serviceTip must be non-null; if it is null, the exception is caught below
            // and the content, button label and button listener are left unbound.
            baseViewHolder.setText(R.id.tvContent, o.serviceTip!!.content)
            tvOperate!!.setText(o.serviceTip!!.customName)
            tvOperate.setOnClickListener {
                if (UplusUtils.isTourist()) {
                    ARouter.getInstance().build("/user/LoginActivity")
                        .withBoolean(LoginActivity.IS_CLOSE, true).navigation()
                    return@setOnClickListener
                }
                // With no equityBean a tap does nothing: no navigation and no report.
                if (o.equityBean != null) {
                    // serviceType stays "-1" when nothing matches, and clickListener treats that
                    // as the signal to use the mall URL.
                    var returnUrl = ""
                    var serviceType = "-1"
                    // Every match overwrites the previous one, so the last matching exclusive
                    // entry wins.
                    if (o.equityBean!!.exclusiveData != null) {
                        for (response in o.equityBean!!.exclusiveData!!) {
                            if (response.type.toString() == o.serviceTip!!.serviceType) {
                                returnUrl = response.returnUrl
                                serviceType = response.type.toString()
                            }
                        }
                    }
                    // Mine entries are scanned after exclusive ones, so a match here overrides one
                    // found above; if both hold type "12", the dto's returnUrl is used.
                    if (o.equityBean!!.mineData != null) {
                        for (mine in o.equityBean!!.mineData!!) {
                            for (dto in mine.dtos) {
                                if (dto.type.toString() == o.serviceTip!!.serviceType) {
                                    returnUrl = dto.returnUrl
                                    serviceType = dto.type
                                }
                            }
                        }
                    }
                    // Navigation happens before the report. The report's extra is the serviceTip
                    // JSON followed directly by a second object holding returnUrl, giving
                    // {...}{"returnUrl":""} when nothing matched.
                    clickListener(o, serviceType, returnUrl)
                    reportPointV2(JsonUtils.toJson(o.serviceTip) + "{\"returnUrl\":\"" + returnUrl + "\"}")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Chooses a destination from the matched serviceType. "571" with valid user info opens chat,
     * and any other match opens returnUrl if checkUrl accepts it. No match ("-1") falls back to
     * serviceTip.mallUrl. A rejected URL shows the no-equity toast.
     */
    private fun clickListener(data: HomeDataResponse, serviceType: String, returnUrl: String) {
        if (serviceType != "-1") {
            // When user info is invalid, a "571" match skips chat and is handled by the URL
            // branch.
            if (serviceType == "571" && ValidUtils.isValid(
                    UserRepository.i().userInfo
                )
            ) {   //在线问诊
                // context must be a FragmentActivity here; the login result is stored on
                // BusinessFlown before the chat starts with the same identity fields plus
                // returnUrl.
                BusinessFlown.bizLogin(
                    (context as FragmentActivity?)!!, ChatRequestParam(
                        UserRepository.i().userInfo
                            .phone, UserRepository.i().userInfo.openId,
                        UserRepository.i().userInfo.companyId,
                        UserRepository.i().userInfo.channelcode
                    )
                ) { exclusive ->
                    if (ValidUtils.isValid(exclusive)) {
                        BusinessFlown.userInfo = exclusive
                        ImClient.startChat(
                            context,
                            ChatRequestParam(
                                UserRepository.i().userInfo
                                    .phone, UserRepository.i().userInfo.openId,
                                UserRepository.i().userInfo.companyId,
                                UserRepository.i().userInfo.channelcode, returnUrl
                            )
                        )
                    }
                }
            } else {
                if (UplusUtils.checkUrl(returnUrl)) {
                    ARouter.getInstance().build("/user/BrowserActivity")
                        .withString("url", returnUrl).navigation()
                } else {
                    ToastUtils.showLong(R.string.no_equity_tip)
                }
            }
        } else {
            //未匹配到服务时使用商城URL进行跳转
            if (UplusUtils.checkUrl(data.serviceTip!!.mallUrl)) {
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", data.serviceTip!!.mallUrl).navigation()
            } else {
                ToastUtils.showLong(R.string.no_equity_tip)
            }
        }
    }

    /**
     * Flips the flag on the shared data object; notifyItemChanged then makes the adapter call
     * convert again for this position, and convert reads the new flag.
     */
    private fun showHideMore(holder: BaseViewHolder, o: HomeDataResponse?) {
        if (o?.serviceTip != null) {
            o.serviceTip!!.isShow = !o.serviceTip!!.isShow
        }
        val adapter = getAdapter()
        // Without an adapter the flag is still flipped, and the change only appears on the next
        // bind of this row.
        if (adapter != null) {
            adapter.notifyItemChanged(holder.layoutPosition)
        }
    }

    private fun report() {
        ReportStatisticsApi.reportClickPoint(
            StatisticsLabelAgent().setMode(ReportPoint.APP_HOME_PAGE_DOCTOR_TIP)
                .setIncidental(null)
        )
    }

    /**
     * 上报跟踪点
     * @param extra
     */
    private fun reportPointV2(extra: String) {
        try {
            // Sends the same kind of explicit broadcast as the exclusive-service tiles but carries
            // HOME_DOCTOR_TIPS. A context that is not a MainActivity, or a missing main fragment,
            // ends in the catch with nothing sent.
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra("data", ReportPointV2.HOME_DOCTOR_TIPS as Serializable)
            val currentFragment =
                (context as MainActivity).fragmentManager.findFragmentByTag("/user/MainFragment")
            intent.putExtra("pageGen", (currentFragment as BaseFragment<*>).PAGE_GEN_NO)
            intent.putExtra("extra", extra)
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
