// Stand-in for the AMap 3D map SDK (not served): how the "my location" layer is to look and how
// often it updates. Plain stand-in written from the callers; it only keeps the values.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private long interval = 1000;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }
}
