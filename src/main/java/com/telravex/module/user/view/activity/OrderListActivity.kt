/*
 * Shows a paged list of orders with pull-to-refresh and load-more. The listeners set the view
 * model's page number and request orders, the view model publishes the results through its order
 * LiveData, and the observer stops both indicators and updates the adapter. Tapping a row opens
 * the browser route with that order's detail URL. The page number lives in the view model and the
 * observer reads it again, so it must be set before every request.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityOrderListBinding
import com.telravex.module.user.net.response.OrderListResponse
import com.telravex.module.user.view.adapter.OrderListAdapter
import com.telravex.module.user.viewmodel.OrderListViewModel

@Route(path = "/user/OrderListActivity")
class OrderListActivity : BaseActionBarActivity<OrderListViewModel, ActivityOrderListBinding>() {
    private lateinit var orderListAdapter: OrderListAdapter

    override fun getLayoutId(): Int = R.layout.activity_order_list

    override fun initView() {
        setCenterText(getString(R.string.order_list_title))
        setPageBg(R.color.color_f5f5f5)

        // The adapter starts from a copy of the current LiveData value; later pages replace it
        // through setList in the observer.
        orderListAdapter = OrderListAdapter(this, viewModel.orderList.value?.toMutableList())
        binding.rvContainer.adapter = orderListAdapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false
        )

        initListener()
        initData()
    }

    private fun initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts from the first page, which also lets the observer show
                // the empty view if nothing comes back.
                viewModel.startPage = 1
                viewModel.getOrderList(this@OrderListActivity)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more counts up from the current page, e.g. after two loads starting from
                // page 1 the request asks for page 3.
                viewModel.startPage = viewModel.startPage + 1
                viewModel.getOrderList(this@OrderListActivity)
            }
        })

        viewModel.orderList.observe(this) {
            // Every result finishes the indicators; an empty one shows the empty view only for the
            // first page.
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            // An empty result on a later page leaves the rows already shown and the empty-view
            // state unchanged.
            if (it.size == 0) {
                if (viewModel.startPage == 1) {
                    showEmptyView()
                }
            } else {
                hideEmptyView()
                // setList replaces the adapter's data with the whole emitted list rather than
                // appending it.
                orderListAdapter.setList(it)
            }
        }

        orderListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ARouter.getInstance()
                    .build("/user/BrowserActivity")
                    .withString("url", (orderListAdapter.data[position] as OrderListResponse.ListDTO).detailUrl)
                    .navigation()
            }

        })
    }

    private fun initData() {
        // The first load uses page 1, the same as a refresh.
        viewModel.startPage = 1
        viewModel.getOrderList(this@OrderListActivity)
    }

}
