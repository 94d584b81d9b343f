// Stand-in for the AMap search SDK (not served): a drive route result, only named by the listener
// callers implement. Plain stand-in.
package com.amap.api.services.route;

public class DriveRouteResult {
}
