/*
 * Binds each home-page exclusive service entry to a tile with a shortened name and a rounded logo,
 * and turns a tap on the logo into navigation. A tap sends visitors to login. Entries whose type
 * equals Dic.VIDEO_DOCTOR_TYPE go through BusinessFlown.bizLogin and then ImClient.startChat.
 * Other entries open their returnUrl through the browser route. After dispatch the item is
 * serialized to JSON and sent as an explicit broadcast to the page report receiver, tagged with
 * the main fragment's page number. The chat path needs mContext to be a FragmentActivity, and
 * reporting needs the adapter's context to be a MainActivity.
 */
package com.telravex.module.user.view.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.Dic
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomeExclusiveListResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import com.telravex.module.user.view.activity.MainActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.client.ImClient
import com.telravex.sdkbiz.net.request.ChatRequestParam
import java.io.Serializable

class ExclusiveServiceV2Adapter(context: Context, data: MutableList<HomeExclusiveListResponse>?, type: EquityType) :
    BaseQuickAdapter<HomeExclusiveListResponse, BaseViewHolder>(R.layout.view_home_adapter_exclusive_v2, data) {
    /**
     * Context handed to the constructor and used by the chat calls; the chat path casts it to
     * FragmentActivity.
     */
    private var mContext: Context
    private var equityType: EquityType = EquityType.TYPE_EXCLUSIVE
    enum class EquityType {
        TYPE_EXCLUSIVE,
        TYPE_MINE
    }

    init {
        mContext = context
        equityType = type
    }

    override fun convert(holder: BaseViewHolder, item: HomeExclusiveListResponse) {
        // Marks the holder as not recyclable, so RecyclerView will not reuse this view for another
        // position; each bind also replaces the logo's click listener.
        holder.setIsRecyclable(false)
        var name: String? = ""
        // Names longer than five characters keep their first four characters plus an ellipsis, so
        // "ABCDEFG" (7) becomes "ABCD..."; a name of exactly five characters is shown whole.
        if (item.showName.length > 5) {
            name = item.showName.substring(0, 4) + "..."
        } else {
            name = item.showName
        }
        holder.setText(R.id.ivHomeExclusiveTitle, name)
        val ivLogo = holder.getView<AppCompatImageView>(R.id.ivHomeExclusiveLogo)
        // R.dimen.dp_300 is resolved to pixels for the current density, truncated to Int, and
        // passed to the round-image loader with the error placeholder.
        val ivResourceIds: Int = context.resources.getDimension(R.dimen.dp_300).toInt()
        ImageHelper.loadRoundImage(ivLogo, item.typeImgUrl, ivResourceIds, R.mipmap.icon_load_image_error)
        ivLogo.setOnClickListener{
            try {
                // Visitors are sent to login first; IS_CLOSE lets them close the login screen.
                if (UplusUtils.isTourist()) {
                    ARouter.getInstance().build("/user/LoginActivity")
                        .withBoolean(LoginActivity.IS_CLOSE, true).navigation()
                    return@setOnClickListener
                }
                // Needs both a type match and valid user info; with invalid user info even a
                // doctor-type item falls through to the URL branch below.
                if (item.type != null && item.type == Dic.VIDEO_DOCTOR_TYPE && ValidUtils.isValid(UserRepository.i().userInfo)) {//在线问诊特殊处理
                    // Logs in to the chat business with the user's phone, openId, companyId and
                    // channelcode; if mContext is not a FragmentActivity the cast throws into the
                    // catch below.
                    BusinessFlown.bizLogin(
                        (mContext as FragmentActivity?)!!,
                        ChatRequestParam(
                            UserRepository.i().userInfo.phone,
                            UserRepository.i().userInfo.openId,
                            UserRepository.i().userInfo.companyId,
                            UserRepository.i().userInfo.channelcode
                        )
                    ) { info ->
                        if (ValidUtils.isValid(info)) {
                            // The returned info is stored on BusinessFlown before startChat, and
                            // the chat gets the same identity fields plus this item's returnUrl.
                            BusinessFlown.userInfo = info
                            ImClient.startChat(
                                mContext,
                                ChatRequestParam(
                                    UserRepository.i().userInfo.phone,
                                    UserRepository.i().userInfo.openId,
                                    UserRepository.i().userInfo.companyId,
                                    UserRepository.i().userInfo.channelcode,
                                    item.returnUrl
                                )
                            )
                        }
                    }
                } else {//非在线问诊
                    // A non-empty returnUrl is opened only if UplusUtils.checkUrl accepts it; a
                    // rejected URL shows nothing but still reaches the report below.
                    if (!StringUtils.isEmpty(item.returnUrl)) {
                        if (UplusUtils.checkUrl(item.returnUrl)) {
                            ARouter.getInstance()
                                .build("/user/BrowserActivity")
                                .withString("url", item.returnUrl).navigation()
                        }
                    } else {
                        // An empty returnUrl shows a toast and returns early, so no report is sent
                        // for that tap.
                        ToastUtils.showLong(R.string.no_equity_tip)
                        return@setOnClickListener
                    }
                }
                // Runs after the chat or browser branch; in the chat branch it runs once the
                // bizLogin call returns, whether or not its callback has fired yet.
                val str = JsonUtils.toJson(item)
                reportPointV2(str)
            } catch (e: Throwable) {
                // Any throwable from routing, login or reporting is printed, and the tap is
                // otherwise dropped.
                e.printStackTrace()
            }

        }
    }

    private fun report(serviceId: String) {
        val stringHashMap: MutableMap<String, String> = HashMap(1)
        stringHashMap["services_id"] = serviceId
        var point: ReportPoint = ReportPoint.APP_HOME_PAGE_SOFTWARE
        if (equityType == EquityType.TYPE_EXCLUSIVE) {
            point = ReportPoint.APP_HOME_PAGE_SOFTWARE
        } else if (equityType == EquityType.TYPE_MINE) {
            point = ReportPoint.APP_HOME_PAGE_MYBUY
        }
        ReportStatisticsApi.reportClickPoint(StatisticsLabelAgent().setMode(point).setIncidental(stringHashMap))
    }

    /**
     * 上报跟踪点
     * @param extra
     */
    private fun reportPointV2(extra: String) {
        try {
            // The action is the app package plus ".pageStartOrClickReceiver", and the component
            // names PageStartOrClickReportReceiver in the same package, so the broadcast is
            // addressed to that one receiver.
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra("data", ReportPointV2.HOME_SERVICE_GROUP as Serializable)
            // The page number comes from the fragment tagged "/user/MainFragment". Both casts
            // require context to be a MainActivity and that fragment to be a BaseFragment;
            // otherwise the catch takes the failure and nothing is sent.
            var currentFragment = (context as MainActivity).fragmentManager.findFragmentByTag("/user/MainFragment")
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
