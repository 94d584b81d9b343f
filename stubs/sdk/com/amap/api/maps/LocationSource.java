// Stand-in for the AMap 3D map SDK (not served): what feeds the map's location layer. Plain
// stand-in written from the callers.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
