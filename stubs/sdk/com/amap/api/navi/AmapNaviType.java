// Stand-in for the AMap navigation SDK (not served): travel modes. Plain stand-in written from the
// callers.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
