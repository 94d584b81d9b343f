// Stand-in for the AMap location SDK (not served): the location client. Plain stand-in written
// from the callers. There is no positioning here, so startLocation() answers the listener once,
// on the main thread: with the fix a run or test sets in the system property "amap.location"
// ("latitude,longitude,address,city,province"), else with a result whose error code says no fix is
// available; it never makes up coordinates.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class AMapLocationClient {

    /** AMap's code for "no location permission / no fix can be made". */
    private static final int ERROR_NO_FIX = 12;
    private static final String ERROR_NO_FIX_INFO = "定位不可用：没有可用的定位服务";

    /** The privacy-consent state the app reports; recorded only, it changes no answer. */
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Answers once, after the caller's current work, like the SDK's asynchronous callback. */
    public void startLocation() {
        // The option's interval and onceLocation are ignored, so each call answers once. AMap in
        // continuous mode keeps calling the listener at the option's interval until stopLocation.
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    /** Drops an answer not yet delivered. */
    public void stopLocation() {
        mainHandler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** H5 assisted location; with no positioning there is nothing to hand to the page. */
    public void startAssistantLocation(WebView webView) {
    }

    private void deliver() {
        if (listener != null) {
            listener.onLocationChanged(setLocation());
        }
    }

    /** The fix set through "amap.location", or a failed result when none is set. */
    private static AMapLocation setLocation() {
        String set = System.getProperty("amap.location", "");
        String[] p = (set + ",,,,").split(",", -1);
        if (set.isEmpty()) {
            return new AMapLocation(ERROR_NO_FIX, ERROR_NO_FIX_INFO);
        }
        return new AMapLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()), p[2], p[3], p[4]);
    }
}
