// Stand-in for the AMap 3D map SDK (not served): a marker animation towards a map position. Plain
// stand-in written from the callers.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
