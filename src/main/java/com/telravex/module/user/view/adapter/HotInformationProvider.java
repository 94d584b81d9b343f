/*
 * Binds the home screen's hot-information row: an optional title above a vertical nested list of
 * notices built from the item's notice list. Tapping a notice opens the information detail screen
 * with the notice parcel, its detail URL and a fixed title. It then broadcasts a click record to
 * the in-app report receiver, carrying the notice as JSON and tagged with the main fragment's page
 * generation number.
 */
package com.telravex.module.user.view.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.kernel.base.BaseFragment;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.common.ReportPointV2;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.NotifyListResponse;
import com.telravex.module.user.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotInformationProvider extends BaseItemProvider<HomeDataResponse> {

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.HOT_INFORMATION.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_information;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse item) {
        // Exceptions while binding are printed and swallowed, leaving the row as far as it got.
        try {
            // The title is set only when it is non-empty; otherwise the text already in the layout
            // stays.
            if (!TextUtils.isEmpty(item.getTitleName())) {
                helper.setText(R.id.tvTitle, item.getTitleName());
            }
            RecyclerView recyclerView = helper.getView(R.id.rvData);
            // Copying into a fresh list means a null or invalid notice list yields an empty nested
            // list rather than passing that value to the adapter.
            List<NotifyListResponse> dataList = new ArrayList<>();
            if (ValidUtils.isValid(item.getNoticeList())) {
                dataList.addAll(item.getNoticeList());
            }
            // A new child adapter and layout manager are created on every bind, replacing whatever
            // the nested RecyclerView showed before.
            InformationNoticeChildAdapter adapter = new InformationNoticeChildAdapter(dataList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The item is read from the child adapter captured at bind time, so position
                    // indexes the same dataList shown in this row.
                    NotifyListResponse response = (NotifyListResponse) adapter.getItem(position);
                    // No tourist check is made here, so tourists also reach the detail screen.
                    ARouter.getInstance()
                            .build("/user/InformationDetailActivity")
                            .withParcelable("INFORMATION_KEY", response)
                            .withString("url", response.getDetailUrl())
                            .withString("title", "资讯详情") // 标题
                            .navigation();
                    // Reporting runs after navigation is requested; the extra field carries the
                    // whole notice serialized as JSON.
                    reportPointV2(JsonUtils.toJson(response)); // 上报点
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 新埋点上报
     */
    private void reportPointV2(String extraMessage) {
        try {
            Intent intent = new Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver");
            intent.putExtra("data", ReportPointV2.HOME_HOT_INFORMATION);
            // A context that is not a MainActivity, or a missing tagged fragment, throws here; the
            // catch prints it and the report is dropped.
            Fragment mainFragment = ((MainActivity) context).fragmentManager.findFragmentByTag("/user/MainFragment");
            intent.putExtra("pageGen", ((BaseFragment) Objects.requireNonNull(mainFragment)).PAGE_GEN_NO);
            intent.putExtra("extra", extraMessage);
            // The explicit component sends the broadcast to the report receiver class in this
            // app's own package.
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
