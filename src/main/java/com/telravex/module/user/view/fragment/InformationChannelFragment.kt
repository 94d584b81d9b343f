/*
 * Shows an information channel screen: a banner carousel above a row of category tabs, where each
 * tab pages to a child notice fragment for its category id. initView starts both view-model
 * requests, observes their LiveData, and wires the search entry and tab listener. The category
 * list builds the tabs through bindData and then restyles them so the first looks selected. The
 * tab listener reads the category id back from the same LiveData by tab position, so tab order
 * must match list order.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.utils.ARouterUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.databinding.FragmentInformationChannelBinding
import com.telravex.module.user.slave.BaseTabData
import com.telravex.module.user.slave.BaseTabHolder
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.slave.bindData
import com.telravex.module.user.view.adapter.InformationBannerAdapter
import com.telravex.module.user.viewmodel.InformationChannelFragmentModel

@Route(path = "/user/InformationChannelFragment")
class InformationChannelFragment : BaseMvvmFragment<InformationChannelFragmentModel, FragmentInformationChannelBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_information_channel
    }

    override fun isReportTimeOnPageEvent(): Boolean {
        return true
    }

    /**
     * Paired with isReportTimeOnPageEvent returning true, this value is the key under which time
     * spent on the page is reported.
     */
    override fun setReportTimeOnPageData(): Any {
        return ReportPointV2.HOME_PAGE_INFO_VISIT
    }

    override fun initView() {
        // The request starts before observing, but LiveData hands its latest value to a new
        // observer once the lifecycle is active, so an early result is still received.
        viewModel.getBannerList(context)
        viewModel.bannerListLiveData.observe(this) {
            if (ObjectUtils.isNotEmpty(it)) {
                binding.inforBanner.visibility = View.VISIBLE
                // Auto-play is on only for two or more banners, e.g. a list of one stays static.
                binding.inforBanner.setAutoPlayAble(it.size > 1)
                // A new adapter is attached on every emission, so a refreshed list replaces the
                // previous one.
                binding.inforBanner.setAdapter(InformationBannerAdapter(requireActivity(), PAGE_GEN_NO))
                binding.inforBanner.setData(it, arrayListOf())
            } else {
                binding.inforBanner.visibility = View.GONE
            }
        }
        viewModel.noticeCategory()
        viewModel.noticeCategoryLiveData.observe(this) { it ->
            runCatching {
                // Emissions that arrive before the view model marks the request finished are
                // ignored; the return leaves only this observer call.
                if (!viewModel.isRequestFinish) return@observe
                if (ObjectUtils.isNotEmpty(it)) {
                    hideEmptyView()
                    //创建tab数据
                    val tabDataList: MutableList<BaseTabData> = mutableListOf()
                    // One tab per category, in list order; lazy defers creating each child
                    // fragment until bindData first asks for it.
                    for (data in it) {
                        tabDataList.add(
                            BaseTabData(
                                data.className,
                                lazy {
                                    // 使用arouter创建fragment
                                    ARouterUtils.getFragment("/user/InformationNoticeChildFragment", "categoryId", data.id)
                                }
                            )
                        )
                    }
                    //初始化viewPager2和tabLayout
                    binding.viewPager2.bindData(requireActivity(), binding.tabLayout, tabDataList) { _, _ ->
                        // 自定义tab视图
                        object : BaseTabHolder<BaseTabData, View>(context) {
                            // Each tab's view comes from this layout; bind stays empty because the
                            // loop below sets the name and style.
                            override fun createView(): View {
                                return LayoutInflater.from(context)
                                    .inflate(R.layout.item_tab_layout_exclusive_mine, null)
                            }

                            override fun bind(data: BaseTabData) {
                            }
                        }
                    }
                    //翻tab默认的UI
                    tabDataList.run {
                        // bindData has already added the tabs at this point, so getTabAt finds
                        // them by index. Tab 0 shows the indicator and keeps the layout's text
                        // style. The others switch to the unselected look of 14sp normal text,
                        // matching onTabUnselected.
                        forEachIndexed { index, data ->
                            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
                            val customView = tab?.customView
                            tab?.view?.setBackgroundColor(resources.getColor(R.color.transparent))
                            val tvName: TextView? = customView?.findViewById(R.id.tvName)
                            tvName?.text = data.name
                            if (index == 0) {
                                customView?.findViewById<ImageView>(R.id.ivSelect)?.visibility = View.VISIBLE
                            } else {
                                tvName?.textSize = 14f
                                tvName?.typeface = Typeface.DEFAULT
                                customView?.findViewById<ImageView>(R.id.ivSelect)?.visibility = View.INVISIBLE
                            }
                        }
                    }
                } else {
                    // A null or empty category list shows the no-data view instead of tabs.
                    showEmptyOrErrorView(getString(R.string.no_data), R.mipmap.bg_no_data, true)
                }
            }
        }
        binding.llSearch.setOnClickListener {
            //搜索
            ARouter.getInstance().build("/user/InformationSearchActivity").navigation()
        }
        initListener()
    }

    private fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // A null tab falls back to position 0; if the list is null, the id is null.
                val id = viewModel.noticeCategoryLiveData.value?.get(p0?.position?:0)?.id
                reportPoint(id)
                val tvName = p0?.customView?.findViewById<TextView>(R.id.tvName)
                // Selection styling mirrors onTabUnselected: colour, 16sp versus 14sp, bold versus
                // normal, and indicator visible versus invisible.
                context?.resources?.getColor(R.color.color_222222)?.let { tvName?.setTextColor(it) }
                tvName?.textSize = 16f
                tvName?.typeface = Typeface.DEFAULT_BOLD
                p0?.customView?.findViewById<ImageView>(R.id.ivSelect)?.visibility =
                    View.VISIBLE
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val tvName = p0?.customView?.findViewById<TextView>(R.id.tvName)
                context?.resources?.getColor(R.color.color_333333)?.let { tvName?.setTextColor(it) }
                tvName?.textSize = 14f
                tvName?.typeface = Typeface.DEFAULT
                p0?.customView?.findViewById<ImageView>(R.id.ivSelect)?.visibility =
                    View.INVISIBLE
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
    }

    /**
     * 上报埋点
     */
    private fun reportPoint(categoryId : Int?) {
        val incidental = HashMap<String,String>(1)
        // String interpolation turns a null id into the text "null" rather than skipping the key.
        incidental["category_id"] = "$categoryId"
        ReportStatisticsApi.reportClickPoint(
            StatisticsLabelAgent()
                .setMode(ReportPoint.APP_INFORMATION_CATEGORY_BTN)
                .setIncidental(incidental)
        )
    }

    /**
     * After the base retry handling, both the banner and category requests are issued again; the
     * observers from initView handle the new results.
     */
    override fun onRefreshRetry() {
        super.onRefreshRetry()
        viewModel.getBannerList(context)
        viewModel.noticeCategory()
    }
}
