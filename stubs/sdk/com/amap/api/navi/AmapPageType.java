// Stand-in for the AMap navigation SDK (not served): which page the navigation UI opens on. Plain
// stand-in written from the callers.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE
}
