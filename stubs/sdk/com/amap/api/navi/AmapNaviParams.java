// Stand-in for the AMap navigation SDK (not served): what the navigation UI is opened with. Plain
// stand-in written from the callers; it only keeps the values.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {

    private final Poi start;
    private final List<Poi> wayPoints;
    private final Poi end;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;
    private AmapNaviTheme theme = AmapNaviTheme.WHITE;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.wayPoints = wayPoints;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public AmapNaviTheme getTheme() {
        return theme;
    }

    public void setTheme(AmapNaviTheme theme) {
        this.theme = theme;
    }
}
