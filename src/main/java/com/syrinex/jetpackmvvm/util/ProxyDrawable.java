/*
 * Keeps the usual state-list behavior while remembering the drawable added for the one-element
 * state set {0}.
 */
package com.syrinex.jetpackmvvm.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 用来代理normal的状态样式Drawble.
 */
public class ProxyDrawable extends StateListDrawable {
    private Drawable originDrawable;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // A later {0} registration replaces the earlier one, and getOriginDrawable returns null
        // until one is added.
        if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0) {
            originDrawable = drawable;
        }
        super.addState(stateSet, drawable);
    }

    Drawable getOriginDrawable() {
        return originDrawable;
    }
}
