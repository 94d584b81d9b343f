/*
 * Shows home-module entries as a carousel of rounded images built in code. A click opens the
 * entry's jump URL in the in-app browser route and then reports a click statistic tagged with the
 * home page and the banner id. Each view holder is reused, so each bind sets the image and click
 * handler again.
 */
package com.telravex.module.user.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telravex.kernel.image.ImageHelper;
import com.telravex.module.user.R;
import com.telravex.module.user.common.ReportPoint;
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent;
import com.telravex.module.user.net.response.HomeModuleResponse;
import com.telravex.module.user.slave.ReportStatisticsApi;
import com.telravex.module.user.slave.UplusUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeBannerAdapter extends BannerAdapter<HomeModuleResponse, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<HomeModuleResponse> mData) {
        //设置数据
        super(mData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The background gives each page its rounded shape, even before the image loads or when it
        // fails.
        imageView.setBackgroundResource(R.drawable.bg_banner_item_10radius);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setFocusable(false);
        return new BannerViewHolder(imageView);

    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeModuleResponse data, int position, int size) {

        // getDimension returns pixels for the current density as a float, and the cast truncates
        // it, so 27.5 becomes a radius of 27.
        int imgRidus = (int) holder.imageView.getContext().getResources().getDimension(R.dimen.dp_10);
        ImageHelper.loadRoundImage(holder.imageView, data.getImageUrl(),
                imgRidus, R.mipmap.icon_load_image_error);
        // Holders are recycled, so each bind replaces the earlier listener and the click uses the
        // entry bound last.
        holder.imageView.setOnClickListener(v -> {
            if (StringUtils.isEmpty(data.getJumpUrl())) {
                ToastUtils.showLong(R.string.no_equity_tip);
                return;
            }
            // Only URLs that pass UplusUtils.checkUrl open the in-app browser and get reported; an
            // empty URL shows a toast, and any other URL is ignored without feedback.
            if (UplusUtils.INSTANCE.checkUrl(data.getJumpUrl())) {
                ARouter.getInstance().build("/user/BrowserActivity")
                        .withString("url", data.getJumpUrl())
                        .navigation();
                reportPoint(data.getId());
            }
        });
    }

    /**
     * Keeps the typed ImageView so binding needs no cast from itemView.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * Sends one click event whose extra data has only the banner_id key, so the map is sized for
     * one entry.
     */
    private void reportPoint(String id) {
        Map<String, String> incidental = new HashMap<String, String>(1);
        incidental.put("banner_id", id);

        ReportStatisticsApi.INSTANCE.reportClickPoint(new StatisticsLabelAgent().setMode(ReportPoint.APP_HOME_PAGE)
                .setIncidental(incidental));
    }
}
