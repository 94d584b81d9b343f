/*
 * Binds the home screen's popular-goods row: an optional title above a two-column grid of goods
 * with fixed spacing. Taps send tourists to login. Otherwise, if location is on, the code builds a
 * mall goods-detail URL from the profile's service base URL, the user id, the goods identifiers
 * and the mall template id. It opens that URL in the in-app browser and reports the click with the
 * goods as JSON. With location off, a dialog offers to open the location settings instead.
 */
package com.telravex.module.user.view.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.common.profile.ProfileManager;
import com.telravex.common.widget.dialog.AppDialog;
import com.telravex.common.widget.dialog.OnButtonClickListener;
import com.telravex.kernel.base.BaseFragment;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.kernel.utils.PxUtils;
import com.telravex.kernel.utils.Utils;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.common.ReportPoint;
import com.telravex.module.user.common.ReportPointV2;
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.HomePopularGoodsResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.slave.ReportStatisticsApi;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.activity.LoginActivity;
import com.telravex.module.user.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PopularGoodsProvider extends BaseItemProvider<HomeDataResponse> {

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.POPULAR_GOODS.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_popular_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse item) {
        // Rows of this type are not recycled; each bind replaces the item decoration on the
        // same RecyclerView.
        helper.setIsRecyclable(false);
        if (!TextUtils.isEmpty(item.getTitleName())) {
            helper.setText(R.id.tvTitle, item.getTitleName());
        }
        RecyclerView recyclerView = helper.getView(R.id.rvData);
        // Copying into a new list turns a null or invalid goods list into an empty grid.
        List<HomePopularGoodsResponse> dataList = new ArrayList<>();
        if (ValidUtils.isValid(item.getGoodsList())) {
            dataList.addAll(item.getGoodsList());
        }
        PopularGoodsDetailAdapter adapter = new PopularGoodsDetailAdapter(dataList);
        // The grid has two spans, so adapter positions 0, 2, 4 and so on land in the left column;
        // the decoration below depends on this.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        // Decorations are cleared before one is added, so repeated binds of the same RecyclerView
        // don't stack decorations and multiply the offsets.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 12dp of top spacing, converted to pixels.
                outRect.top = PxUtils.dp2px(12);
                //这里简单粗暴点直接设置
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    // Even adapter positions are the left column and get 15dp outside and 6dp
                    // inside; odd positions mirror that. For positions 4 and 5 this gives 15/6 and
                    // 6/15, which is 12dp between the columns and 15dp at both edges.
                    outRect.left = PxUtils.dp2px(15);
                    outRect.right = PxUtils.dp2px(6);
                } else {
                    outRect.left = PxUtils.dp2px(6);
                    outRect.right = PxUtils.dp2px(15);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tourists are redirected to login and the click ends there: no location check, no
                // navigation and no report.
                if (UplusUtils.INSTANCE.isTourist()) {
                    ARouter.getInstance()
                            .build("/user/LoginActivity")
                            .withBoolean(LoginActivity.IS_CLOSE, true)
                            .navigation();
                    return;
                }
                // Reads from the child adapter's own data list, which is the dataList bound above.
                HomePopularGoodsResponse goodsResponse = (HomePopularGoodsResponse) adapter.getData().get(position);
                // Goods details open only when location is enabled; otherwise the dialog branch
                // runs.
                if (Utils.getGpsStatus(context)) {
                    // templateId stays empty when the mall tab config is not valid, and is still
                    // appended to the URL as an empty parameter.
                    String templateId = "";
                    if(ValidUtils.isValid(UserRepository.i().getMallTabConfig())){
                        templateId = UserRepository.i().getMallTabConfig().getTemplateId();
                    }
                    // Parameters are appended straight after the profile's base URL in this order:
                    // channel, ecsid (the user info id), isApp, shopUuid, outDrugId, supplierUuid,
                    // outId and templateId.
                    String url = ProfileManager.profile().getSdkVideoServiceUrl() +
                            "saasmall/#/drugMall/goodsDetail?channel=appMall&ecsid=" +
                            UserRepository.i().getUserInfo().getId() + "&isApp=1&shopUuid=" +
                            goodsResponse.getShopUuid() + "&outDrugId=" + goodsResponse.getOutDrugId() +
                            "&supplierUuid=" + goodsResponse.getSupplierUuid() + "&outId=" + goodsResponse.getOutId() +
                            "&templateId=" + templateId;
                    ARouter.getInstance()
                            .build("/user/BrowserActivity")
                            .withString("url", url)
                            .navigation();
                    reportPointV2(JsonUtils.toJson(goodsResponse)); // 上报点
                } else {
                    // Only the right button has a listener here; it calls Utils.goToOpenGps with
                    // this context.
                    new AppDialog.Builder(context)
                            .setContent("请您到系统中开启定位，否则无法查看商品")
                            .setLeftButton("暂不查看")
                            .setRightButton("开启定位", new OnButtonClickListener() {
                                @Override
                                public void onClick(@NonNull String buttonText) {
                                    Utils.goToOpenGps(context);
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
    }

    private void report() {
            ReportStatisticsApi.INSTANCE.reportClickPoint(
                    new StatisticsLabelAgent()
                            .setMode(ReportPoint.APP_HOME_PAGE_GOODS_LIST)
                            .setIncidental(null)
            );

    }

    /**
     * 新埋点上报
     */
    private void reportPointV2(String extraMessage) {
        try {
            Intent intent = new Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver");
            intent.putExtra("data", ReportPointV2.HOME_POPULAR_GOODS);
            // A context that is not a MainActivity, or a missing tagged fragment, throws here; the
            // catch prints it and the report is dropped.
            Fragment mainFragment = ((MainActivity) context).fragmentManager.findFragmentByTag("/user/MainFragment");
            intent.putExtra("pageGen", ((BaseFragment) Objects.requireNonNull(mainFragment)).PAGE_GEN_NO);
            intent.putExtra("extra", extraMessage);
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
