/*
 * Renders a special-service home section as a row of tabs, one per module, above a one-column list
 * that shows only the selected tab's module. Each bind clears the tabs and listeners left on the
 * recycled view and rebuilds the tabs. One list is shared between the tab listener and the initial
 * setup. Selecting a tab refills that list with the single matching module and sets a new
 * SpecialServiceAdapter. A separate link opens the interests screen and sends tourists to login
 * first.
 */
package com.telravex.module.user.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.HomeModuleResponse;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class SpecialServiceProvider extends BaseItemProvider<HomeDataResponse> {


    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.SPECIAL_SERVICE.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_special_service;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse o) {
        try {
            helper.getView(R.id.tvHomeSpecialServiceMyInterests).setOnClickListener(v -> {
                // Tourists go to the login screen with IS_CLOSE set to true. Everyone else opens
                // the equity center with tab 1 selected.
                if(UplusUtils.INSTANCE.isTourist()) {
                    ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE, true).navigation();
                    return;
                }
                ARouter.getInstance().build("/user/EquityCenterActivity").withInt("EQUITY_SELECT_TAB_KEY", 1).navigation();
            });

            TabLayout tabLayout = helper.getView(R.id.tabLayout);
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();

            RecyclerView recyclerView = helper.getView(R.id.rvData);
            List<HomeModuleResponse> list = new ArrayList<>();

            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            helper.setText(R.id.tvHomePersonalInfoName, o.getTitleName());

            if(!CollectionUtils.isEmpty(o.getModuleList())) {
                for (HomeModuleResponse moduleListBean : o.getModuleList()) {
                    TabLayout.Tab    tab    = tabLayout.newTab();
                    // Each tab uses a custom view inflated without a parent. Its tvTitle holds the
                    // module's show name, and the listener below toggles its selected state.
                    View             layout = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_layout_special_service, null);
                    TextView         text   = layout.findViewById(R.id.tvTitle);
                    tab.setCustomView(layout);
                    tab.view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    text.setText(moduleListBean.getShowName());
                    tabLayout.addTab(tab);
                }

                // Listeners from a previous bind were cleared above, so only this bind's listener
                // runs on each selection.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.tvTitle).setSelected(true);
                        list.clear();
                        // The tab position indexes the module list directly, because the tabs were
                        // added in the same order as the modules.
                        list.add(o.getModuleList().get(tab.getPosition()));
                        SpecialServiceAdapter adapter = new SpecialServiceAdapter(list);
                        adapter.setAnimationEnable(true);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.tvTitle).setSelected(false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                // TabLayout selects the first tab on its own when it is added, which happens
                // before this listener exists. So select() here only reports a reselect, and
                // onTabSelected does not run for tab 0.
                tabLayout.getTabAt(0).select();

                // The first module is therefore loaded by hand so the list is not empty when first
                // shown.
                list.clear();
                list.add(o.getModuleList().get(0));
                SpecialServiceAdapter adapter = new SpecialServiceAdapter(list);
                adapter.setAnimationEnable(true);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
