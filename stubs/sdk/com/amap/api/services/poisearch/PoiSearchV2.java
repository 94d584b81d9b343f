// Stand-in for the AMap search SDK (not served): POI search (version 2 API). Plain stand-in written
// from the callers. It searches the small place data set of StandInPlaces: places whose name or
// address holds the keyword (any place for an empty one), in the query's city when the query is
// city-limited, within the bound's circle (nearest first when it sorts by distance), one page;
// answered on the main thread after the caller's current work.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /** What to search: keyword, POI type and city, one page at a time. */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public boolean isCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle of radiusInMeters around center. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<StandInPlaces.Place> found = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.ALL) {
            // The query's category is never read here, unlike the SDK, which limits results to
            // that POI type; only keyword, city and bound filter places.
            boolean keyword = query.query == null || query.query.isEmpty()
                    || place.name.contains(query.query) || place.address.contains(query.query);
            boolean city = !query.cityLimit || place.inCity(query.city);
            boolean near = bound == null || StandInPlaces.distance(bound.center, place.point) <= bound.radiusInMeters;
            if (keyword && city && near) {
                found.add(place);
            }
        }
        if (bound != null && bound.isDistanceSort) {
            found.sort(Comparator.comparingDouble(place -> StandInPlaces.distance(bound.center, place.point)));
        }
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && page.size() < query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        PoiResultV2 result = new PoiResultV2(query, page);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
