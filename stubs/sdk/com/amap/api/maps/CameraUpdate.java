// Stand-in for the AMap 3D map SDK (not served): a camera move, made by CameraUpdateFactory. Plain
// stand-in written from the callers.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
