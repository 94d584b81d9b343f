/*
 * Renders a picture-group home section as a vertical list whose adapter is built from the item's
 * picture groups.
 */
package com.telravex.module.user.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;

public class SelectedServiceV2Provider extends BaseItemProvider<HomeDataResponse> {

    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.PICTURE_GROUP.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_picture_group;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse item) {
        // Any exception while binding is printed and swallowed. A failed bind leaves the row with
        // the adapter it already had instead of crashing.
        try {
            RecyclerView recyclerView = helper.getView(R.id.rvContainer);
            // A new outer adapter is created on each bind rather than reused.
            recyclerView.setAdapter(new PictureGroupOuterAdapter(item.getPicGroup()));
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
