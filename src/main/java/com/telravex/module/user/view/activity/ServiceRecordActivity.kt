/*
 * Shows a service-record screen with two tabs over a ViewPager. Each page is its own
 * ViewPagerServiceAllBinding with a RecyclerView inside a pull-to-refresh layout. initView
 * inflates both pages, hands their root views to MyPagerAdapter, links the TabLayout, labels the
 * tabs and then calls initData to fill each list and attach refresh handlers. The two page
 * bindings are shared between initView and initData, so initData must run after they are inflated.
 */
package com.telravex.module.user.view.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityServiceRecordBinding
import com.telravex.module.user.databinding.ViewPagerServiceAllBinding
import com.telravex.module.user.view.adapter.ServiceRecordAdapter
import com.telravex.module.user.viewmodel.ServiceRecordViewModel

class ServiceRecordActivity :
    BaseActionBarActivity<ServiceRecordViewModel, ActivityServiceRecordBinding>() {
    /**
     * Assigned in initView before initData reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewAllService: ViewPagerServiceAllBinding
    private lateinit var viewGoingService: ViewPagerServiceAllBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_service_record
    }

    override fun initView() {
        setCenterText(getString(R.string.service_record_title))
        viewAllService = ViewPagerServiceAllBinding.inflate(layoutInflater)
        viewGoingService = ViewPagerServiceAllBinding.inflate(layoutInflater)
        val list = arrayListOf<View>()
        list.add(viewAllService.root)
        list.add(viewGoingService.root)
        binding.viewPager.adapter = MyPagerAdapter(list)
        // setupWithViewPager rebuilds the tabs from the adapter, and MyPagerAdapter gives no page
        // titles, so the tab labels must be set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        initViewPagerChild()
        binding.tabLayout.getTabAt(0)?.text = "全部"
        binding.tabLayout.getTabAt(1)?.text = "进行中"
        binding.tabLayout.getTabAt(0)?.select()

        initListener()
        initData()
    }

    private fun initViewPagerChild() {


    }

    private fun initData() {
        // Both pages are filled with numbered placeholder items.
        viewAllService.rvContainer.adapter = ServiceRecordAdapter((0..9).map { it.toString() })
        viewAllService.rvContainer.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewAllService.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Ends the refresh indicator at once without reloading anything; onLoadMore does the
            // same for paging.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewAllService.smartRefreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewAllService.smartRefreshLayout.finishLoadMore()
            }

        })
        viewGoingService.rvContainer.adapter = ServiceRecordAdapter((0..1).map { it.toString() })
        viewGoingService.rvContainer.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewGoingService.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewGoingService.smartRefreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewGoingService.smartRefreshLayout.finishLoadMore()
            }

        })

    }

    private fun initListener() {

    }

    /**
     * Serves a fixed list of already-built views, one page per view, so the page count is the list
     * size.
     */
    class MyPagerAdapter(
        var viewList: List<View>
    ) :
        PagerAdapter() {
        override fun getCount(): Int {
            return viewList.size
        }

        /**
         * instantiateItem returns the view itself as the page key, so an identity check matches a
         * page to its view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the view by position, so the list order must not change while the pager uses
            // this adapter.
            container.removeView(viewList[position])
        }
    }
}
