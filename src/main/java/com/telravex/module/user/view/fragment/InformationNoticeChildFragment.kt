/*
 * Shows one category's notices as a paged list with pull-to-refresh and load-more, and opens a
 * detail page when an item is tapped. refresh() sets viewModel.page to 1 and load-more increments
 * it, and both then request that page for the category read from the arguments. The
 * noticeListLiveData observer reads the same page value to choose between replacing and appending,
 * so the page must be set before each request. A tap first sends a click-report broadcast through
 * reportPointV2 and then navigates with the tapped item.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.L
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.ViewRefreshRecyclerBinding
import com.telravex.module.user.net.response.NotifyListDataResponse
import com.telravex.module.user.net.response.NotifyListResponse
import com.telravex.module.user.view.activity.MainActivity
import com.telravex.module.user.view.adapter.InformationNoticeChildAdapter
import com.telravex.module.user.viewmodel.InformationNoticeListViewModel
import java.io.Serializable

@Route(path = "/user/InformationNoticeChildFragment")
class InformationNoticeChildFragment :
    BaseMvvmFragment<InformationNoticeListViewModel, ViewRefreshRecyclerBinding>() {
    private var categoryId = 0
    private var adapterList: MutableList<NotifyListResponse> = ArrayList()
    private val adapter by lazy {
        InformationNoticeChildAdapter(adapterList)
    }

    override fun getLayoutId(): Int = R.layout.view_refresh_recycler

    override fun initView() {
        // The category id is read once here and reused for every refresh and load-more request.
        categoryId = arguments?.getSerializable("categoryId") as Int
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item =
                adapter?.getItem(position) as NotifyListResponse
            // The tapped item goes to the report as JSON before navigation runs; reportPointV2
            // catches its own errors, so a failed report does not stop navigation.
            reportPointV2(JsonUtils.toJson(item))
            ARouter.getInstance()
                .build("/user/InformationDetailActivity")
                .withParcelable("INFORMATION_KEY", item as Parcelable)
                .withString("url", item.detailUrl).withString("title", "资讯详情")
                .navigation();
        }

        //刷新加载
        val refreshLayout = binding.refreshLayout
        // If installing the header or footer fails, the error is only logged, so the listeners and
        // the list below still get set up.
        try {
            refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
            // This list's own "no more" text, on its footer only
            refreshLayout.setRefreshFooter(object : ClassicsFooter(refreshLayout.context) {
                init { mTextNothing = "~~没有更多了~~" }
            })
        } catch (e: Exception) {
            L.e(e.message)
        }
        refreshLayout.setOnRefreshListener { refresh() }
        refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so the observer sees a page above 1 and
            // appends; page 1 → 2 adds the second batch after the first.
            viewModel.page = viewModel.page + 1
            viewModel.getNoticeList(refreshLayout.context, categoryId, viewModel.page)
        }
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableAutoLoadMore(true)
        // With this off, a list too short to fill the screen never starts load-more by itself.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.rvData.adapter = adapter

        //返回list控制
        viewModel.noticeListLiveData.observe(this) { response: NotifyListDataResponse? ->
            val list =
                response!!.list
            if (CollectionUtils.isNotEmpty(list)) {
                // Page 1 means a refresh, so the rows are replaced. For example, 10 items on page
                // 1 and then 10 on page 2 give 20 rows, and a later refresh drops back to that
                // page's items.
                if (viewModel.page == 1) {
                    adapterList.clear()
                    adapterList.addAll(list)
                    binding.refreshLayout.finishRefresh()
                } else {
                    adapterList.addAll(list)
                    binding.refreshLayout.finishLoadMore()
                }
                adapter.notifyDataSetChanged()
            } else {
                // Both are finished because an empty result can answer either a refresh or a
                // load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                adapter.setEmptyView(R.layout.layout_common_empty)
            }
        }

        //判断能否加载更多
        viewModel.canLoadMoreData.observe(
            this
        ) { b ->
            if (b == false) {
                // Only false ends paging; true or null leaves the footer unchanged.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        refresh()
    }


    /**
     * Resets paging to the first page and requests it, so the observer clears the list before
     * filling it.
     */
    private fun refresh() {
        viewModel.page = 1
        viewModel.getNoticeList(context, categoryId, viewModel.page)
    }


    private fun reportPointV2(extra: String) {
        try {
            // The action is built from the app's package name, and the component set below sends
            // the broadcast only to that receiver class.
            val intent = Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra("data", ReportPointV2.INFORMATION_INFO_ITEM as Serializable)
            // pageGen is read from the fragment tagged "/user/InformationChannelFragment". If the
            // context is not a MainActivity or that fragment is not found, the cast throws and the
            // catch below absorbs it.
            intent.putExtra(
                "pageGen",
                ((context as MainActivity).fragmentManager.findFragmentByTag(
                    "/user/InformationChannelFragment"
                ) as BaseFragment<*>).PAGE_GEN_NO
            )
            intent.putExtra("extra", extra)
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),
                "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"
            )
            context.sendBroadcast(intent)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
