// Stand-in for the AMap search SDK (not served): one place of a POI search (version 2 API). Plain
// stand-in written from the callers; the stand-in searches find no places, so none is made here.
package com.amap.api.services.core;

public class PoiItemV2 {

    private String poiId;
    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
