/*
 * Shows the user's valid score cards in a vertical list that is filled when the view model's
 * scoreDetailInfo data arrives, after initData asks for it. Tapping a card's detail row opens the
 * score detail screen with that card and an IS_VALID flag of true. Tapping its shops row shows a
 * loading dialog, checks location permission, gets a location and opens the service shops screen
 * with the card uuid, coordinates and address. adapterList is shared with the adapter, so updates
 * change its contents in place. The host activity is cast to ScoreCardListActivity to receive the
 * total amount.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.XXPermissions
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.LocationUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.databinding.FragmentScoreCardListBinding
import com.telravex.module.user.net.response.UserScoreCardListResponse
import com.telravex.module.user.view.activity.ScoreCardListActivity
import com.telravex.module.user.view.activity.ServiceShopsActivity
import com.telravex.module.user.view.adapter.ScoreCardAdapter
import com.telravex.module.user.viewmodel.ScoreCardListViewModel
import java.io.Serializable
import java.util.Objects

/**
 * @desc 有效的积分卡列表
 */
@Route(path = "/user/ScoreCardValidListFragment")
class ScoreCardValidListFragment : BaseMvvmFragment<ScoreCardListViewModel, FragmentScoreCardListBinding>() {
    var loadingDialog: LoadingDialog? = null
    lateinit var adapter: ScoreCardAdapter
    /**
     * The same list object the adapter is built on, so it is cleared and refilled rather than
     * reassigned.
     */
    var adapterList: MutableList<UserScoreCardListResponse.InfoRespsDTO> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.fragment_score_card_list

    override fun initView() {
        adapter = ScoreCardAdapter(adapterList, true)
        /*处理子项的事件*/
        adapter.addChildClickViewIds(R.id.llScoreDetail, R.id.llServiceShops)
        /*监听事件*/
        adapter.setOnItemChildClickListener { _, view, position ->
            if (FastDoubleClick.isViewFastDoubleClick(view))
                // When FastDoubleClick flags this tap, the listener returns without acting.
                return@setOnItemChildClickListener
            when(view.id) {
                /*跳转到积分明细中*/
                R.id.llScoreDetail -> {
                    // The card is passed as a Serializable extra, so the cast throws if the item
                    // does not implement it.
                    ARouter.getInstance().build("/user/ScoreDetailActivity")
                        .withSerializable("SCORE_CARD_INFO", adapter.data[position] as Serializable)
                        .withBoolean("IS_VALID", true)
                        .navigation()
                }
                /*跳转到门店列表中*/
                R.id.llServiceShops -> {
                    // The dialog is created on the first shops tap and reused on later taps.
                    if (Objects.isNull(loadingDialog)) {
                        loadingDialog = LoadingDialog(requireActivity())
                    }
                    if (loadingDialog?.isShowing == false || Objects.isNull(loadingDialog))
                        loadingDialog?.show()
                    PermissionsHelper.checkPermissions(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ).subscribe {
                        try {
                            if (it) {
                                // The location callback supplies latitude and longitude, which are
                                // sent as strings along with the address.
                                LocationUtils.startLocation { amapLocation ->
                                    ARouter.getInstance().build("/user/ServiceShopsActivity")
                                        .withString(ServiceShopsActivity.UUID_KEY, (adapter.data[position] as UserScoreCardListResponse.InfoRespsDTO).uuid)
                                        .withString(ServiceShopsActivity.LATITUDE_KEY, amapLocation.latitude.toString())
                                        .withString(ServiceShopsActivity.LONGITUDE_KEY, amapLocation.longitude.toString())
                                        .withString(ServiceShopsActivity.ADDRESS_KEY, amapLocation.address)
                                        .navigation()
                                }
                            }
                            else {
                                // Without permission nothing opens; the dialog's right button
                                // leads to the system permission settings.
                                AppDialog.Builder(requireActivity())
                                    .setContent("查看服务门店需要您到系统中开启定位权限")
                                    .setRightButton("开启定位"){
                                        XXPermissions.gotoPermissionSettings(requireActivity())
                                    }
                                    .create()
                                    .show()
                            }
                        } catch (e: Throwable) {
                            // Errors are only printed, so control still reaches the dismiss below.
                            e.printStackTrace()
                        }
                        loadingDialog?.dismiss()
                    }
                }
            }
        }
        // Shown by the adapter while the list has no items.
        adapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.layout_common_empty, null))
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The observer is registered before the request in initData, so the result is not missed.
        initListener()
        initData()
    }

    /**
     * @desc: 抽离：监听事件
     */
    private fun initListener() {
        viewModel.scoreDetailInfo.observe(this) {
            // A null result is ignored and the current list stays on screen.
            if (Objects.nonNull(it)) {
                adapterList.clear()
                // The whole list is replaced; for example, 5 old cards and a response with 3 leave
                // 3 rows.
                adapterList.addAll(it.infoResps)
                adapter.notifyDataSetChanged()
                (activity as ScoreCardListActivity).setTotalAmount(it.totalAmount)
            }
        }
    }

    /**
     * @desc: 抽离：初始化请求接口数据
     */
    private fun initData() {
        // The result comes back through scoreDetailInfo, observed in initListener.
        viewModel.getUserScoreInfo(requireActivity(), "")
    }
}
