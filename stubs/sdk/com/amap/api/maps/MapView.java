// Stand-in for the AMap 3D map SDK (not served): the map view. Plain stand-in written from the
// callers: an empty FrameLayout that draws no map, holding an AMap that keeps the state it is
// given (camera, markers, listeners, location layer).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map;
    private boolean loaded;
    private boolean paused;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /** There is no renderer to create or restore; the AMap lives with this view. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** After a pause the location layer is started again, as the SDK does. */
    public void onResume() {
        if (paused) {
            paused = false;
            map.restartMyLocation();
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Empty in this stub; AMap's MapView.onDestroy releases the map and its resources.
     */
    public void onDestroy() {
    }

    /** The map counts as loaded once the view has a size, so the projection can be used. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            map.onMapLoaded();
        }
    }
}
