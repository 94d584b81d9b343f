/*
 * Binds home-page service entries, each shown as a title and a round logo that acts on a tap. The
 * tap handler works in order. A "more" entry opens the equity center on the tab matching
 * equityType. A video-doctor entry with valid user info logs in through the business SDK and opens
 * a chat. An entry with an empty URL shows a toast. Otherwise an entry whose URL passes
 * UplusUtils.checkUrl opens the browser route and reports a click, using the report point chosen
 * by equityType.
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.Dic
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.net.response.HomeExclusiveListResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.client.ImClient
import com.telravex.sdkbiz.net.request.ChatRequestParam

/**
 * equityType selects both the equity center tab a "more" tap opens and the report point used for
 * clicks.
 */
class ExclusiveServiceAdapter constructor(
    context: Context,
    data: MutableList<HomeExclusiveListResponse>?,
    type: EquityType
) :
    BaseQuickAdapter<HomeExclusiveListResponse, BaseViewHolder>(R.layout.view_home_adapter_exclusive, data) {
    private var mContext: Context = context
    private var equityType: EquityType = type
    override fun convert(helper: BaseViewHolder, item: HomeExclusiveListResponse) {
        // Rows are kept out of recycling, so each holder stays tied to the item and listener bound
        // here.
        helper.setIsRecyclable(false)
        // Names longer than 6 characters keep their first 5 and gain "...". A 7-character name
        // shows as 5 characters plus "...", and a 6-character name is shown whole.
        val showNameString = if (item.showName.length > 6) {
            item.showName.substring(0, 5) + "..."
        } else {
            item.showName
        }
        helper.setText(R.id.ivHomeExclusiveTitle, showNameString)
        val sivHomeExclusiveLogo = helper.getView<AppCompatImageView>(R.id.ivHomeExclusiveLogo)
        // The corner radius is read in pixels from a dimension resource and truncated to an int.
        val roundCornerDP = context.resources.getDimension(R.dimen.dp_300).toInt()
        ImageHelper.loadRoundImage(
            sivHomeExclusiveLogo,
            item.typeImgUrl,
            roundCornerDP,
            R.mipmap.icon_load_image_error
        )
        // The "more" test compares the full, untruncated name with the localized string. When it
        // matches, the remote logo just requested is replaced with the local "more" icon.
        val isShowMore = item.showName == context.getString(R.string.more)
        if (isShowMore) {
            ImageHelper.loadRoundImage(
                sivHomeExclusiveLogo,
                R.mipmap.icon_more_data,
                roundCornerDP,
                R.mipmap.icon_load_image_error
            )
        }
        sivHomeExclusiveLogo.setOnClickListener {
            try {
                if (isShowMore) {
                    ARouter.getInstance()
                        .build("/user/EquityCenterActivity")
                        .withInt(
                            "EQUITY_SELECT_TAB_KEY",
                            if (equityType == EquityType.TYPE_EXCLUSIVE) 0 else 1
                        )
                        .navigation()
                    return@setOnClickListener
                }
                // This check runs before the empty-URL check, so a video-doctor entry never shows
                // the toast. It also returns even if login yields no valid info, in which case
                // nothing opens.
                if (item.type != null && item.type == Dic.VIDEO_DOCTOR_TYPE && ValidUtils.isValid(UserRepository.i().userInfo)) {
                    BusinessFlown.bizLogin(
                        mContext as FragmentActivity,
                        ChatRequestParam(
                            UserRepository.i().userInfo.phone,
                            UserRepository.i().userInfo.openId,
                            UserRepository.i().userInfo.companyId,
                            UserRepository.i().userInfo.channelcode
                        )
                    ) { info ->
                        if (ValidUtils.isValid(info)) {
                            // The login result is stored on BusinessFlown before the chat starts,
                            // and the chat parameters carry the entry's returnUrl.
                            BusinessFlown.userInfo = info
                            val fromCallService = ChatRequestParam.fromCallService(
                                UserRepository.i().userInfo.phone,
                                UserRepository.i().userInfo.openId,
                                UserRepository.i().userInfo.companyId,
                                UserRepository.i().userInfo.channelcode,
                                item.returnUrl
                            )
                            ImClient.startChat(mContext, fromCallService)
                        }
                    }
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(item.returnUrl)) {
                    ToastUtils.showLong(R.string.no_equity_tip)
                    return@setOnClickListener
                }
                // A non-empty URL that fails checkUrl does nothing, with no toast, no navigation
                // and no report.
                if (UplusUtils.checkUrl(item.returnUrl)) {
                    ARouter.getInstance()
                        .build("/user/BrowserActivity")
                        .withString("url", item.returnUrl)
                        .navigation()
                    // A null id becomes the string "null" here.
                    report(item.id.toString())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun report(serviceId: String?) {
        // The map holds a single key, services_id, sent as the label's incidental data.
        val map: HashMap<String, String?> = HashMap(1)
        map["services_id"] = serviceId

        val point: ReportPoint
        // TYPE_EXCLUSIVE reports APP_HOME_PAGE_SOFTWARE, and any other type reports
        // APP_HOME_PAGE_MYBUY.
        if (equityType == EquityType.TYPE_EXCLUSIVE) {
            point = ReportPoint.APP_HOME_PAGE_SOFTWARE;
        } else {
            point = ReportPoint.APP_HOME_PAGE_MYBUY;
        }

        val label = StatisticsLabelAgent()
            .setMode(point)
            .setIncidental(map)
        ReportStatisticsApi.reportClickPoint(label)
    }

    enum class EquityType {
        TYPE_EXCLUSIVE, TYPE_MINE
    }
}
