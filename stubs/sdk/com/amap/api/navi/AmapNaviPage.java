// Stand-in for the AMap navigation SDK (not served): opens the navigation UI. Plain stand-in
// written from the callers. There is no navigation here, so it says so with a toast instead of
// opening a route screen.
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * Both params and callback are ignored here, unlike the SDK, whose route screen is built from
     * params and reports to callback.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Log.w("AmapNaviPage", "navigation is not available");
        Toast.makeText(context, "导航不可用", Toast.LENGTH_SHORT).show();
    }
}
