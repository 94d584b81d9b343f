/*
 * Shows public-transit route options from the device's current location to a destination passed in
 * the launching intent, and opens a detail screen for the tapped route. initView shows a loading
 * dialog and runs the location-permission check. Once permission is held, LocationUtils reports a
 * position to locationListener, which builds an AMap bus route query and starts it asynchronously.
 * The search callback refills the list the adapter was built with and dismisses the loading
 * dialog. A SharedPreferences flag means the permission explanation and request appear only once
 * across launches.
 */
package com.telravex.module.user.view.activity

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.utils.AmapUtil
import com.telravex.kernel.utils.LocationUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityBusNavigationBinding
import com.telravex.module.user.view.adapter.BusNaviRouteAdapter
import com.telravex.module.user.viewmodel.BusNaviViewModel

@Route(path = "/user/BusNavigationActivity")
class BusNavigationActivity : BaseFullScreenActivity<BusNaviViewModel, ActivityBusNavigationBinding>() {

    companion object {
        var END_LATITUDE_KEY = "END_LATITUDE_KEY"

        var END_LONGITUDE_KEY = "END_LONGITUDE_KEY"

        var END_ADDRESS_KEY = "ADDRESS_KEY"
    }

    var adapter: BusNaviRouteAdapter? = null
    var loading: LoadingDialog? = null
    private var permissionDialog: PermissionTipDialog? = null

    //公交路线列表
    var busRoutResultList: MutableList<BusPath> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_bus_navigation

    /**
     * Locating starts before the adapter exists; the loading dialog stays up until the search
     * callback, a location failure or onDestroy dismisses it.
     */
    override fun initView() {
        binding.tvEndAddress.text = intent.getStringExtra(END_ADDRESS_KEY)

        if (loading == null) {
            loading = LoadingDialog(this)
        }
        loading?.show()
        startLocation()

        adapter = BusNaviRouteAdapter(busRoutResultList)

        binding.rvContainer.isNestedScrollingEnabled = false
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Passes the destination text and the tapped BusPath, which AMap makes Parcelable, to the
        // detail screen.
        adapter?.let {
            it.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/user/BusNavigationDetailActivity")
                    .withString(BusNavigationDetailActivity.END_ADDRESS_KEY, intent.getStringExtra(END_ADDRESS_KEY))
                    .withParcelable(BusNavigationDetailActivity.BUS_PATH_KEY, it.data[position] as Parcelable)
                    .navigation()
            }
        }

    }

    /**
     * A new RouteSearch and listener are created on each location result, so each search reports
     * to the callback registered just before it starts.
     */
    private var locationListener = AMapLocationListener { amapLocation ->
        //路线搜索类
        val busRouteSearch = RouteSearch(this)
        //公交回调监听器
        val busRouteListener: RouteSearch.OnRouteSearchListener =
            object : RouteSearch.OnRouteSearchListener {
                override fun onBusRouteSearched(busRouteResult: BusRouteResult?, rCode: Int) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (busRouteResult != null && busRouteResult.paths != null) {
                            // The list contents are replaced in place because initView handed this
                            // same list object to the adapter; an empty or null result only shows
                            // a toast and leaves earlier routes on screen.
                            if (busRouteResult.paths.size > 0) {
                                busRoutResultList.clear()
                                busRoutResultList.addAll(busRouteResult.paths)
                                adapter?.notifyDataSetChanged()
                            } else ToastUtils.showLong(R.string.bus_route_no_result)
                        } else ToastUtils.showLong(R.string.bus_route_no_result)
                    } else AmapUtil.showerror(this@BusNavigationActivity, rCode)

                    // Reached on success, on an empty result and on an error alike, so the dialog
                    // closes once every search finishes.
                    loading?.dismiss()
                }

                override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, rCode: Int) {
                }

                override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, rCode: Int) {
                }

                override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, rCode: Int) {
                }
            }

        busRouteSearch.setRouteSearchListener(busRouteListener)
        // A null location or a nonzero errorCode ends here without searching; with no location
        // object the toast text falls back to an empty message.
        if (amapLocation == null || amapLocation.errorCode != 0) {
            ToastUtils.showLong(amapLocation?.errorInfo ?: "")
            loading?.dismiss()
            return@AMapLocationListener
        }
        val mStartPoint = LatLonPoint(amapLocation.latitude, amapLocation.longitude)

        val endPoint = LatLonPoint(
            intent.getStringExtra(END_LATITUDE_KEY)!!.toDouble(),
            intent.getStringExtra(END_LONGITUDE_KEY)!!.toDouble()
        )

        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, endPoint)
        val busRouteQuery = RouteSearch.BusRouteQuery(
            fromAndTo,
            0,
            amapLocation.cityCode,
            0
        )
        // The query takes its city code from the fresh location; results arrive later in
        // onBusRouteSearched.
        busRouteSearch.calculateBusRouteAsyn(busRouteQuery)

    }

    /**
     * If permission is already granted, locating starts at once. If it was never requested, the
     * tip dialog appears and then the system request. If it was requested before and is still
     * missing, the screen shows a toast and closes.
     */
    private fun startLocation() {
        if (XXPermissions.isHasPermission(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            LocationUtils.startLocation(locationListener)
        } else {
            val applied = SPUtils.getInstance().getBoolean("PERMISSION_LOCATION_APPLY_KEY")
            if (!applied) {
                // The dialog is built once and reused; confirming it saves the asked flag before
                // requesting, so a denial here sends later launches down the close-screen branch.
                if (permissionDialog == null)
                    permissionDialog = PermissionTipDialog(
                        this,
                        "位置信息访问权限",
                        "根据位置信息，快速为您找到附近店铺"
                    ) {
                        //关闭权限对话框
                        permissionDialog?.dismiss()

                        //标记已经申请过权限
                        SPUtils.getInstance().put("PERMISSION_LOCATION_APPLY_KEY", true)
                        PermissionsHelper
                            .checkPermissions(
                                this,
                                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
                            )
                            .subscribe { result ->
                                if (!result) {
                                    ToastUtils.showLong(getString(R.string.permission_deny_location_tip))
                                    finish()
                                } else LocationUtils.startLocation(locationListener)
                            }
                    }
                permissionDialog?.show()
            } else {
                ToastUtils.showLong(getString(R.string.permission_deny_location_tip))
                finish()
            }
        }
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    /**
     * Dismisses the loading dialog if it is still showing, for example after a permission denial
     * closes the screen before any search ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        loading?.let {
            if (it.isShowing) it.dismiss()
        }
    }
}
