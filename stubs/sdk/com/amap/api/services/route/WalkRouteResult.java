// Stand-in for the AMap search SDK (not served): a walk route result, only named by the listener
// callers implement. Plain stand-in.
package com.amap.api.services.route;

public class WalkRouteResult {
}
