// Stand-in for the AMap 3D map SDK (not served): a marker animation. Plain stand-in written from
// the callers; it only keeps the values (the map draws nothing).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    private Interpolator interpolator;
    private long duration;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
