// Stand-in for the AMap search SDK (not served): route planning. Plain stand-in written from the
// callers. No routing service is here: a bus request is answered on the main thread with one route
// computed from its two points, the straight line between them, of which the first tenth is walked
// to a stop and the rest is one bus leg. Two points closer than a metre give no route.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    /** Start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /** A public-transport route request: where, which strategy, in which city, night lines or not. */
    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Metres per second on foot and by bus. */
    private static final float WALK_SPEED = 1.2f;
    private static final float BUS_SPEED = 5.5f;

    /**
     * The query's mode, city and night flag are never read here, and the listener always gets the
     * success code, even with no path. AMap's RouteSearch sends them to its routing service and
     * reports other codes when the search fails.
     */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        BusRouteResult result = new BusRouteResult();
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = distance(from, to);
        if (distance >= 1) {
            float walkDistance = distance / 10;
            long walkTime = (long) (walkDistance / WALK_SPEED);
            long busTime = (long) ((distance - walkDistance) / BUS_SPEED);
            BusStep step = new BusStep();
            step.setWalk(new RouteBusWalkItem(walkDistance, walkTime));
            RouteBusLineItem line = new RouteBusLineItem("1路(起点站--终点站)", "普通公交线路",
                    new BusStationItem("起点站"), new BusStationItem("终点站"), busTime);
            step.setBusLine(line);
            step.getBusLines().add(line);
            BusPath path = new BusPath(walkTime + busTime, walkDistance);
            path.getSteps().add(step);
            result.getPaths().add(path);
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Great-circle distance in metres. */
    private static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
