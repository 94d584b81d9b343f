/*
 * Renders the cloud clinic row of the home list: for rows of type CLOUD_CLINIC it inflates
 * view_home_cloud_clinic and fills its RecyclerView with a horizontally scrolling
 * CloudClinicAdapter over the row's module list.
 */
package com.telravex.module.user.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;

/**
 * 云诊所
 */
public class CloudClinicProvider extends BaseItemProvider<HomeDataResponse> {


    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.CLOUD_CLINIC.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_cloud_clinic;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataResponse data) {
        RecyclerView rvData = helper.getView(R.id.rvData);

        // A new adapter and layout manager are built on every bind, so a recycled holder shows the
        // current row's modules.
        CloudClinicAdapter cloudClinicAdapter = new CloudClinicAdapter(data.getModuleList());

        LinearLayoutManager mCMsgManager = new LinearLayoutManager(context);
        mCMsgManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvData.setLayoutManager(mCMsgManager);
        rvData.setAdapter(cloudClinicAdapter);
        // CollectionUtils.isEmpty is true for both null and empty lists; either way the shared
        // empty layout replaces a blank strip.
        if (CollectionUtils.isEmpty(data.getModuleList())){
            cloudClinicAdapter.setEmptyView(R.layout.layout_common_empty);
        }
    }
}
