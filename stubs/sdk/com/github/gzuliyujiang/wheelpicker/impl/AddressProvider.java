// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): the data of
// the three linked wheels. Plain stand-in written from the callers, who use mode 0 (province, city and
// county) only.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider {

    private final List<ProvinceEntity> data;

    public AddressProvider(List<ProvinceEntity> data, int mode) {
        // Mode is ignored here; the library uses it to leave out the province or county level.
        this.data = data;
    }

    public List<ProvinceEntity> provideFirstData() {
        return data;
    }

    public List<CityEntity> linkageSecondData(int firstIndex) {
        return firstIndex < 0 || firstIndex >= data.size() ? new ArrayList<>() : data.get(firstIndex).getCityList();
    }

    public List<CountyEntity> linkageThirdData(int firstIndex, int secondIndex) {
        List<CityEntity> cities = linkageSecondData(firstIndex);
        return secondIndex < 0 || secondIndex >= cities.size() ? new ArrayList<>() : cities.get(secondIndex).getCountyList();
    }
}
