// Stand-in for the AMap search SDK (not served): a bus or metro line taken in a route leg. Plain
// stand-in written from the callers.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem {

    private String busLineName;
    /** E.g. "普通公交线路", "地铁线路". */
    private String busLineType;
    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    /** Stations passed between departure and arrival. */
    private int passStationNum;
    private final List<BusStationItem> passStations = new ArrayList<>();
    /** Seconds. */
    private float duration;

    RouteBusLineItem(String busLineName, String busLineType, BusStationItem departureBusStation,
                     BusStationItem arrivalBusStation, float duration) {
        this.busLineName = busLineName;
        this.busLineType = busLineType;
        this.departureBusStation = departureBusStation;
        this.arrivalBusStation = arrivalBusStation;
        this.duration = duration;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusLineType() {
        return busLineType;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public int getPassStationNum() {
        return passStationNum;
    }

    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public float getDuration() {
        return duration;
    }
}
