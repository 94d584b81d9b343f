/*
 * List adapter for the network monitor, where each RootNode row can expand to show its ItemNode
 * rows. The constructor registers one provider for each row kind, and getItemType tells the rows
 * apart.
 */
package com.telravex.module.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.telravex.module.user.bean.ItemNode;
import com.telravex.module.user.bean.RootNode;

import java.util.List;

/**
 * 网络监控列表：接口记录（RootNode）可展开显示响应内容（ItemNode）
 */
public class NodeSectionAdapter extends BaseNodeAdapter {

    public NodeSectionAdapter() {
        super(null);
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof RootNode) {
            return 0;
        } else if (node instanceof ItemNode) {
            return 1;
        }
        return -1;
    }
}
