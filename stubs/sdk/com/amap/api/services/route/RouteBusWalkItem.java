// Stand-in for the AMap search SDK (not served): the walking part of a route leg. Plain stand-in
// written from the callers.
package com.amap.api.services.route;

public class RouteBusWalkItem {

    /** Metres. */
    private float distance;
    /** Seconds. */
    private long duration;

    RouteBusWalkItem(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
