// Stand-in for the AMap 3D map SDK (not served): how a marker is to look. Plain stand-in written
// from the callers; it only keeps the values.
package com.amap.api.maps.model;

public final class MarkerOptions {

    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private BitmapDescriptor icon;

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
