/*
 * Shows goods entries in a two-column grid, built from adapterList, inside a refresh layout.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityGoodsListBinding
import com.telravex.module.user.net.response.HomePopularGoodsResponse
import com.telravex.module.user.view.adapter.GoodsListAdapter
import com.telravex.module.user.viewmodel.GoodsListViewModel

@Route(path = "/user/GoodsListActivity")
class GoodsListActivity :
    BaseActionBarActivity<GoodsListViewModel, ActivityGoodsListBinding>() {

    /**
     * Passed to the adapter when it is created in initView; adapter stays null until initView
     * runs.
     */
    var adapterList: MutableList<HomePopularGoodsResponse> = ArrayList()
    var adapter: GoodsListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_list
    }

    override fun initView() {
        // The title text is set directly, not from a string resource.
        setCenterText("商品")
        adapter = GoodsListAdapter(adapterList)
        // A span count of 2 puts two items per row, so five items take three rows.
        binding.rvContainer.layoutManager = GridLayoutManager(this, 2)
        binding.rvContainer.adapter = adapter
        initListener()
    }

    private fun initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
    }
}
