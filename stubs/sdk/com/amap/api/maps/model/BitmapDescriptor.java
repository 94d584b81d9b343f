// Stand-in for the AMap 3D map SDK (not served): a marker or location icon. Plain stand-in written
// from the callers; nothing is drawn, so it only names its drawable resource.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
