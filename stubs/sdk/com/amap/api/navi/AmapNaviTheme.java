// Stand-in for the AMap navigation SDK (not served): navigation UI themes. Plain stand-in written
// from the callers.
package com.amap.api.navi;

public enum AmapNaviTheme {
    WHITE
}
