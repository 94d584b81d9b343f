/*
 * Lists the user's invalid score cards and sends taps on a card either to its score detail or to
 * nearby service shops. initView sets up the adapter and its click handler, then initData requests
 * the "invalid" list, and each result from the scoreDetailInfo observer replaces the whole list.
 * The service-shop path shows a loading dialog and checks location permissions. If they are
 * granted, it locates the user and navigates with the coordinates; otherwise it offers to open the
 * permission settings.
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
import com.telravex.module.user.view.activity.ServiceShopsActivity
import com.telravex.module.user.view.adapter.ScoreCardAdapter
import com.telravex.module.user.viewmodel.ScoreCardListViewModel
import java.io.Serializable

@Route(path = "/user/ScoreCardInvalidListFragment")
class ScoreCardInvalidListFragment: BaseMvvmFragment<ScoreCardListViewModel, FragmentScoreCardListBinding>() {

    lateinit var adapter: ScoreCardAdapter
    var adapterList: MutableList<UserScoreCardListResponse.InfoRespsDTO> = ArrayList()

    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_score_card_list

    override fun initView() {
        // The adapter is built over adapterList itself, so the observer's clear-and-refill of that
        // list changes what is shown.
        adapter = ScoreCardAdapter(adapterList, false)
        adapter.addChildClickViewIds(R.id.llScoreDetail)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (FastDoubleClick.isViewFastDoubleClick(view)) return@setOnItemChildClickListener
            if (view.id == R.id.llScoreDetail) {
                ARouter.getInstance()
                    .build("/user/ScoreDetailActivity")
                    .withSerializable("SCORE_CARD_INFO", adapter.data[position] as Serializable)
                    .withBoolean("IS_VALID", false)
                    .navigation()
            } else if (view.id == R.id.llServiceShops) {
                // The loading dialog is created on first use and then reused, and the showing
                // check keeps a second tap from showing it again while it is up.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireActivity())
                }
                if (loadingDialog?.isShowing != true) loadingDialog?.show()
                PermissionsHelper
                    .checkPermissions(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                    .subscribe { isGranted ->
                        try {
                            if (isGranted) {
                                // The location callback supplies latitude, longitude and address,
                                // which are passed on as strings together with the card's uuid.
                                LocationUtils.startLocation { t ->
                                    ARouter.getInstance()
                                        .build("/user/ServiceShopsActivity")
                                        .withString(ServiceShopsActivity.UUID_KEY, (adapter.data[position] as UserScoreCardListResponse.InfoRespsDTO).uuid)
                                        .withString(ServiceShopsActivity.LATITUDE_KEY, t.latitude.toString())
                                        .withString(ServiceShopsActivity.LONGITUDE_KEY, t.longitude.toString())
                                        .withString(ServiceShopsActivity.ADDRESS_KEY, t.address)
                                        .navigation()
                                }
                            } else {
                                // If permission is denied, this dialog's right button opens the
                                // app's permission settings.
                                AppDialog.Builder(requireActivity())
                                    .setContent("查看服务门店需要您到系统中开启定位权限")
                                    .setRightButton("开启定位") {
                                        XXPermissions.gotoPermissionSettings(requireActivity())
                                    }
                                    .create()
                                    .show();
                            }
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                        // The dismiss comes after the try/catch, so the loading dialog closes
                        // whether permission was granted, denied or its handling threw.
                        loadingDialog?.dismiss()
                    }
            }
        }

        // It is inflated without a parent, and the adapter shows it whenever the list is empty.
        val inflate = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_common_empty, null)
        adapter.setEmptyView(inflate)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.scoreDetailInfo.observe(this) {
            // A null result leaves the current rows untouched. Otherwise the list is replaced
            // rather than appended, because this screen does not page.
            if (it != null) {
                adapterList.clear()
                adapterList.addAll(it.infoResps)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        // The result arrives through the observer from initListener, which is registered before
        // this call.
        viewModel.getUserScoreInfo(requireActivity(), "invalid")
    }
}
