/*
 * Offers three claim-related entries, each opening the in-app BrowserActivity on a web page. Every
 * entry builds its URL by appending a hash route and the current user's id to the profile's
 * sdkVideoServiceUrl. Each one also marks the page as a report URL and passes its own
 * ReportPointV2 type.
 */
package com.telravex.module.user.view.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.ActivityClaimsBinding
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.ClaimsViewModel

@Route(path = "/user/ClaimsActivity")
class ClaimsActivity : BaseActionBarActivity<ClaimsViewModel, ActivityClaimsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_claims

    override fun initView() {
        setCenterText("拍照理赔")
    }

    /**
     * Each route is appended straight after sdkVideoServiceUrl with no separator, so a base ending
     * in a slash gives a URL like base + "saas/#/shlp/record?userId=42".
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.clClaimsApplyLayout -> {
                // The apply entry opens the reminder page and reports CLAIM_REQUEST.
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString(
                        "url",
                        ProfileManager.profile().sdkVideoServiceUrl + "saas/#/shlp/reminder?userId=${UserRepository.i().userInfo.id}"
                    )
                    .withBoolean("IS_REPORT_URL", true)
                    .withSerializable(
                        "REPORT_TYPE",
                        ReportPointV2.CLAIM_REQUEST
                    )
                    .navigation()
            }
            R.id.clClaimsRecordLayout -> {
                // The record entry opens the record page and reports CLAIM_LIST.
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString(
                        "url",
                        ProfileManager.profile().sdkVideoServiceUrl + "saas/#/shlp/record?userId=${UserRepository.i().userInfo.id}"
                    )
                    .withBoolean("IS_REPORT_URL", true)
                    .withSerializable(
                        "REPORT_TYPE",
                        ReportPointV2.CLAIM_LIST
                    )
                    .navigation()
            }
            R.id.clClaimsOrderLayout -> {
                // The order entry opens the order list page and reports CLAIM_ORDER_LIST.
                ARouter.getInstance().build("/user/BrowserActivity")
                    .withString(
                        "url",
                        ProfileManager.profile().sdkVideoServiceUrl + "saas/#/shlp/orderList?userId=${UserRepository.i().userInfo.id}"
                    )
                    .withBoolean("IS_REPORT_URL", true)
                    .withSerializable(
                        "REPORT_TYPE",
                        ReportPointV2.CLAIM_ORDER_LIST
                    )
                    .navigation()
            }
        }
    }

}
