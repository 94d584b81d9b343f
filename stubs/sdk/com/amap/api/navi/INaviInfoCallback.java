// Stand-in for the AMap navigation SDK (not served): the callback of the navigation UI. The callers
// pass none, so it has no members here. Plain stand-in.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
