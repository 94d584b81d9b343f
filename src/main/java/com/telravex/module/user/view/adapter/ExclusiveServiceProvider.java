/*
 * Builds the two-tab exclusive services row of the home list. convert first clears old tabs and
 * the previous tab listener. It then inflates two pages, one for the all-list and one for the
 * buy-list, hands them to MyPagerAdapter and links the TabLayout to the ViewPager. Each tab gets a
 * custom view, and the listener switches its title size, weight, colour and selection marker as
 * tabs change. Each page shows either a call-to-action panel when its list is empty or a
 * four-column grid of at most four tiles. Any exception thrown while binding is printed, and the
 * remaining steps are skipped.
 */
package com.telravex.module.user.view.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.databinding.HomeViewPagerExclusiveBinding;
import com.telravex.module.user.databinding.HomeViewPagerMineBinding;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.HomeExclusiveListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 父公司呵护
 */
public class ExclusiveServiceProvider extends BaseItemProvider<HomeDataResponse> {

    /**
     * Sets the number of tiles per page grid; with four columns this keeps a page to one row.
     * Lists that reach this size show MAX_DISPLAY_COUNT - 1 entries plus a "more" tile.
     */
    private static final Integer MAX_DISPLAY_COUNT = 4;
    /**
     * Holds the listener from the previous bind, so it can be detached before a new one is added
     * to the same TabLayout.
     */
    private TabLayout.OnTabSelectedListener listener;

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.EXCLUSIVE_SERVICES.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_exclusive_service;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse data) {
        TabLayout tabLayout = helper.getView(R.id.tabLayout);
        ViewPager viewPager = helper.getView(R.id.viewPager);

        // The same TabLayout can be bound many times. Clearing its tabs and the previous listener
        // first stops tabs and callbacks from piling up across binds.
        tabLayout.removeAllTabs();
        if (ValidUtils.isValid(listener)){
            tabLayout.removeOnTabSelectedListener(listener);
        }
        // With no modules there are no tab names to read from get(0), so the row is left cleared.
        if (data.getModuleList().size() <= 0) {
            return;
        }
        try {
            List<View> datas = new ArrayList<>();
            HomeViewPagerExclusiveBinding binding = HomeViewPagerExclusiveBinding.inflate(LayoutInflater.from(getContext()));
            HomeViewPagerMineBinding mineBinding = HomeViewPagerMineBinding.inflate(LayoutInflater.from(getContext()));

            datas.add(binding.getRoot());
            datas.add(mineBinding.getRoot());
            viewPager.setAdapter(new MyPagerAdapter(datas));
            // setupWithViewPager creates one tab per adapter page, so getTabAt(0) and getTabAt(1)
            // below exist only after this call.
            tabLayout.setupWithViewPager(viewPager);

            // The first tab starts in the selected style, with its marker visible, because the
            // pager opens on page 0.
            View tab1 = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_layout_exclusive_mine, null);
            ((TextView) tab1.findViewById(R.id.tvName)).setText(data.getModuleList().get(0).getTab1Name());
            tab1.findViewById(R.id.ivSelect).setVisibility(View.VISIBLE);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            // A missing tab throws here, and the catch below ends the rest of the bind.
            Objects.requireNonNull(tab);
            tab.setCustomView(tab1);

            // The second tab starts in the same unselected style that onTabUnselected applies:
            // 14sp, normal typeface, marker hidden.
            View tab2 = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_layout_exclusive_mine, null);
            ((TextView) tab2.findViewById(R.id.tvName)).setText(data.getModuleList().get(0).getTab2Name());
            ((TextView) tab2.findViewById(R.id.tvName)).setTextSize(14);
            ((TextView) tab2.findViewById(R.id.tvName)).setTypeface(Typeface.DEFAULT);
            tab2.findViewById(R.id.ivSelect).setVisibility(View.GONE);
            TabLayout.Tab tabTow = tabLayout.getTabAt(1);
            Objects.requireNonNull(tabTow);
            tabTow.setCustomView(tab2);

            // Selecting a tab enlarges and bolds its title, shows its marker and moves the pager
            // to its position; unselecting restores the smaller, normal style. Reselecting changes
            // nothing.
            listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    Objects.requireNonNull(view);

                    TextView title = view.findViewById(R.id.tvName);
                    title.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                    title.setTextSize(16);
                    title.setTypeface(Typeface.DEFAULT_BOLD);
                    tab.getCustomView().findViewById(R.id.ivSelect).setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    Objects.requireNonNull(view);

                    TextView title = view.findViewById(R.id.tvName);
                    title.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    title.setTextSize(14);
                    title.setTypeface(Typeface.DEFAULT);
                    tab.getCustomView().findViewById(R.id.ivSelect).setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            tabLayout.addOnTabSelectedListener(listener);
            viewPager.setCurrentItem(0);

            //父公司权益
            if (CollectionUtils.isEmpty(data.getAllList())) {
                binding.llActive.setVisibility(View.VISIBLE);
                binding.rvData.setVisibility(View.GONE);
                binding.btActive.setOnClickListener(view -> ARouter.getInstance().build("/user/EquityActiveActivity").navigation());
            } else {
                binding.llActive.setVisibility(View.GONE);
                binding.rvData.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                binding.rvData.setLayoutManager(layoutManager);
                List<HomeExclusiveListResponse> list;
                // The cap reads getAllTotalCount, not the list size. With a total of 7, subList(0,
                // 3) keeps items 0 to 2 and a "more" tile is appended, giving 4 tiles. With a
                // total of 2, both items show and no tile is added.
                if (data.getAllTotalCount() >= MAX_DISPLAY_COUNT) {
                    list = new ArrayList<>(data.getAllList().subList(0, MAX_DISPLAY_COUNT - 1));
                    list.add(new HomeExclusiveListResponse().setShowName(context.getString(R.string.more)));
                } else {
                    list = new ArrayList<>(data.getAllList());
                }
                ExclusiveServiceAdapter exclusiveServiceAdapter = new ExclusiveServiceAdapter(getContext(), list, ExclusiveServiceAdapter.EquityType.TYPE_EXCLUSIVE);
                binding.rvData.setAdapter(exclusiveServiceAdapter);
            }

            // The buy list follows the same rule, but its empty panel's button posts the
            // event_buy_equity event instead of navigating.
            if (CollectionUtils.isEmpty(data.getBuyList())) {
                mineBinding.llBuy.setVisibility(View.VISIBLE);
                mineBinding.rvData.setVisibility(View.GONE);
                mineBinding.btBuy.setOnClickListener(view -> EventBusHelper.sendEvent("event_buy_equity"));
            } else {
                mineBinding.llBuy.setVisibility(View.GONE);
                mineBinding.rvData.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                mineBinding.rvData.setLayoutManager(layoutManager);
                List<HomeExclusiveListResponse> list;
                if (data.getBuyTotalCount() >= MAX_DISPLAY_COUNT) {
                    list = new ArrayList<>(data.getBuyList().subList(0, MAX_DISPLAY_COUNT - 1));
                    list.add(new HomeExclusiveListResponse().setShowName(context.getString(R.string.more)));
                } else {
                    list = new ArrayList<>(data.getBuyList());
                }
                ExclusiveServiceAdapter exclusiveServiceAdapter = new ExclusiveServiceAdapter(getContext(), list, ExclusiveServiceAdapter.EquityType.TYPE_MINE);
                mineBinding.rvData.setAdapter(exclusiveServiceAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed-page adapter over the two inflated page views. Each view serves as its own page key,
     * so isViewFromObject compares by identity.
     */
    class MyPagerAdapter extends PagerAdapter {

        List<View> viewList = new ArrayList<>();

        public MyPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size(); //页卡数
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Positions past the end of the list are ignored rather than indexed.
            if (position > viewList.size() - 1) {
                return;
            }
            container.removeView(viewList.get(position));
        }
    }
}
