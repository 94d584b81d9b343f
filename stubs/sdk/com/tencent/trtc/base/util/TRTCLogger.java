// Stand-in for Tencent's TRTC sample utilities (not served): the logger, writing to
// android.util.Log.
package com.tencent.trtc.base.util;

import android.util.Log;

public final class TRTCLogger {

    private TRTCLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
