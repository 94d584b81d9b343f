// Stand-in for the AMap 3D map SDK (not served): where the map camera looks. Plain stand-in written
// from the callers.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    /**
     * This stub has only a target and a zoom; AMap's CameraPosition also carries tilt and bearing.
     */
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
