// Stand-in for the JPush SDK (not served): push registration. Plain stand-in written from the
// callers. There is no push service here: init() only records that it was called, nothing
// registers, so the registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static boolean initialized;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        if (debugMode) {
            Log.d(TAG, "init: no push service, nothing registers");
        }
    }

    /** Empty until a registration happened; nothing registers here. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
