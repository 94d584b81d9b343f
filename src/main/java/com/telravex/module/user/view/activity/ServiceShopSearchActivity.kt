/*
 * Searches service shops near the device's current location by a typed keyword, shows them in a
 * paged list, and lets the user start navigation to a chosen shop. initView shows the keyboard,
 * starts locating (asking for permission through a tip dialog at most once), and binds the adapter
 * before initListener wires the observers. The location listener writes coordinates into the view
 * model, and startSearch only sends a request once it has both a non-blank keyword and those
 * coordinates. Results come back through shopList, and viewModel.startPage decides whether they
 * replace or extend the list. The refresh, load-more, search-button and IME paths all set
 * startPage before calling startSearch.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviTheme
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.LocationUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.databinding.ActivityServiceShopSearchBinding
import com.telravex.module.user.net.response.ShopListResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.view.adapter.ServiceShopsSearchAdapter
import com.telravex.module.user.viewmodel.ServiceShopsViewModel
import com.telravex.module.user.widget.ChooseNaviTypeDialog

/**
 *  服务门店搜索界面
 * **/
@Route(path = "/user/ServiceShopSearchActivity")
class ServiceShopSearchActivity : BaseFullScreenActivity<ServiceShopsViewModel, ActivityServiceShopSearchBinding>() {

    /**
     * Assigned in initView before initListener runs, because initListener registers child clicks
     * on it.
     */
    lateinit var adapter: ServiceShopsSearchAdapter

    /**
     * Shared with the adapter and changed in place, so the adapter sees each clear and addAll
     * without being rebuilt.
     */
    private val adapterList: MutableList<ShopListResponse.ListDTO> = mutableListOf()
    /**
     * Created on the first navigation click and reused afterwards; its listener is replaced on
     * every click.
     */
    var chooseNaviDialog: ChooseNaviTypeDialog? = null
    private var permissionDialog: PermissionTipDialog? = null

    companion object {
        /**
         * Intent extra key whose value is passed to getServiceShopList as the uuid argument; it
         * may be null if the extra is absent.
         */
        var UUID_KEY = "UUID_KEY"
    }

    override fun getLayoutId(): Int = R.layout.activity_service_shop_search

    override fun initView() {
        KeyboardUtils.showSoftInput(binding.etInput)
        startLocation()

        // The list is cleared before the adapter is built so a recreated view starts empty.
        adapterList.clear()
        adapter = ServiceShopsSearchAdapter(adapterList)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        initListener()
    }

