/*
 * Shows a paged, pull-to-refresh list of collected information items and lets the user swipe an
 * item and confirm to uncollect it. initData asks the view model for a page, and the
 * informationList observer either replaces or extends adapterList depending on
 * viewModel.startPage. startPage is the shared paging state: it is reset to 1 on resume, on
 * refresh and after a successful uncollect, and it is incremented on load-more. initListener needs
 * the adapter, so it runs at the end of initView.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.common.widget.dialog.OnButtonClickListener
import com.telravex.common.widget.swipehelper.WeSwipe
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityInformationCollectBinding
import com.telravex.module.user.net.response.InformationCollectResponse
import com.telravex.module.user.view.adapter.InformationCollectAdapter
import com.telravex.module.user.viewmodel.InformationCollectViewModel

@Route(path = "/user/InformationCollectActivity")
class InformationCollectActivity :
    BaseActionBarActivity<InformationCollectViewModel, ActivityInformationCollectBinding>() {
    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private val adapterList: MutableList<InformationCollectResponse.ListDTO> = ArrayList()
    lateinit var adapter: InformationCollectAdapter
    var deleteDialog: AppDialog? = null
    var deleteDialogBuilder: AppDialog.Builder? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_information_collect
    }

    override fun initView() {
        setCenterText(getString(R.string.information_collect_title))
        adapterList.clear()
        adapter = InformationCollectAdapter(this, adapterList)
        // The swipe helper is attached to the RecyclerView and also given to the adapter.
        val weSwipe = WeSwipe.attach(binding.rvContainer).setType(2)
        adapter.setWeSwipe(weSwipe)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        initListener()
    }

    fun initListener() {
        adapter.setDeleteListener(object : InformationCollectAdapter.DeleteListener {
            override fun delete(position: Int) {
                // The builder and dialog are built once and reused. Only the right-button listener
                // is replaced on each call, so it refers to the latest position.
                if (!ValidUtils.isValid(deleteDialogBuilder)) {
                    deleteDialogBuilder =
                        AppDialog.Builder(this@InformationCollectActivity).setContent("确认要取消收藏吗？")
                }
                deleteDialogBuilder!!.setRightButton(object : OnButtonClickListener {
                    override fun onClick(value: String) {
                        // The "0" flag is sent for the item at the swiped position, read when the
                        // button is clicked.
                        viewModel.favOrNot(
                            this@InformationCollectActivity,
                            adapterList[position].primaryId,
                            "0"
                        )
                    }
                })
                if (!ValidUtils.isValid(deleteDialog)) {
                    deleteDialog = deleteDialogBuilder!!.create()
                }
                // This check keeps repeated swipes from showing the reused dialog twice.
                if (!deleteDialog!!.isShowing) {
                    deleteDialog!!.show()
                }
            }

        })
        viewModel.informationFavOrNot.observe(this) {
            if (it) {
                ToastUtils.showLong("取消收藏成功")
                // Reloading from page 1 makes the observer clear the list, so the uncollected item
                // drops out.
                viewModel.startPage = 1
                initData()
            }
        }
        viewModel.informationList.observe(this) { list: List<InformationCollectResponse.ListDTO>? ->
            if (viewModel.startPage == 1) {
                adapterList.clear()
            }
            list?.let {
                adapterList.addAll(it)
            }
            adapter.notifyDataSetChanged()
            // The empty view appears only when no rows remain after the update, including when a
            // null list arrives on page 1.
            if (adapterList.size == 0) {
                binding.layoutEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                binding.layoutEmpty.llEmpty.visibility = View.GONE
            }
            // Both indicators are stopped whichever gesture started the request.
            binding.smartRefreshLayout.finishRefresh().finishLoadMore()
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.startPage = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // startPage is advanced before the request is made.
                viewModel.startPage++
                initData()
            }

        })
    }

    fun initData() {
        viewModel.getCollectList(this)
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    /**
     * initView loads nothing itself, so the first fetch and every return to this screen reload
     * from page 1.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startPage = 1
        initData()
    }

}
