// Stand-in for the AMap search SDK (not served): one page of POI search results. Plain stand-in
// written from the callers; the stand-in PoiSearch never produces one.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private PoiSearch.Query query;
    private final ArrayList<PoiItem> pois = new ArrayList<>();

    /** The query this page answers. */
    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
