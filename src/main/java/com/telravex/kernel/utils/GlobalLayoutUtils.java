/*
 * Attaches a global-layout listener to the first child of the activity's content frame and resizes
 * that child to the visible window area. It must be constructed after setContentView, when that
 * child exists.
 */
package com.telravex.kernel.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下 adjustResize 不生效，软键盘会挡住输入框。
 * 监听布局变化：键盘弹出时把页面高度缩到键盘上沿，收起时恢复
 */
public class GlobalLayoutUtils {

    private final View contentChild;
    private int usableHeightPrevious;

    public GlobalLayoutUtils(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeContent);
    }

    private void resizeContent() {
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        // Layout passes fire often; skipping an unchanged bottom stops the requestLayout below
        // from triggering endless resizes.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;

        int windowHeight = contentChild.getRootView().getHeight();
        ViewGroup.LayoutParams params = contentChild.getLayoutParams();
        // 可见区域比窗口矮了四分之一以上，认为键盘弹出
        if (windowHeight - usableHeightNow > windowHeight / 4) {
            int[] location = new int[2];
            contentChild.getLocationOnScreen(location);
            params.height = usableHeightNow - location[1];
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentChild.requestLayout();
    }
}
