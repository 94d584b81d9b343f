/*
 * Lists the user's blood sugar log entries in pages and lets the user select entries and delete
 * them. The adapter is built on viewModel.sourceList, and viewModel.dateDetail signals when that
 * list has changed. On each signal the screen switches between the empty view and the list, ends
 * any running refresh or load-more, and redraws. Tapping an entry flips its selected flag, and
 * each redraw then syncs viewModel.deleteIdList with those flags and enables the delete button
 * only if at least one entry is selected. A successful delete reloads from page one.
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
import com.telravex.module.user.databinding.ActivityBloodSugarDetailBinding
import com.telravex.module.user.view.adapter.BloodSugarRecordAdapter
import com.telravex.module.user.viewmodel.BloodSugarDetailViewModel

@Route(path = "/user/BloodSugarDetailActivity")
class BloodSugarDetailActivity : BaseActionBarActivity<BloodSugarDetailViewModel, ActivityBloodSugarDetailBinding>() {
    /**
     * Uses the blood sugar layout, which matches the binding class; the binding class
     * determines the views reached through binding.
     */
    override fun getLayoutId() = R.layout.activity_blood_sugar_detail
    lateinit var adapter: BloodSugarRecordAdapter

    override fun initView() {
        setCenterText(getString(R.string.blood_sugar_detail))
        // Built on viewModel.sourceList, the list the dateDetail observer checks when choosing the
        // empty view.
        adapter = BloodSugarRecordAdapter(viewModel.sourceList)
        binding.rvBloodSugarRecord.run {
            adapter = this@BloodSugarDetailActivity.adapter
            layoutManager = LinearLayoutManager(this@BloodSugarDetailActivity,
                RecyclerView.VERTICAL, false)
        }
        initListener()
        initData()
    }


    private fun initListener() {
        viewModel.dateDetail.observe(this) {
            // Emptiness is judged from the shared list, not from the value dateDetail emits.
            if (viewModel.sourceList.size == 0) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
            // Ends both the refresh and the load-more state at once, so either kind of fetch stops
            // its spinner here.
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            adapter.notifyDataSetChanged()
        }

        adapter.also {
            // Recomputed after every notifyDataSetChanged. Selected ids are added and unselected
            // ones removed, so with entries 1, 2 and 3 and only 2 selected, id 2 is added, ids 1
            // and 3 are removed, and the button is enabled.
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

            // Flips only the tapped entry, then notifies the adapter so the observer above updates
            // deleteIdList and the button.
            it.setOnItemClickListener { _, _, position ->
                it.data[position].isSelected = !it.data[position].isSelected
                it.notifyDataSetChanged()
            }
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh resets to page 1; load-more increments the page, for example from 1 to 2,
            // and fetches with the same call.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.fbgLogList(this@BloodSugarDetailActivity)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.fbgLogList(this@BloodSugarDetailActivity)
            }
        })

        // A true result means the delete succeeded, so the list is fetched again from page 1;
        // false changes nothing.
        viewModel.deleteResult.observe(this) {
            if (it) {
                initData()
            }
        }
    }

    private fun initData() {
        viewModel.page = 1
        viewModel.fbgLogList(this)

    }

    /**
     * Deletion works from viewModel.deleteIdList, which the adapter observer keeps in step with
     * the selection.
     */
    fun onViewClick(view: View) {
        if (view.id == R.id.bt_delete) {
            viewModel.deleteLog(this)
        }
    }
}
