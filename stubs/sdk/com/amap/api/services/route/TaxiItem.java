// Stand-in for the AMap search SDK (not served): the taxi part of a route leg, only carried from
// step to step by the callers. Plain stand-in.
package com.amap.api.services.route;

public class TaxiItem {
}
