/*
 * Shows a shop web page inside a child BizWebviewFragment, whose URL comes from the view model's
 * shopUrlLiveData plus the app version and, when available, location parameters. initView settles
 * location permission first, then calls getShopUrl, and the observer decides whether to load the
 * page at once or wait for a location. handleLocationResult uses locationType either to build and
 * attach the web fragment or to notify an already loaded page that location access changed.
 * onResume compares the current GPS status with the one recorded on the previous resume to trigger
 * that notification. Page load timing and errors are reported whenever the page finishes loading.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.jsbridge.webview.PageFinishedListener
import com.telravex.common.widget.dialog.OnButtonClickListener
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.utils.DateUtils
import com.telravex.kernel.utils.L
import com.telravex.kernel.utils.LocationUtils
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.common.jsvo.StatisticsLabelAgentV2
import com.telravex.module.user.databinding.FragmentShopBinding
import com.telravex.address.net.response.UserLocation
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.viewmodel.WebsiteFragmentModel
import java.util.ArrayList
import java.util.Date

@Route(path = "/user/ShopFragment")
class ShopFragment : BaseMvvmFragment<WebsiteFragmentModel, FragmentShopBinding>() {
    private var website: BizWebviewFragment? = null
    /**
     * GPS status recorded by the previous onResume; it stays null until the first resume, and
     * later resumes compare against it.
     */
    private var locationPermissionFlag: Boolean? = null
    private var permissionDialog: PermissionTipDialog?=null
    // 0: load the shop page with the location, 1: notify the page that location access changed
    private var locationType = 0
    /**
     * Builds one V2 statistics record for the mall page with the formatted start and end times,
     * the load duration, the current URL and the error fields. For example, a start of 1000 and an
     * end of 1750 give a loadTime of "750". If either timestamp is missing, loadTime stays 0 and
     * the missing time is formatted from epoch 0.
     */
    private var pageFinishedListener: PageFinishedListener =
        PageFinishedListener { _, _, _, errorCode, errorDetail ->
            var loadTime: Long = 0
            val loadStartTime = website?.loadStartTime
            val loadEndTime = website?.loadEndTime
            loadStartTime?.let {
                loadEndTime?.let {
                    loadTime = it.minus(loadStartTime)
                }
            }
            val reportStatisticsV2Parames = ArrayList<StatisticsLabelAgentV2>()
            val entiy =StatisticsLabelAgentV2(ReportPointV2.HOME_PAGE_MALL,
                DateUtils.getFormatDate(Date(loadStartTime?:0),"yyyy-MM-dd HH:mm:ss"),
                DateUtils.getFormatDate(Date(loadEndTime?:0), "yyyy-MM-dd HH:mm:ss"),
                loadTime.toString(), website?.webView?.url)
            entiy.errorCode = errorCode
            entiy.errorDetail = errorDetail
            entiy.pageGenNo = PAGE_GEN_NO
            reportStatisticsV2Parames.add(entiy)
            ReportStatisticsApi.reportV2(reportStatisticsV2Parames)
        }

    //定位监听回调
    var locationListener = AMapLocationListener {
        L.d("---------------定位结果-------------%s", it)
        val lat = it.latitude
        val lon = it.longitude
        val address = it.address
        handleLocationResult(lat, lon, address)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun isReportTimeOnPageEvent(): Boolean {
        return true
    }

    override fun setReportTimeOnPageData(): Any {
        return ReportPointV2.HOME_PAGE_MALL_VISIT
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports the shop page visit each time the fragment is shown again, which complements the
        // report made in onResume.
        if (!hidden) {
            ReportStatisticsApi.reportClickPoint(StatisticsLabelAgent().setMode(ReportPoint.APP_SHOP_PAGE))
        }
    }

    override fun initView() {
        val hasPermission = XXPermissions.isHasPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (hasPermission) {
            viewModel.getShopUrl(requireActivity())
        } else {
            // This key is set once the user taps the dialog button. After that, the dialog never
            // appears again and the URL is fetched even without permission.
            if (!SPUtils.getInstance().getBoolean("PERMISSION_LOCATION_APPLY_KEY")) {
                if (permissionDialog == null) {
                    permissionDialog = PermissionTipDialog(requireActivity(),
                        "位置信息访问权限",
                        "根据位置信息，快速为您找到附近店铺", OnButtonClickListener { _ ->
                            permissionDialog?.dismiss()
                            SPUtils.getInstance().put("PERMISSION_LOCATION_APPLY_KEY",true)
                            PermissionsHelper.checkPermissions(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe {
                                    viewModel.getShopUrl(requireActivity())
                                    if(!it){
                                        ToastUtils.showLong(getString(R.string.permission_deny_location_tip))
                                    }
                                }
                        })
                }
                permissionDialog?.show()

            } else {
                viewModel.getShopUrl(requireActivity())
            }
        }

        viewModel.shopUrlLiveData.observe(this) {
            // Values that arrive before the request has finished are ignored.
            if (!viewModel.isRequestFinish) {
                return@observe
            }

            if (!ValidUtils.isValid(it)) {
                showEmptyOrErrorView(getString(R.string.no_data), R.mipmap.bg_no_data, true)
                return@observe

            }

            hideEmptyView()

            val gpsGtranted = Utils.getGpsStatus(requireActivity())
            // With a cached location, the page is built at once from the cached coordinates, and a
            // fresh fix is fetched only to save it for next time. Without a cache, the page is
            // built when locationListener receives a fix.
            if (gpsGtranted) {
                locationType = 0
                val lastUserLocationInfo: UserLocation? =
                    UserRepository.i().location
                if(lastUserLocationInfo!=null){
                    val lat = lastUserLocationInfo.lat
                    val lon = lastUserLocationInfo.lon
                    val address = lastUserLocationInfo.address
                    handleLocationResult(lat ?: 0.0, lon ?: 0.0, address ?: "")
                    LocationUtils.startLocation { location ->
                        UserRepository.i().saveLastLocationInfo(
                            UserLocation(
                                location?.latitude,
                                location?.longitude,
                                location?.address,
                                location?.city,
                                location?.province
                            )
                        )
                    }

                }else{
                    // On first load website is usually still null here, so the web view passed in
                    // can be null.
                    LocationUtils.startLocationForWebView(website?.webView, locationListener)
                }

            } else {
                // When GPS is off, the page loads without location: a URL like "...?id=1" becomes
                // "...?id=1&appVersion=" followed by the app version name.
                if(UplusUtils.checkUrl(it!!)){
                    website = BizWebviewFragment.newInstance(
                        "${it}&appVersion=${AppUtils.getAppVersionName()}",false
                    )
                    website?.setPageFinishListener(pageFinishedListener)
                    val tag = website?.javaClass?.simpleName.toString()
                    childFragmentManager.beginTransaction()
                        .replace(R.id.flWebViewContent, website!!, tag)
                        .setPrimaryNavigationFragment(null)
                        .commit()
                }else{
                    // Loads an empty URL into any existing web view when the URL fails checkUrl.
                    website?.webView?.loadUrl("")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart is refreshed on every resume, whether or not location changed.
        website?.refreshCartShop()
        // This fires only when a previous status exists, differs from the current one and the
        // current status is true, which means GPS was turned on while the user was away. Turning
        // GPS off does not trigger it. locationType 1 makes the listener notify the page instead
        // of rebuilding it.
        if (ValidUtils.isValid(locationPermissionFlag) && locationPermissionFlag != Utils.getGpsStatus(
                requireActivity()
            ) && Utils.getGpsStatus(requireActivity())
        ) {
            locationType = 1
            LocationUtils.startLocation(locationListener)
        }
        // Records the status for the next resume's comparison.
        locationPermissionFlag = Utils.getGpsStatus(requireActivity())

        // Reports the visit on resume only while the fragment is visible.
        if (mVisible) {
            ReportStatisticsApi.reportClickPoint(StatisticsLabelAgent().setMode(ReportPoint.APP_SHOP_PAGE))
        }
    }

    override fun onRefreshRetry() {
        super.onRefreshRetry()
        // A retry only refetches the URL; the shopUrlLiveData observer does the rest.
        viewModel.getShopUrl(requireActivity())
    }


    private fun handleLocationResult(lat: Double, lon: Double, address: String) {
        try {
            // locationType 0 means the first load: the URL is validated, location parameters are
            // added, and a new web fragment is attached.
            if (locationType == 0) {
                var shopUrl = viewModel.shopUrlLiveData.value
                if (shopUrl == null || !UplusUtils.checkUrl(shopUrl)) {
                    website?.webView?.loadUrl("")
                    return
                }

                // Coordinates are appended only when both are non-zero and the URL has neither
                // "longitude" nor "latitude" in it. For example, lat 31.2, lon 121.4 and address A
                // give "...&locationAddressName=A&longitude=121.4&latitude=31.2", followed by the
                // appVersion parameter.
                if (lat != 0.0 && lon != 0.0 && shopUrl != null) {
                    //如果地址中没有参数 再拼接上，否则不拼接

                    if (!shopUrl.contains("longitude") && !shopUrl.contains("latitude")){
                        shopUrl =
                            "${shopUrl}&locationAddressName=${address}&longitude=${lon}&latitude=${lat}"
                    }
                }
                // Each call creates a new web fragment and replaces the one in flWebViewContent,
                // tagged with the class simple name.
                website = BizWebviewFragment.newInstance(
                    "${shopUrl}&appVersion=${AppUtils.getAppVersionName()}",false
                )

                website?.setPageFinishListener(pageFinishedListener)
                val tag = website?.javaClass?.simpleName.toString()
                childFragmentManager.beginTransaction()
                    .replace(R.id.flWebViewContent, website!!, tag)
                    .setPrimaryNavigationFragment(null)
                    .commit()
            } else if (locationType == 1) {
                //开始调用h5 locationAuthChange
                if (lat != 0.0 && lon != 0.0) {
                    // The page receives the address and coordinates as strings; a zero latitude or
                    // longitude falls back to the call with no arguments.
                    website?.callH5LocationAuthChange(address, lat.toString(), lon.toString())
                } else {
                    website?.callH5LocationAuthChange()
                }
            }
        } catch (e: Throwable) {
            // failures are ignored
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to every child fragment, so the web fragment also receives
        // results delivered to this fragment.
        if (childFragmentManager.fragments.size > 0) {
            val fragments = childFragmentManager!!.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }


    }

}
