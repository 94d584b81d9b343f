/*
 * Runs a keyword search over information items and shows the paged results in a RecyclerView with
 * an empty-state view. Refresh and the search button set the view model's startPage to 1, and
 * load-more increments it. The searchResult observer reads that same startPage to decide whether
 * to replace the list or append to it. Tapping an item opens a detail route, and both item taps
 * and searches send a report broadcast.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.image.ImageHelper
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.ActivityInformationSearchBinding
import com.telravex.module.user.net.response.InformationSearchResponse
import com.telravex.module.user.net.response.NotifyListResponse
import com.telravex.module.user.view.adapter.InformationNoticeChildAdapter
import com.telravex.module.user.viewmodel.InformationSearchViewModel
import java.io.Serializable

@Route(path = "/user/InformationSearchActivity")
class InformationSearchActivity :
    BaseFullScreenActivity<InformationSearchViewModel, ActivityInformationSearchBinding>() {
    lateinit var adapter: InformationNoticeChildAdapter
    /**
     * The observer clears and appends to this list, then calls notifyDataSetChanged on the adapter
     * so the view redraws.
     */
    private val adapterList: MutableList<NotifyListResponse> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_information_search
    }

    override fun initView() {
        // Cleared before the adapter is built, so a repeated initView starts from an empty list.
        adapterList.clear()
        adapter = InformationNoticeChildAdapter(adapterList)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Inflated without a parent and handed to the adapter, which shows it while there are no
        // items.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_common_empty, null)
        ImageHelper.loadImage(emptyView.findViewById<ImageView>(R.id.iv_empty), R.mipmap.information_no_data, 0, 0)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无搜索结果"
        adapter.setEmptyView(emptyView)

        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            ARouter.getInstance().build("/user/InformationDetailActivity")
                .withParcelable("INFORMATION_KEY", item)
                .withString("url", item.detailUrl)
                .withString("title", "资讯详情")
                .navigation()
            // The whole clicked item is serialised to JSON and sent as the report's extra string.
            reportPointV2(ReportPointV2.INFORMATION_INFO_ITEM, JsonUtils.toJson(item))
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // startPage lives in the view model because the observer reads it later to choose
                // between replace and append.
                viewModel.startPage = 1
                startSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after pages 1 and 2 are loaded, this sets 3, and the observer appends
                // the page-3 result to the list.
                viewModel.startPage++
                startSearch()
            }
        })

        viewModel.searchResult.observe(this) { it: InformationSearchResponse? ->
            if (viewModel.startPage == 1) {
                adapterList.clear()
                if (ValidUtils.isValid(it)) {
                    adapterList.addAll(it!!.list)
                }
            } else {
                // On later pages an invalid result appends nothing, so the items already loaded
                // stay in place.
                if (ValidUtils.isValid(it)) {
                    adapterList.addAll(it!!.list)
                }
            }
            adapter.notifyDataSetChanged()
            // Both indicators are finished because the result may answer either a refresh or a
            // load-more.
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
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
                viewModel.startPage = 1
                startSearch()
            }
        }
    }

    private fun startSearch() {
        // A blank or whitespace-only keyword sends no request, but the indicators are still
        // stopped so they do not keep spinning.
        if (TextUtils.isEmpty(binding.etInput.text.toString().trim())) {
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            return
        }
        viewModel.informationSearch(
            this,
            binding.etInput.text.toString().trim()
        )
        reportPointV2(ReportPointV2.INFORMATION_SEARCH, binding.etInput.text.toString().trim())
    }

    /**
     * Builds an explicit broadcast whose action is the package name plus a suffix, and whose
     * component names the report receiver. Any error is caught and printed, so a failed report
     * never interrupts the screen.
     */
    private fun reportPointV2(type: ReportPointV2, extra: String) {
        try {
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra("data", type as Serializable)
            intent.putExtra("pageGen", PAGE_GEN_NO)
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
