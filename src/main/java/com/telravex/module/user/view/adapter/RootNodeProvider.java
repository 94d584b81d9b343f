/*
 * Renders the root header row of a network-monitor tree. Each RootNode's monitor record is shown
 * as its one-based index, request method, domain, endpoint name, call time and response time in
 * milliseconds. Tapping the row asks the owning node adapter to expand or collapse that position.
 */
package com.telravex.module.user.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.kernel.net.NetDataMonitor;
import com.telravex.module.user.R;
import com.telravex.module.user.bean.RootNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return R.layout.item_monitor_head;
    }

    @Override
    public int getItemViewType() {
        // The fixed view type 0 identifies this provider's rows within the node adapter.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast assumes every node handed to this provider is a RootNode.
        RootNode validNode = (RootNode) data;
        NetDataMonitor netDataMonitor = validNode.getNetDataMonitor();
        // The monitor index is zero-based, so index 0 is displayed as 【1】.
        helper.setText(R.id.tvMonitorCount, "【" + (netDataMonitor.getIndex() + 1) + "】");
        helper.setText(R.id.tvMonitorReqMethod, "请求方式:" + netDataMonitor.getReqMethod());
        helper.setText(R.id.tvMonitorDomain, "域名:" + netDataMonitor.getDomain());
        helper.setText(R.id.tvMonitorMethod, "接口名称：" + netDataMonitor.getMethod());
        helper.setText(R.id.tvMonitorDate, "调用时间：" + formatDate(netDataMonitor.getDate()));
        helper.setText(R.id.tvMonitorResponseDate, "接口响应时间(毫秒)：" + netDataMonitor.getLoadedTime());
    }

    private String formatDate(Date date) {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared; it
        // uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        //点击可以伸缩
        ((BaseNodeAdapter) Objects.requireNonNull(getAdapter())).expandOrCollapse(position);
    }

}
