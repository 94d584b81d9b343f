/*
 * Fallback row for the DEFAULT home view type: it inflates view_home_default and binds no data.
 */
package com.telravex.module.user.view.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;

/**
 * 默认布局
 */
public class HomeDefaultProvider extends BaseItemProvider<HomeDataResponse> {


    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.DEFAULT.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_default;
    }

    /**
     * Binds nothing; the row's content comes from its layout alone and does not vary with the
     * HomeDataResponse.
     */
    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse data) {
    }
}
