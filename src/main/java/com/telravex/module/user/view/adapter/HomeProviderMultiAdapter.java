/*
 * Serves the home screen list as one multi-type adapter. The constructor registers every row
 * provider. For each position, getItemType turns the item's server type into a view type, and the
 * base adapter uses it to pick the provider whose getItemViewType matches. Types that are not
 * recognised fall back to the DEFAULT view type.
 */
package com.telravex.module.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.net.response.HomeDataResponse;

import java.util.List;
import java.util.Objects;

/**
 * 首页多布局适配器
 */
public class HomeProviderMultiAdapter extends BaseProviderMultiAdapter<HomeDataResponse> {

    /**
     * Providers must be registered here before data is bound. A view type returned by getItemType
     * needs a registered provider with the same getItemViewType for its rows to render.
     */
    public HomeProviderMultiAdapter() {
        super();
        addItemProvider(new HomeDefaultProvider());
        addItemProvider(new HomeBannerProvider());
        addItemProvider(new HomePersonalInfoProvider());
        addItemProvider(new ExclusiveServiceV2Provider());
        addItemProvider(new CloudClinicProvider());
        addItemProvider(new SpecialServiceProvider());
        addItemProvider(new SelectedServiceProvider());
        addItemProvider(new SelectedServiceV2Provider());
        addItemProvider(new HotInformationProvider());
        addItemProvider(new PopularGoodsProvider());
        addItemProvider(new FamilyDoctorTipsProvider());

    }

    /**
     * Each branch compares the item's type with one enum constant and returns that constant's own
     * value. For example, an item whose type equals HOT_INFORMATION's value yields
     * HOT_INFORMATION. Anything matching none of the tested constants, including enum constants
     * not tested here, returns DEFAULT.
     */
    @Override
    protected int getItemType(@NonNull List<? extends HomeDataResponse> data, int position) {

        // Every test is an exact equality, so the order of branches only matters if two enum
        // constants share a value.
        if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.BANNER.getType())) {
            return HomeViewTypeEnum.BANNER.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.PERSONAL_INFO.getType())) {
            return HomeViewTypeEnum.PERSONAL_INFO.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.EXCLUSIVE_SERVICES.getType())) {
            return HomeViewTypeEnum.EXCLUSIVE_SERVICES.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.CLOUD_CLINIC.getType())) {
            return HomeViewTypeEnum.CLOUD_CLINIC.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.SPECIAL_SERVICE.getType())) {
            return HomeViewTypeEnum.SPECIAL_SERVICE.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.SELECTED_SERVICE.getType())) {
            return HomeViewTypeEnum.SELECTED_SERVICE.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.HOT_INFORMATION.getType())) {
            return HomeViewTypeEnum.HOT_INFORMATION.getType();
        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.POPULAR_GOODS.getType())) {
            return HomeViewTypeEnum.POPULAR_GOODS.getType();

        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.FAMILY_DOCTOR_TIPS.getType())) {
            return HomeViewTypeEnum.FAMILY_DOCTOR_TIPS.getType();

        } else if (Objects.equals(data.get(position).getType(), HomeViewTypeEnum.PICTURE_GROUP.getType())) {
            return HomeViewTypeEnum.PICTURE_GROUP.getType();

        } else {
            return HomeViewTypeEnum.DEFAULT.getType();
        }
    }

}
