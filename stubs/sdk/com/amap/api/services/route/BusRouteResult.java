// Stand-in for the AMap search SDK (not served): a public-transport route result. Plain stand-in
// written from the callers; the stand-in RouteSearch fills it.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult {

    private final List<BusPath> paths = new ArrayList<>();

    public List<BusPath> getPaths() {
        return paths;
    }
}
