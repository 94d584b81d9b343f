/*
 * Shows a web page inside a BizWebviewFragment, opened through a route with the URL, title and
 * open type passed as intent extras. initView checks the extras and may send the user to login or
 * close at once. For URLs that start with one of longLatUrlList, it first asks for location
 * permission and adds the coordinates to the URL through handleLocationResult. Only after that
 * does it call initWebFragment. When the fragment reports a finished page load, a timing or error
 * record goes to ReportStatisticsApi. Location can also be pushed into the open page later through
 * the "initLocation" JS handler, triggered by event-bus actions and onResume.
 */
package com.telravex.module.user.view.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.jsbridge.webview.PageFinishedListener
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.base.BaseMvvmActivity
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.DateUtils
import com.telravex.kernel.utils.GlobalLayoutUtils
import com.telravex.kernel.utils.L
import com.telravex.kernel.utils.LocationUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgentV2
import com.telravex.module.user.databinding.ActivityBrowserBinding
import com.telravex.address.net.response.UserLocation
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.fragment.BizWebviewFragment
import com.telravex.module.user.viewmodel.BrowserViewModel
import java.util.Date

/**
 * Registered under this route path so other modules can open it with ARouter and pass the
 * OPEN_TYPE, TITLE and URL extras.
 */
@Route(path = "/user/BrowserActivity")
class BrowserActivity : BaseMvvmActivity<BrowserViewModel, ActivityBrowserBinding>() {
    /**
     * Stays null until initWebFragment runs, which for location-dependent URLs happens only after
     * a location is known.
     */
    private var mCurrentBizWebviewFragment: BizWebviewFragment? = null
    var openType: String? = null
    var browserUrl = ""
    var browserTitle = ""
    /**
     * False means a location push is waiting for the next onResume. EVENT_REQUEST_LOCATION_AUTH
     * sets it to false, and onResume sets it back to true after starting one location request.
     */
    private var isHandleLocationFinish = true
    /**
     * Set when initWebFragment runs after state was saved, so that onResume builds and commits the
     * fragment again.
     */
    private var isWebFragmentPending = false

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_browser

    override fun initView() {
        GlobalLayoutUtils(this)

        browserUrl = intent.getStringExtra(URL) ?: ""
        browserTitle = intent.getStringExtra(TITLE) ?: ""
        openType = intent.getStringExtra(OPEN_TYPE) ?: ""
        // With open type "saasmall" and UplusUtils.isTourist() true, the login route opens with
        // IS_CLOSE set and this activity closes without loading anything.
        if (TextUtils.equals(openType, "saasmall") && UplusUtils.isTourist()) {
            ARouter.getInstance()
                .build("/user/LoginActivity")
                .withBoolean(LoginActivity.IS_CLOSE, true)
                .navigation()
            finish()
            return
        }

        // There is no page to show without a URL, so the user gets a toast and the activity
        // closes.
        if (StringUtils.isEmpty(browserUrl)) {
            ToastUtils.showShort(getString(R.string.tip_network_error_refresh))
            finish()
            return
        }

        binding!!.tvBack.setOnClickListener { goBack() }
        binding!!.imgBack.setOnClickListener { goBack() }

        // Location-dependent URLs leave initView early. The fragment is then created from
        // handleLocationResult once coordinates arrive, or never if permission is denied.
        if (isNeedLongLat(browserUrl)) {
            val requestPermissions = PermissionsHelper.checkPermissions(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            requestPermissions.subscribe {
                if (it) {
                    // A cached location lets the page open right away instead of waiting for a new
                    // fix.
                    val lastUserLocation = UserRepository.i().location
                    if (lastUserLocation != null) {
                        handleLocationResult(
                            lastUserLocation.lat!!,
                            lastUserLocation.lon!!,
                            lastUserLocation.address!!
                        )
                        // This new fix only refreshes the cached location in UserRepository; the
                        // page already opened with the cached values.
                        LocationUtils.startLocation { uMLocation ->
                            UserRepository.i().saveLastLocationInfo(
                                UserLocation(
                                    uMLocation?.latitude,
                                    uMLocation?.longitude,
                                    uMLocation?.address,
                                    uMLocation?.city,
                                    uMLocation?.province
                                )
                            )
                        }
                    } else {
                        // With no cached location, the page load waits for locationListener to
                        // deliver the first fix.
                        LocationUtils.startLocation(locationListener)
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.permission_deny_location_tip))
                    finish()
                }
            }
            // Keeps initWebFragment below from running a second time, or before coordinates exist.
            return
        }
        initWebFragment()
    }

