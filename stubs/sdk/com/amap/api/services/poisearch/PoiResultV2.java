// Stand-in for the AMap search SDK (not served): one page of POI search results (version 2 API).
// Plain stand-in written from the callers; made by the stand-in PoiSearchV2.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {

    private final PoiSearchV2.Query query;
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(PoiSearchV2.Query query, ArrayList<PoiItemV2> pois) {
        this.query = query;
        this.pois = pois;
    }

    /** The query this page answers. */
    public PoiSearchV2.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
