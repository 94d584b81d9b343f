// Stand-in for the AMap search SDK (not served): a bus station. Plain stand-in written from the
// callers.
package com.amap.api.services.busline;

public class BusStationItem {

    private String busStationName;

    public BusStationItem(String busStationName) {
        this.busStationName = busStationName;
    }

    public String getBusStationName() {
        return busStationName;
    }
}
