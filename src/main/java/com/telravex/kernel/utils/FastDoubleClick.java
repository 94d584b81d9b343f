package com.telravex.kernel.utils;

import android.view.View;

/**
 * 防止快速重复点击
 */
public class FastDoubleClick {

    //两次点击的最小间隔（毫秒）
    private static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * One static pair shared by all views tracks only the most recent click.
     */
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    /**
     * 同一个 view 在间隔内再次点击返回 true；点击另一个 view 不受限制
     */
    public static boolean isViewFastDoubleClick(View view) {
        long time = System.currentTimeMillis();
        int viewId = view.getId();
        boolean isFast = viewId == lastViewId && time - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The time is updated on every click, even a blocked one: clicks on one view at 0, 400 and
        // 800 ms return false, true, true, so steady rapid tapping stays blocked.
        lastClickTime = time;
        lastViewId = viewId;
        return isFast;
    }
}
