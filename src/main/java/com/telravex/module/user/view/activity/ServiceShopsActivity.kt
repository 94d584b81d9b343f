/*
 * Shows a paged list of service shops for the uuid and start coordinates passed in the launching
 * intent, and lets the user navigate to a shop. initView creates the adapter over adapterList,
 * then wires listeners and requests the first page. The shopList observer clears the list when
 * startPage is 1 and appends otherwise. Refresh resets startPage and load-more increments it
 * before refetching. Tapping a row's navigation view opens a dialog that starts AMap route
 * navigation or a bus navigation screen.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviTheme
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.databinding.ActivityServiceShopsBinding
import com.telravex.module.user.net.response.ShopListResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.view.adapter.ServiceShopsAdapter
import com.telravex.module.user.viewmodel.ServiceShopsViewModel
import com.telravex.module.user.widget.ChooseNaviTypeDialog

@Route(path = "/user/ServiceShopsActivity")
class ServiceShopsActivity : BaseActionBarActivity<ServiceShopsViewModel, ActivityServiceShopsBinding>() {

    var adapter: ServiceShopsAdapter? = null

    /**
     * Passed to the adapter when it is created and then changed in place by the shopList observer,
     * followed by notifyDataSetChanged.
     */
    var adapterList: MutableList<ShopListResponse.ListDTO> = mutableListOf()
    /**
     * Created on the first navigation tap and reused after that; its listener is set again on
     * every tap so that it uses the shop just tapped.
     */
    var chooseNaviDialog: ChooseNaviTypeDialog? = null

    /**
     * Intent extra keys; latitude and longitude arrive as strings and are parsed only when car
     * navigation starts.
     */
    companion object {
        var UUID_KEY = "UUID_KEY"
        var LATITUDE_KEY = "LATITUDE_KEY"
        var LONGITUDE_KEY = "LONGITUDE_KEY"
        var ADDRESS_KEY = "ADDRESS_KEY"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_shops
    }

    override fun initView() {
        setCenterText(getString(R.string.service_shop_title))
        setRightIcon(R.mipmap.shop_search) {
            // The search screen receives only the uuid, not the coordinates or address.
            ARouter.getInstance().build("/user/ServiceShopSearchActivity")
                .withString(ServiceShopSearchActivity.UUID_KEY, intent.getStringExtra(UUID_KEY))
                .navigation()
        }

        adapter = ServiceShopsAdapter(adapterList)
        val emptyView = layoutInflater.inflate(R.layout.layout_common_empty, null)
        adapter?.setEmptyView(emptyView)

        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.shopList.observe(this) {
            if (it != null && adapter != null) {
                // Page 1 means a first load or a refresh, so old rows are dropped; after pages 1
                // to 3 are loaded, a refresh leaves only the new page 1.
                if (viewModel.startPage == 1) {
                    adapterList.clear()
                }
                adapterList.addAll(it)
                adapter?.notifyDataSetChanged()
            }
            // Runs on every emission, including null, so both refresh and load-more indicators
            // stop even when no rows arrive.
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.startPage = 1
                viewModel.getServiceShopList(
                    this@ServiceShopsActivity,
                    intent.getStringExtra(UUID_KEY),
                    intent.getStringExtra(LATITUDE_KEY),
                    intent.getStringExtra(LONGITUDE_KEY)
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so with pages 1 and 2 shown startPage becomes 3
                // and the next rows are appended.
                viewModel.startPage += 1
                viewModel.getServiceShopList(
                    this@ServiceShopsActivity,
                    intent.getStringExtra(UUID_KEY),
                    intent.getStringExtra(LATITUDE_KEY),
                    intent.getStringExtra(LONGITUDE_KEY)
                )
            }
        })
        adapter?.addChildClickViewIds(R.id.tvNavi)
        adapter?.setOnItemChildClickListener { _, _, position ->
            val dto = adapter?.data?.get(position)!!
            if (dto.longitude != null && dto.latitude != null) {
                if (chooseNaviDialog == null) {
                    chooseNaviDialog = ChooseNaviTypeDialog(this)
                }
                chooseNaviDialog?.let {
                    // Replaced on every tap so the callbacks capture this row's dto rather than a
                    // shop tapped earlier.
                    it.chooseNaviTypeListener = (object : ChooseNaviTypeDialog.ChooseNaviTypeListener {
                        override fun chooseType(type: AmapNaviType) {
                            val startLatLng = LatLng(
                                intent.getStringExtra(LATITUDE_KEY)!!.toDouble(),
                                intent.getStringExtra(LONGITUDE_KEY)!!.toDouble()
                            )
                            val start = Poi(
                                intent.getStringExtra(ADDRESS_KEY),
                                startLatLng, ""
                            )
                            // The null checks above do not cover parsing, so non-numeric shop
                            // coordinates still throw here.
                            val endLatLng = LatLng(dto.latitude.toDouble(), dto.longitude.toDouble())
                            val end = Poi(dto.addrName, endLatLng, "")
                            // No waypoint is passed; the route page opens from the intent's start
                            // point to the shop.
                            val params = AmapNaviParams(start, null, end, type, AmapPageType.ROUTE)
                            params.theme = AmapNaviTheme.WHITE
                            AmapNaviPage.getInstance().showRouteActivity(this@ServiceShopsActivity, params, null)
                        }

                        override fun busNavigation() {
                            ARouter.getInstance().build("/user/BusNavigationActivity")
                                .withString(BusNavigationActivity.END_LATITUDE_KEY, dto.latitude)
                                .withString(BusNavigationActivity.END_LONGITUDE_KEY, dto.longitude)
                                .withString(BusNavigationActivity.END_ADDRESS_KEY, dto.addrName)
                                .navigation()
                        }
                    })
                }
                chooseNaviDialog?.show()
                // The click is reported when the dialog opens, whether or not a navigation type is
                // then chosen.
                reportPoint(ReportPoint.APP_MINEPAGE_NAVI)
            } else {
                // Shops without both coordinates cannot be navigated to, so only a toast is shown.
                ToastUtils.showLong(getString(R.string.can_not_navigation))
            }
        }
    }

    fun initData() {
        // Unlike refresh and load-more, this call passes an extra true and does not set startPage,
        // so it uses the view model's current value.
        viewModel.getServiceShopList(
            this,
            intent.getStringExtra(UUID_KEY),
            intent.getStringExtra(LATITUDE_KEY),
            intent.getStringExtra(LONGITUDE_KEY), true
        )
    }
    /**
     * incidental defaults to null, and the only call here passes none.
     */
    private fun reportPoint(r: ReportPoint, incidental: Map<String, String>?=null){
        ReportStatisticsApi.reportClickPoint(
            StatisticsLabelAgent()
                .setMode(r)
                .setIncidental(incidental)
        )
    }


}
