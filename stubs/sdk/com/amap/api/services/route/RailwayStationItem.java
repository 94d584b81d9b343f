// Stand-in for the AMap search SDK (not served): a railway station of a route leg. Plain stand-in
// written from the callers.
package com.amap.api.services.route;

public class RailwayStationItem {

    private String name;

    public String getName() {
        return name;
    }
}
