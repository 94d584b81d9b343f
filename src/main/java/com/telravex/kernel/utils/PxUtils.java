/*
 * Converts dp to pixels and reads screen density.
 */
package com.telravex.kernel.utils;

import android.content.Context;
import android.content.res.Resources;

public class PxUtils {

    public static int dp2px(float dpValue) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px; it uses
        // the system display metrics, not a Context's.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
