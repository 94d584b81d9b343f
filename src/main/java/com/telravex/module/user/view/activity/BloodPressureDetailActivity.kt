/*
 * Lists the user's blood pressure log entries in pages and lets the user select entries and delete
 * them. The adapter is built on viewModel.detailList, and viewModel.detailData signals when that
 * list has been filled. On each signal the screen toggles the empty view, stops the refresh or
 * load-more spinner and redraws. Taps flip an entry's selected flag, and every redraw rebuilds
 * viewModel.deleteIdList from those flags and enables the delete button only when something is
 * selected. A successful delete reloads from page one.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityBloodPressureDetailBinding
import com.telravex.module.user.view.adapter.BloodPressureRecordAdapter
import com.telravex.module.user.viewmodel.BloodPressureDetailViewModel

@Route(path = "/user/BloodPressureDetailActivity")
class BloodPressureDetailActivity : BaseActionBarActivity<BloodPressureDetailViewModel,
        ActivityBloodPressureDetailBinding>() {
    override fun getLayoutId() = R.layout.activity_blood_pressure_detail
    lateinit var adapter: BloodPressureRecordAdapter

    override fun initView() {
        setCenterText(getString(R.string.blood_pressure_detail))
        // Built on viewModel.detailList, the same list the detailData observer checks for
        // emptiness.
        adapter = BloodPressureRecordAdapter(viewModel.detailList)
        binding.rvBloodPressureRecord.run {
            adapter = this@BloodPressureDetailActivity.adapter
            layoutManager = LinearLayoutManager(this@BloodPressureDetailActivity, RecyclerView.VERTICAL, false)
        }
        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.detailData.observe(this) {
            // Reads the shared list rather than the emitted value to decide between the empty view
            // and the list.
            if (viewModel.detailList.size == 0) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            adapter.notifyDataSetChanged()
        }

        adapter.also {
            // Runs after every notifyDataSetChanged, including after a tap or a reload. For
            // example, selecting entries with ids 3 and 7 puts both ids in deleteIdList and
            // enables the button; unselecting both removes them and disables it.
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    var hasSelected = false
                    it.data.forEach {
                        if (it.isSelected) {
                            hasSelected = true
                            viewModel.deleteIdList.add(it.id)
                        } else {
                            viewModel.deleteIdList.remove(it.id)
                        }
                    }
                    binding.btDelete.isEnabled = hasSelected
                }
            })

            // Toggles only the tapped entry, then notifies the adapter so the observer above
            // recomputes the selection.
            it.setOnItemClickListener { _, _, position ->
                it.data[position].isSelected = !it.data[position].isSelected
                it.notifyDataSetChanged()
            }
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1, while load-more raises the page by one
                // before fetching, for example from 2 to 3.
                viewModel.page = 1
                viewModel.sdbpLogList(this@BloodPressureDetailActivity)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.sdbpLogList(this@BloodPressureDetailActivity)
            }
        })

        // Only a true result triggers a reload from page 1; false leaves the list and the
        // selection as they are.
        viewModel.deleteResult.observe(this, {
            if (it) {
                initData()
            }
        })
    }

    private fun initData() {
        viewModel.page = 1
        viewModel.sdbpLogList(this)
    }

    fun onViewClick(view: View) {
        if (view.id == R.id.bt_delete) {
            viewModel.deleteLog(this)
        }
    }

}
