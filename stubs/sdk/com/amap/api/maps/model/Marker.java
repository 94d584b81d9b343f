// Stand-in for the AMap 3D map SDK (not served): a marker on the map, made by AMap.addMarker. Plain
// stand-in written from the callers; nothing is drawn, so it keeps its state only.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    private final AMap map;
    private final MarkerOptions options;
    /** Set when the marker is pinned to a screen pixel instead of a map position. */
    private Point pixelPosition;
    private float zIndex;
    private boolean infoWindowEnable = true;
    private boolean infoWindowShown;
    private Animation animation;
    // Nothing the callers use gives a snippet.
    private String snippet;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    /**
     * For a marker pinned to a pixel, the map position under that pixel; otherwise null, as the
     * options callers use give no position.
     */
    public LatLng getPosition() {
        if (pixelPosition != null) {
            return map.getProjection().fromScreenLocation(pixelPosition);
        }
        return null;
    }

    /** Pins the marker to this screen pixel, so it stays there when the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public String getSnippet() {
        return snippet;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            infoWindowShown = false;
        }
    }

    public void showInfoWindow() {
        infoWindowShown = infoWindowEnable;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so there is nothing to animate; the marker keeps its place. */
    public void startAnimation() {
    }
}