    private fun initWebFragment() {

        mCurrentBizWebviewFragment =
            BizWebviewFragment.newInstance(url = browserUrl).apply {
                setPageFinishListener(object : PageFinishedListener {
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                        loadedTime: Long,
                        errorCode: String,
                        errorDetail: String
                    ) {
                        // Load duration in milliseconds, for example start 1000 and end 1750 give
                        // 750. It becomes 0 if either timestamp is null.
                        val loadTime = if (mCurrentBizWebviewFragment?.loadStartTime != null
                            && mCurrentBizWebviewFragment?.loadEndTime != null
                        ) {
                            mCurrentBizWebviewFragment?.loadEndTime!! - mCurrentBizWebviewFragment?.loadStartTime!!
                        } else {
                            0L
                        }

                        val reportPoints = mutableListOf<StatisticsLabelAgentV2>()

                        // Callers that set IS_REPORT_URL get a record with their own REPORT_TYPE
                        // point for every load, with or without an error. A missing timestamp is
                        // formatted as Date(0).
                        if (intent.getBooleanExtra(IS_REPORT_URL, false)) {
                            val reportPoint =
                                intent.getSerializableExtra(REPORT_TYPE) as ReportPointV2?
                            val statisticsLabel = StatisticsLabelAgentV2(
                                reportPoint,
                                DateUtils.getFormatDate(
                                    Date(mCurrentBizWebviewFragment?.loadStartTime ?: 0),
                                    "yyyy-MM-dd HH:mm:ss"
                                ),
                                DateUtils.getFormatDate(
                                    Date(mCurrentBizWebviewFragment?.loadEndTime ?: 0),
                                    "yyyy-MM-dd HH:mm:ss"
                                ),
                                loadTime.toString(),
                                mCurrentBizWebviewFragment?.webView?.url
                            )

                            statisticsLabel.errorCode = errorCode
                            statisticsLabel.errorDetail = errorDetail

                            reportPoints.add(statisticsLabel)

                            ReportStatisticsApi.reportV2(reportPoints)
                        } else {
                            // Without IS_REPORT_URL, a record goes out only when the load produced
                            // an error code or detail. It is then labelled WEB_VIEW_ERROR.
                            if (!TextUtils.isEmpty(errorCode) || !TextUtils.isEmpty(errorDetail)) {
                                val statisticsLabel = StatisticsLabelAgentV2(
                                    ReportPointV2.WEB_VIEW_ERROR,
                                    DateUtils.getFormatDate(
                                        Date(mCurrentBizWebviewFragment?.loadStartTime ?: 0),
                                        "yyyy-MM-dd HH:mm:ss"
                                    ),
                                    DateUtils.getFormatDate(
                                        Date(mCurrentBizWebviewFragment?.loadEndTime ?: 0),
                                        "yyyy-MM-dd HH:mm:ss"
                                    ),
                                    loadTime.toString(),
                                    mCurrentBizWebviewFragment?.webView?.url
                                )
                                statisticsLabel.errorCode = errorCode
                                statisticsLabel.errorDetail = errorDetail

                                reportPoints.add(statisticsLabel)

                                ReportStatisticsApi.reportV2(reportPoints)
                            }
                        }

                    }

                })
            }
        // An explicit TITLE extra takes priority; otherwise the header follows the title the page
        // itself reports.
        if (!TextUtils.isEmpty(browserTitle)) {
            binding!!.tvTitle.text = browserTitle
        } else {
            mCurrentBizWebviewFragment!!.setPageReceiveTitleListener {
                binding!!.tvTitle.text = it
            }
        }

        // Committing after state is saved would throw, so in that case the fragment is attached on
        // the next onResume instead.
        if (supportFragmentManager.isStateSaved) {
            isWebFragmentPending = true
            return
        }

