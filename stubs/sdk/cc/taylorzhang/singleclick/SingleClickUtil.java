// Stand-in for SingleClick (cc.taylorzhang:singleclick, not served): a click handler that lets one click
// through per interval and drops the ones that follow it sooner, counted per view.
package cc.taylorzhang.singleclick;

import android.os.SystemClock;
import android.view.View;

public final class SingleClickUtil {

    private static final long DEFAULT_INTERVAL = 500;
    private static final int LAST_CLICK_KEY = 0x7f5c1c01;

    private SingleClickUtil() {
    }

    /** Sets a click listener on the view that runs at most once per interval (ms). */
    public static void onSingleClick(View view, long interval, View.OnClickListener listener) {
        view.setOnClickListener(v -> determineTriggerSingleClick(v, interval, listener));
    }

    /** Runs the listener for this click unless the view's last click let through is less than 500 ms ago. */
    public static void determineTriggerSingleClick(View view, View.OnClickListener listener) {
        determineTriggerSingleClick(view, DEFAULT_INTERVAL, listener);
    }

    public static void determineTriggerSingleClick(View view, long interval, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        Object last = view.getTag(LAST_CLICK_KEY);
        if (last instanceof Long && now - (Long) last < interval) {
            return;
        }
        view.setTag(LAST_CLICK_KEY, now);
        listener.onClick(view);
    }
}
