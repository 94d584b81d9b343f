/*
 * Builds the single-page variant of the exclusive services row, for the same view type as
 * ExclusiveServiceProvider, using view_home_exclusive_service_v2. convert fills two sections. The
 * first is the all-list grid, or an activation prompt when that list is empty. The second is the
 * buy-list section, which is hidden entirely when its list is empty. Each section shows at most
 * four items in a four-column grid with no "more" tile, and its title image opens the equity
 * center on tab 0 or 1. Every click first sends tourists to login, and exceptions during binding
 * are printed and stop the bind.
 */
package com.telravex.module.user.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.kernel.image.ImageHelper;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.HomeExclusiveListResponse;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 父公司呵护
 */
public class ExclusiveServiceV2Provider extends BaseItemProvider<HomeDataResponse> {

    private static final Integer MAX_DISPLAY_COUNT = 4;

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.EXCLUSIVE_SERVICES.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_exclusive_service_v2;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse data) {
        // Both title images read get(0) of the module list, so an empty list ends the bind before
        // any view is touched.
        if (data.getModuleList().size() <= 0) {
            return;
        }
        try {
            //父公司呵护
            ConstraintLayout clActive = helper.getView(R.id.clActive);
            RecyclerView rvData = helper.getView(R.id.rvCompanyCare);
            // The prompt's text and its arrow both run goActive, so either can be tapped.
            if (CollectionUtils.isEmpty(data.getAllList())) {
                clActive.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
                TextView tvGoActive = helper.getView(R.id.tvGoActive);
                ImageView ivGoActive = helper.getView(R.id.ivGoActive);
                tvGoActive.setOnClickListener(view -> goActive());
                ivGoActive.setOnClickListener(view -> goActive());
            } else {
                clActive.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                rvData.setLayoutManager(layoutManager);
                List<HomeExclusiveListResponse> list;
                // Unlike ExclusiveServiceProvider, the cap keeps four real items: a total count of
                // 9 gives items 0 to 3, while a count of 3 shows all three.
                if (data.getAllTotalCount() >= MAX_DISPLAY_COUNT) {
                    list = new ArrayList<>(data.getAllList().subList(0, MAX_DISPLAY_COUNT));
                } else {
                    list = new ArrayList<>(data.getAllList());
                }
                ExclusiveServiceV2Adapter exclusiveServiceAdapter = new ExclusiveServiceV2Adapter(getContext(), list, ExclusiveServiceV2Adapter.EquityType.TYPE_EXCLUSIVE);
                rvData.setAdapter(exclusiveServiceAdapter);
            }
            //父公司呵护
            AppCompatImageView ivTitle1 = helper.getView(R.id.ivTitle1);
            // The default mipmap shows when the URL cannot be loaded. A click opens
            // EquityCenterActivity on tab key 0, or login for a tourist.
            ImageHelper.loadImage(ivTitle1, data.getModuleList().get(0).getTab1Url(), R.mipmap.icon_compare_care_defaule);
            ivTitle1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UplusUtils.INSTANCE.isTourist()) {
                        ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE, true).navigation();
                    } else {
                        ARouter.getInstance().build("/user/EquityCenterActivity").withInt("EQUITY_SELECT_TAB_KEY", 0).navigation();
                    }
                }
            });

            //自购权益
            ConstraintLayout clPrivateCustom = helper.getView(R.id.clPrivateCustom);
            // ivTitle2 is loaded and wired only when the buy list has items, since the whole
            // section is hidden otherwise; its click targets tab key 1.
            if (CollectionUtils.isEmpty(data.getBuyList())) {
                clPrivateCustom.setVisibility(View.GONE);
            }else{
                clPrivateCustom.setVisibility(View.VISIBLE);
                RecyclerView rvPrivateCustom = helper.getView(R.id.rvPrivateCustom);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                rvPrivateCustom.setLayoutManager(layoutManager);
                List<HomeExclusiveListResponse> list;
                if (data.getBuyTotalCount() >= MAX_DISPLAY_COUNT) {
                    list = new ArrayList<>(data.getBuyList().subList(0, MAX_DISPLAY_COUNT));
                } else {
                    list = new ArrayList<>(data.getBuyList());
                }
                ExclusiveServiceV2Adapter exclusiveServiceAdapter = new ExclusiveServiceV2Adapter(getContext(), list, ExclusiveServiceV2Adapter.EquityType.TYPE_MINE);
                rvPrivateCustom.setAdapter(exclusiveServiceAdapter);

                AppCompatImageView ivTitle2 = helper.getView(R.id.ivTitle2);
                ImageHelper.loadImage(ivTitle2, data.getModuleList().get(0).getTab2Url(), R.mipmap.icon_private_custom_default);
                ivTitle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UplusUtils.INSTANCE.isTourist()) {
                            ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE, true).navigation();
                        } else {
                            ARouter.getInstance().build("/user/EquityCenterActivity").withInt("EQUITY_SELECT_TAB_KEY", 1).navigation();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the activation prompt's text and image: tourists go to login with IS_CLOSE set to
     * true, everyone else to the equity activation screen.
     */
    private void goActive(){
        if (UplusUtils.INSTANCE.isTourist()) {
            ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE, true).navigation();
        } else {
            ARouter.getInstance().build("/user/EquityActiveActivity").navigation();
        }
    }
}
