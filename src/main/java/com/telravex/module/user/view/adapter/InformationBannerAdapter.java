/*
 * Fills each BGABanner page with a rounded, center-cropped image from the model's URL and handles
 * taps on it. Tourists are sent to login. For everyone else, only link type "0" with a URL
 * accepted by checkUrl opens the in-app browser and sends a click report; every other banner
 * ignores the tap. The page generation number is supplied by whoever creates the adapter and is
 * stored for reports, instead of being looked up from a fragment.
 */
package com.telravex.module.user.view.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.telravex.kernel.image.ImageHelper;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.ReportPointV2;
import com.telravex.module.user.net.response.BannerListResponse;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.activity.LoginActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class InformationBannerAdapter implements BGABanner.Adapter<ImageView, BannerListResponse> {

    /**
     * Held weakly so the adapter does not keep the context alive; reportPointV2 relies on it still
     * being reachable when a click happens.
     */
    private WeakReference<Context> context;
    /**
     * The page generation number sent as pageGen with every click report from this banner.
     */
    private String pageGenNo;

    public InformationBannerAdapter(Context context, String pageGenNo) {
        this.context = new WeakReference<>(context);
        this.pageGenNo = pageGenNo;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, BannerListResponse model, int position) {
        itemView.setBackgroundResource(R.drawable.bg_banner_item_10radius);
        // The dp_10 dimension converted to pixels gives the corner radius, matching the 10-radius
        // background set just above.
        int radius = (int) itemView.getContext().getResources().getDimension(R.dimen.dp_10); // 图片圆角
        ImageHelper.loadRoundImageWithCenterCrop(itemView, model.getImgUrl(), radius, R.mipmap.icon_load_image_error);
        itemView.setOnClickListener(view -> {
            if (UplusUtils.INSTANCE.isTourist()) {
                ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .withBoolean(LoginActivity.IS_CLOSE, true)
                        .navigation();
            } else if (Objects.equals(model.getLinkType(), "0") && UplusUtils.INSTANCE.checkUrl(model.getLinkUrl())) {
                // Reached only when the user is not a tourist, the link type equals the string "0"
                // and checkUrl accepts the URL. Any other combination, such as another link type,
                // does nothing.
                ARouter.getInstance()
                        .build("/user/BrowserActivity")
                        .withString("url", model.getLinkUrl())
                        .navigation();
                reportPointV2(JsonUtils.toJson(model)); // 上报点
            }

        });

    }

    /**
     * 新埋点上报
     */
    private void reportPointV2(String extraMessage) {
        try {
            Intent intent = new Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver");
            intent.putExtra("data", ReportPointV2.INFORMATION_BANNER);
            intent.putExtra("pageGen", pageGenNo);
            intent.putExtra("extra", extraMessage);
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            // If the context has been garbage-collected, get() returns null; the exception this
            // causes is caught, so the report is dropped.
            context.get().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