    private fun initListener() {
        // A null emission leaves the list unchanged but still stops the spinners. With startPage 1
        // the list is replaced; with startPage 2 the new items are appended after the page-1
        // items.
        viewModel.shopList.observe(this) {
            try {
                if (it != null) {
                    if (viewModel.startPage == 1) {
                        adapterList.clear()
                    }
                    adapterList.addAll(it)
                    adapter.notifyDataSetChanged()
                }
                // Both finish calls run so that whichever gesture started the request, refresh or
                // load-more, stops its indicator.
                binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            } catch (e: Throwable) {
                // errors while updating the list are ignored
            }
        }
        // Refresh resets to page 1; load-more moves, for example, from page 1 to page 2. Both call
        // startSearch with isLoading false.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.startPage = 1
                startSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.startPage++
                startSearch()
            }

        })

        // Returns true only for the search action, so the IME consumes it; any other action
        // returns false and falls through to default handling.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An IME search resets startPage to 1, like the tvSearch button.
                viewModel.startPage = 1
                startSearch(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Only taps on tvNavi inside a row reach the listener below.
        adapter.addChildClickViewIds(R.id.tvNavi)
        adapter.setOnItemChildClickListener { _, _, position ->
            val currentData = adapter.data[position]
            // A shop missing either coordinate cannot be a route end point, so only a toast is
            // shown.
            if (currentData.longitude == null || currentData.latitude == null) {
                ToastUtils.showLong(getString(R.string.can_not_navigation))
                return@setOnItemChildClickListener
            }
            // Without a location fix from locationListener there is no start point, so the click
            // just stops the spinners and returns.
            if (viewModel.latitude == null || viewModel.longitude == null) {
                binding.smartRefreshLayout.finishRefresh().finishLoadMore()
                return@setOnItemChildClickListener
            }
            if (chooseNaviDialog == null) {
                chooseNaviDialog = ChooseNaviTypeDialog(this@ServiceShopSearchActivity)
            }
            // The listener is reassigned on every click so that it captures this click's
            // currentData.
            chooseNaviDialog?.chooseNaviTypeListener = (object : ChooseNaviTypeDialog.ChooseNaviTypeListener {
                override fun chooseType(type: AmapNaviType) {
                    // The start label comes from the ServiceShopsActivity.ADDRESS_KEY extra, while
                    // its coordinates are the view model's location, read when a type is chosen.
                    val navigateStart = intent.getStringExtra(ServiceShopsActivity.ADDRESS_KEY)
                    val startPoint = Poi(navigateStart, LatLng(viewModel.latitude!!, viewModel.longitude!!), "")
                    val endPoint = Poi(currentData.addrName, LatLng(currentData.latitude.toDouble(), currentData.longitude.toDouble()), "")
                    // Null is passed as the waypoint list, so the route runs directly from start
                    // to end.
                    val params = AmapNaviParams(startPoint, null, endPoint, type, AmapPageType.ROUTE)
                    params.theme = AmapNaviTheme.WHITE
                    AmapNaviPage.getInstance()
                        .showRouteActivity(this@ServiceShopSearchActivity, params, null)
                }

                // Bus routing is handed to BusNavigationActivity with the shop's string
                // coordinates and its name.
                override fun busNavigation() {
                    ARouter.getInstance()
                        .build("/user/BusNavigationActivity")
                        .withString(BusNavigationActivity.END_LATITUDE_KEY, currentData.latitude)
                        .withString(BusNavigationActivity.END_LONGITUDE_KEY, currentData.longitude)
                        .withString(BusNavigationActivity.END_ADDRESS_KEY, currentData.addrName)
                        .navigation()
                }

            })
            chooseNaviDialog?.show()
            // Reported on every navigation click, whichever option the user later picks.
            reportPoint(ReportPoint.APP_MINEPAGE_NAVI)
        }
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.ivClear -> {
                binding.etInput.setText("")
            }
            R.id.tvSearch -> {
                // Same reset as the IME search action: a new keyword always starts from page 1.
                viewModel.startPage = 1
                startSearch(true)
            }
        }
    }

    /**
     * Three outcomes: with permission granted, location starts; without it and with the flag
     * unset, the tip dialog is shown; if the flag was already set, a toast is shown and the screen
     * closes.
     */
    private fun startLocation() {
        if (XXPermissions.isHasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationUtils.startLocation(locationListener)
        } else {
            if (!SPUtils.getInstance().getBoolean("PERMISSION_LOCATION_APPLY_KEY")) {
                if (permissionDialog == null) {
                    permissionDialog = PermissionTipDialog(this, "位置信息访问权限", "根据位置信息，快速为您找到附近店铺") {
                        permissionDialog?.dismiss()
                        // The flag is saved before the system request, so a later launch without
                        // permission skips the dialog and finishes.
                        SPUtils.getInstance().put("PERMISSION_LOCATION_APPLY_KEY", true)
                        val observable = PermissionsHelper.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        observable.subscribe {
                            // Denial closes the screen, since searching needs a location.
                            if (!it) {
                                ToastUtils.showLong(getString(R.string.permission_deny_location_tip))
                                finish()
                            } else {
                                LocationUtils.startLocation(locationListener)
                            }
                        }
                    }
                }
                permissionDialog?.show()
            } else {
                ToastUtils.showLong(getString(R.string.permission_deny_location_tip))
                finish()
            }
        }
    }

    /**
     *  开始获取门店列表
     *  @param isLoading 是否开启loading
     * **/
    private fun startSearch(isLoading: Boolean = false) {
        // A blank or whitespace-only keyword sends no request; the spinners are stopped so a
        // refresh gesture does not hang.
        if (TextUtils.isEmpty(binding.etInput.text.toString().trim())) {
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            return
        }
        if (viewModel.latitude == null || viewModel.longitude == null) {
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            return
        }
        KeyboardUtils.hideSoftInput(binding.etInput)
        // Coordinates are sent as their Double string form, and the keyword is trimmed.
        viewModel.getServiceShopList(this, intent.getStringExtra(UUID_KEY), viewModel.latitude.toString(), viewModel.longitude.toString(), isLoading, binding.etInput.text.toString().trim())
        // The adapter receives the untrimmed text, unlike the trimmed keyword sent in the request.
        adapter.keyWord = binding.etInput.text.toString()
        // The empty view is inflated once, on the first search that passes both checks, and is
        // then kept by the adapter.
        if (adapter.emptyLayout == null) {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_common_empty, null)
            ImageHelper.loadImage(emptyView.findViewById<ImageView>(R.id.iv_empty), R.mipmap.information_no_data, 0, 0)
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "未查询到门店"
            adapter.setEmptyView(emptyView)
        }
    }

    /**
     * Each location update overwrites both coordinates; until the first one arrives, searches and
     * navigation return early.
     */
    private val locationListener = AMapLocationListener {
        viewModel.latitude = it.latitude
        viewModel.longitude = it.longitude
    }

    /**
     * Builds an agent from the report point and the optional extra map, then sends it as a click
     * report.
     */
    private fun reportPoint(r: ReportPoint, incidental: Map<String, String>? = null) {
        val agent = StatisticsLabelAgent()
            .setMode(r)
            .setIncidental(incidental)
        ReportStatisticsApi.reportClickPoint(agent)
    }

}
