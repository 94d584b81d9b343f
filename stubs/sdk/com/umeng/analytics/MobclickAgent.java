// Stand-in for the UMeng analytics SDK (not served): page statistics. Plain stand-in written from
// the callers; it sends nothing anywhere and only logs.
package com.umeng.analytics;

import android.util.Log;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    /**
     * Only logs; real UMeng records the page visit.
     */
    public static void onPageStart(String pageName) {
        Log.d(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "onPageEnd " + pageName);
    }
}
