/*
 * Binds one tree-list node of view type 1. The node is cast to ItemNode and its body is shown in
 * tvMonitor, and tapping that text copies the body to the clipboard and shows a short toast.
 */
package com.telravex.module.user.view.adapter;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.module.user.R;
import com.telravex.module.user.bean.ItemNode;
import com.telravex.module.user.slave.UplusUtils;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_monitor_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // A null node returns early, so the recycled row keeps whatever text it last held.
        if(data == null){
            return;
        }
        ItemNode entity = (ItemNode) data;
        String body = entity.getBody();
        helper.setText(R.id.tvMonitor, body);

        // The listener is replaced on every bind, so a recycled row copies its current body.
        helper.getView(R.id.tvMonitor).setOnClickListener(v -> {
            UplusUtils.INSTANCE.copyMessageToClipboard(getContext(), body);
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
