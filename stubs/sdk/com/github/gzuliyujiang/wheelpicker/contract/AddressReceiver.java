// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): receives the
// loaded address data. Plain stand-in written from the callers.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}
