// Stand-in for the AMap search SDK (not served): a train taken in a route leg. Plain stand-in
// written from the callers.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RouteRailwayItem {

    private String name;
    /** Train number. */
    private String trip;
    /** Seconds, as text. */
    private String time;
    private RailwayStationItem departurestop;
    private RailwayStationItem arrivalstop;
    private final List<RailwayStationItem> viastops = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getTrip() {
        return trip;
    }

    public String getTime() {
        return time;
    }

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }

    public List<RailwayStationItem> getViastops() {
        return viastops;
    }
}
