/*
 * Shows the user's own equities in a vertical list backed by EquityCenterViewModel. initView seeds
 * EquityMineAdapter with any list already loaded, sets the empty view, and registers the observer
 * and pull-to-refresh before requesting data. Each emission of equityMineList stops the refresh
 * animation and replaces the adapter's list.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.module.user.R
import com.telravex.module.user.databinding.FragmentEquityMineBinding
import com.telravex.module.user.view.adapter.EquityMineAdapter
import com.telravex.module.user.viewmodel.EquityCenterViewModel

@Route(path = "/user/equity/EquityMineFragment")
class EquityMineFragment : BaseMvvmFragment<EquityCenterViewModel, FragmentEquityMineBinding>() {

    /**
     * Stays null when no activity is attached during initView, and every later call on it is
     * null-safe.
     */
    private var equityAdapter: EquityMineAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_equity_mine
    }

    override fun initView() {
        equityAdapter = activity?.run {
            EquityMineAdapter(this, viewModel.equityMineList.value?.toMutableList())
        }
        equityAdapter?.run {
            setEmptyView(
                View.inflate(
                    activity, R.layout.layout_common_empty, null
                )
            )
        }
        binding.rvContainer.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = equityAdapter
        }
        initListener()
        initData()
    }

    private fun initListener() {
        // Also called on the first load, so finishRefresh runs even when no refresh gesture is in
        // progress.
        viewModel.equityMineList.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            equityAdapter?.setList(it)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    /**
     * Requests the list only while the fragment is attached to an activity.
     */
    private fun initData() {
        activity?.run {
            viewModel.getEquityMineeList(this)
        }
    }

}
