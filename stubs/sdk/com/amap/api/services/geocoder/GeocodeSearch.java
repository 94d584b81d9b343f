// Stand-in for the AMap search SDK (not served): (reverse) geocoding. Plain stand-in written from
// the callers. A point is answered with the regions of the nearest place of StandInPlaces within
// 50 km (no address beyond that), on the main thread after the caller's current work.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInPlaces;

public class GeocodeSearch {

    /** Coordinate type of AMap itself. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's radius and coordinate type are ignored here, unlike the SDK, which
     * reverse-geocodes within the radius the query gives.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInPlaces.Place nearest = null;
        double best = 50000;
        for (StandInPlaces.Place place : StandInPlaces.ALL) {
            double d = StandInPlaces.distance(query.getPoint(), place.point);
            if (d <= best) {
                best = d;
                nearest = place;
            }
        }
        RegeocodeResult result = new RegeocodeResult(query, nearest == null ? null : new RegeocodeAddress(
                nearest.province + (nearest.province.equals(nearest.city) ? "" : nearest.city) + nearest.district + nearest.township,
                nearest.province, nearest.city));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
