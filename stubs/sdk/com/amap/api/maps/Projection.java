// Stand-in for the AMap 3D map SDK (not served): screen/map conversion. Plain stand-in written from
// the callers: Web Mercator with 256 px tiles, the camera target at the centre of the view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private static final double TILE_SIZE = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = worldSize();
        double dx = (unitX(latLng.longitude) - unitX(camera.target.longitude)) * scale;
        double dy = (unitY(latLng.latitude) - unitY(camera.target.latitude)) * scale;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize();
        double x = unitX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double y = unitY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, camera.zoom);
    }

    /** Longitude to 0..1 across the world. */
    private static double unitX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to 0..1 from north to south (Mercator). */
    private static double unitY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
