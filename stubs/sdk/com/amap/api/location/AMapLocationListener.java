// Stand-in for the AMap location SDK (not served): the listener of AMapLocationClient. Plain
// stand-in written from the callers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
