/*
 * Shows a weight history screen with summary figures (initial and newest weight, change, BMI) and
 * a paged list of records that can be selected and deleted. The adapter is built over
 * viewModel.weightRecordList, and each weightLogData emission redraws the list and fills the
 * summary. Pull to refresh resets page to 1, load-more increases it, and both call getRecordList.
 * Tapping a row toggles its selection. A data observer then rebuilds deleteIdList and enables the
 * delete button, and a successful delete reloads from page 1.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityWeightDetailBinding
import com.telravex.module.user.net.response.WeightLogDataResponse
import com.telravex.module.user.view.adapter.WeightRecordAdapter
import com.telravex.module.user.viewmodel.WeightDetailViewModel
import java.math.BigDecimal

@Route(path = "/user/WeightDetailActivity")
class WeightDetailActivity : BaseActionBarActivity<WeightDetailViewModel, ActivityWeightDetailBinding>() {
    /**
     * Set in initView, so nothing may touch it before initView runs.
     */
    lateinit var recordAdapter: WeightRecordAdapter
    override fun getLayoutId(): Int = R.layout.activity_weight_detail

    override fun initView() { // 设置头部
        setCenterText(getString(R.string.weight_detail))
        setPageBg(R.color.white)
        // Stays disabled until the data observer finds at least one selected row.
        binding.btDelete.isEnabled = false

        recordAdapter = WeightRecordAdapter(viewModel.weightRecordList)
        binding.rvWeightRecord.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.rvWeightRecord.adapter = recordAdapter

        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.weightLogData.observe(this) { response1: WeightLogDataResponse ->
            if (viewModel.weightRecordList.size == 0) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
            // Both indicators are closed because this one observer serves refresh, load-more and
            // the first load.
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
            recordAdapter.notifyDataSetChanged()
            binding.tvUpdateDate.text = response1.newestWeightDate + "更新"
            //初始体重
            if (!ValidUtils.isValid(response1.initialWeight)) {
                binding.tvBeginWeight.text = "0"
                binding.tvBeginWeightDecimal.text = ".0"
            } else {
                // The whole part comes from floor and the decimal part from the first dot: "65.4"
                // gives 65 and ".4", while "65" has no dot and gives ".0".
                binding.tvBeginWeight.text = Math.floor(response1.initialWeight.toDouble()).toInt().toString()
                binding.tvBeginWeightDecimal.text = if (response1.initialWeight.indexOf(".") <= 0) ".0" else response1.initialWeight.substring(response1.initialWeight.indexOf("."))
            }
            if (!ValidUtils.isValid(response1.newestWeight)) {
                binding.tvCurrentWeight.text = "0"
                binding.tvCurrentWeightDecimal.text = ".0"
            } else {
                // Same split as the initial weight, for example "70.25" shows 70 and ".25".
                binding.tvCurrentWeight.text = Math.floor(response1.newestWeight.toDouble()).toInt().toString()
                binding.tvCurrentWeightDecimal.text = if (response1.newestWeight.indexOf(".") <= 0) ".0" else response1.newestWeight.substring(response1.newestWeight.indexOf("."))
            }
            //比较
            binding.tvCompare.text = if (ValidUtils.isValid(response1.diffWeight)) {
                // A positive change gets the up arrow; zero or a negative change gets the down
                // arrow.
                if (response1.diffWeight.toDouble() > 0) {
                    binding.ivCompare.setImageResource(R.mipmap.compare_up_black)
                } else {
                    binding.ivCompare.setImageResource(R.mipmap.compare_down_black)
                }
                // Only the size of the change is shown, so "-1.5" appears as 1.5. An invalid diff
                // shows 0 and leaves the arrow as it was.
                BigDecimal(response1.diffWeight).abs().toString()
            } else "0"
            //BMI
            binding.tvBmiValue.text = response1.newestBMI.toString()
            binding.tvBmiDesc.text = if (TextUtils.isEmpty(response1.indexBMI)) "--" else response1.indexBMI
            // A positive diffBMI picks the first text, and zero or less picks the second. Each
            // gets the initial BMI and the size of the change. Going through toString keeps the
            // short decimal form, so -0.3 shows as "0.3".
            binding.tvBmiCompareDesc.text = if (response1.diffBMI > 0) String.format(getString(R.string.weight_detail_bmi_desc1), response1.initialBMI, BigDecimal(response1.diffBMI.toString()).abs().toString()) else String.format(getString(R.string.weight_detail_bmi_desc2), response1.initialBMI, BigDecimal(response1.diffBMI.toString()).abs().toString())
        }
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            recordAdapter.data[position].isSelected= !recordAdapter.data[position].isSelected
            recordAdapter.notifyDataSetChanged()
        }
        recordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Runs after every full notify, including new pages. Each selected row's id is added
            // and each unselected row's id removed, so deselecting a row takes its id back out.
            override fun onChanged() {
                super.onChanged()
                var haveSelected= false
                for (innerList in recordAdapter.data) {
                    if (innerList.isSelected) {
                        haveSelected= true
                        viewModel.deleteIdList.add(innerList.id)
                    }else viewModel.deleteIdList.remove(innerList.id)
                }
                binding.btDelete.isEnabled = haveSelected

            }
        })
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always starts again from the first page.
                viewModel.page = 1
                viewModel.getRecordList(this@WeightDetailActivity)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page number.
                viewModel.page++
                viewModel.getRecordList(this@WeightDetailActivity)
            }
        })
        viewModel.deleteResult.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                // After a successful delete the list is reloaded from page 1.
                initData()
            }
        }
    }

    private fun initData() {
        viewModel.page = 1
        viewModel.getRecordList(this)
    }

    fun onViewClick(view: View) {
        if (view.id == R.id.bt_delete) {
            // The button is enabled only while the data observer has found a selected row.
            viewModel.deleteLog(this)
        }
    }
}
