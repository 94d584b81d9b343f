/*
 * Binds the home banner row by feeding the row's module list into a BGABanner, which loads each
 * page as a rounded image and routes page clicks. Autoplay runs only when there is more than one
 * module. A click by a tourist opens login. For other users, an empty jump URL shows a toast,
 * while a URL accepted by checkUrl opens the in-app browser and sends a click-report broadcast
 * carrying the module as JSON.
 */
package com.telravex.module.user.view.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.kernel.base.BaseFragment;
import com.telravex.kernel.image.ImageHelper;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.common.ReportPoint;
import com.telravex.module.user.common.ReportPointV2;
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.HomeModuleResponse;
import com.telravex.module.user.slave.ReportStatisticsApi;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.activity.LoginActivity;
import com.telravex.module.user.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * banner图
 */
public class HomeBannerProvider extends BaseItemProvider<HomeDataResponse> {

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.BANNER.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse data) {
        BGABanner mBanner = helper.getView(R.id.homeBanner);
        // A single banner has nothing to cycle through, so autoplay is off for lists of size 0 or
        // 1.
        mBanner.setAutoPlayAble(data.getModuleList().size() > 1);

        mBanner.setAdapter(new BGABanner.Adapter<ImageView, HomeModuleResponse>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, HomeModuleResponse model, int position) {
                try {
                    // The corner radius comes from the dp_10 dimension in pixels, truncated to an
                    // int.
                    int radius = (int) getContext().getResources().getDimension(R.dimen.dp_10);
                    itemView.setAdjustViewBounds(true);
                    ImageHelper.loadRoundImage(itemView, model.getImageUrl(), radius, R.mipmap.icon_load_image_error);

                    // Each page fill loads the first module's image and sets the banner's aspect
                    // ratio from it, so all pages share that ratio. A 750 by 300 bitmap gives 750
                    // / 300 = 2.5; float division keeps the fraction that int division would drop.
                    Glide.with(context)
                            .asBitmap()
                            .load(data.getModuleList().get(0).getImageUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    float width = (float) resource.getWidth();
                                    float height = (float) resource.getHeight();

                                    mBanner.setAspectRatio(width / height);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBanner.setData(data.getModuleList(), new ArrayList());
        mBanner.setDelegate(new BGABanner.Delegate<ImageView, HomeModuleResponse>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeModuleResponse model, int position) {
                // Tourists are sent to login with IS_CLOSE true before any jump URL is looked at.
                if (UplusUtils.INSTANCE.isTourist()) {
                    ARouter.getInstance().build("/user/LoginActivity").withBoolean(LoginActivity.IS_CLOSE, true).navigation();
                } else {
                    if (StringUtils.isEmpty(model.getJumpUrl())) {
                        ToastUtils.showLong(R.string.no_equity_tip);
                        return;
                    }
                    // URLs that checkUrl rejects do nothing and are not reported.
                    if (UplusUtils.INSTANCE.checkUrl(model.getJumpUrl())) {
                        ARouter.getInstance().build("/user/BrowserActivity").withString("url", model.getJumpUrl()).navigation();
                        reportPointV2(JsonUtils.toJson(model));
                    }
                }
            }
        });
    }

    private void setRatio(HomeModuleResponse model) {
        Glide.with(context).asBitmap().load(model.getImageUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                float width = (float) resource.getWidth();
                float height = (float) resource.getHeight();

                model.setImageUrlRatio(width / height);
            }
        });
    }

    private void reportPoint(String id) {
        Map<String, String> reportMap = new HashMap<>(1);
        reportMap.put("banner_id", id);
        ReportStatisticsApi.INSTANCE.reportClickPoint(new StatisticsLabelAgent().setMode(ReportPoint.APP_HOME_PAGE).setIncidental(reportMap));
    }

    /**
     * Sends a broadcast carrying the HOME_BANNER point, the PAGE_GEN_NO of the fragment tagged
     * /user/MainFragment, and the given extra. The cast expects context to be MainActivity. If the
     * cast fails or the fragment is absent, the exception is printed and nothing is sent.
     */
    private void reportPointV2(String extra) {
        try {
            String action = AppUtils.getAppPackageName() + ".pageStartOrClickReceiver";
            Intent intent = new Intent(action);
            intent.putExtra("data", ReportPointV2.HOME_BANNER);
            Fragment fragment = ((MainActivity) context).fragmentManager.findFragmentByTag("/user/MainFragment");
            intent.putExtra("pageGen", ((BaseFragment) Objects.requireNonNull(fragment)).PAGE_GEN_NO);
            intent.putExtra("extra", extra);
            // Setting the component makes the intent explicit, so only
            // PageStartOrClickReportReceiver in this app receives it.
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