        // The tag is the fragment's class name. Using replace swaps out whatever fragment is
        // already in flWebViewContent.
        val fragmentTag = mCurrentBizWebviewFragment!!.javaClass.simpleName
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flWebViewContent,
                mCurrentBizWebviewFragment!!,
                fragmentTag
            )
            .setPrimaryNavigationFragment(null)
            .commit()
    }

    /**
     * Expects initWebFragment to have already created the fragment.
     */
    fun getUrl(): String? {
        return mCurrentBizWebviewFragment!!.url
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so goBack decides between web history and closing
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onEventBus(event: Event<*>?) {
        super.onEventBus(event)
        when (event?.action) {
            "EVENT_REQUEST_LOCATION_AUTH" -> {
                // Marks that a location should be sent to the page when the activity next resumes.
                isHandleLocationFinish = false
            }

            "EVENT_REQUEST_LOCATION_DATA" -> {
                // Fetches a location now and passes [address, latitude, longitude] to the page's
                // "initLocation" handler. A fix is sent only when both latitude and longitude are
                // greater than zero.
                LocationUtils.startLocation { location ->
                    if (location.latitude > 0 && location.longitude > 0) {
                        mCurrentBizWebviewFragment?.webView?.callHandler(
                            "initLocation",
                            arrayOf(location.address, location.latitude, location.longitude)
                        ) { }
                    }

                }
            }
        }
    }

    private fun goBack() {
        // Steps back in the page's own history while possible, and closes the activity once there
        // is nothing left.
        if (ValidUtils.isValid(mCurrentBizWebviewFragment) && mCurrentBizWebviewFragment!!.canGoBack()) {
            mCurrentBizWebviewFragment!!.goBack()
        } else {
            finish()
        }
    }

    private fun handleLocationResult(latitude: Double, longitude: Double, address: String) {
        // Coordinates are added only if the URL mentions neither "longitude" nor "latitude". For
        // example, "…/pageHome?a=1" becomes
        // "…/pageHome?a=1&locationAddressName=A&longitude=120.1&latitude=30.2".
        if (!browserUrl.contains("longitude") && !browserUrl.contains("latitude")) {
            browserUrl += "&locationAddressName=$address" + "&longitude=$longitude" + "&latitude=$latitude"
        }
        L.d("需要定位才能打开的URl:%s", browserUrl)
        initWebFragment()
    }

    private fun isNeedLongLat(url: String): Boolean {
        // Matches by prefix, so longer URLs that begin with one of these pages still count.
        for (index in longLatUrlList.indices) {
            if (url.startsWith(longLatUrlList[index])) {
                return true
            }
        }
        return false
    }

    /**
     * Used only when there is no cached location; the first fix it receives opens the page.
     */
    private val locationListener = AMapLocationListener {
        handleLocationResult(
            it.latitude,
            it.longitude,
            it.address
        )
    }

    override fun onResume() {
        super.onResume()
        // Finishes a fragment commit that was skipped because it was attempted after state was
        // saved.
        if (isWebFragmentPending) {
            isWebFragmentPending = false
            initWebFragment()
        }
        // Asks the "saasmall" page to refresh its cart every time the activity comes back to the
        // foreground.
        if (ValidUtils.isValid(openType) && TextUtils.equals(openType, "saasmall")) {
            mCurrentBizWebviewFragment?.refreshCartShop()
        }

        if (!isHandleLocationFinish) {
            // Same push to "initLocation" as in the event handler, with the same check that both
            // coordinates are positive.
            LocationUtils.startLocation { location ->
                if (location.latitude > 0 && location.longitude > 0) {
                    mCurrentBizWebviewFragment?.webView?.callHandler(
                        "initLocation",
                        arrayOf(location.address, location.latitude, location.longitude)
                    ) { }
                }
            }
            // Reset right after the request starts, so each auth event leads to only one push.
            isHandleLocationFinish = true
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to every fragment attached to this activity's fragment manager.
        if (supportFragmentManager.fragments != null && supportFragmentManager.fragments.size > 0) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Intent extra keys shared with callers, plus the list of pages that need location.
     */
    companion object {
        const val OPEN_TYPE = "open_type"
        const val TITLE = "title"
        const val URL = "url"

        // 标志这次要上报跳转的页面，统计这个页面加载的耗时
        const val IS_REPORT_URL = "IS_REPORT_URL"

        // 具体是哪个类型的url,用来做埋点上报
        const val REPORT_TYPE = "REPORT_TYPE"

        // 加载页面时携带经纬度的Url
        private val longLatUrlList: List<String> = listOf<String>(
            ProfileManager.profile().sdkVideoServiceUrl + "saasmall/#/drugMall/pageHome",
            ProfileManager.profile().sdkVideoServiceUrl + "saasmall/#/drugMall/goodsDetail",
            ProfileManager.profile().sdkVideoServiceUrl + "saasmall/#/drugMall/shoppingCardList"
        )
    }

}
