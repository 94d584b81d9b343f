/*
 * Walks the activity's fragment tree from the top down, offering the back press to visible
 * fragments depth-first and stopping at the first one that consumes it.
 */
package com.telravex.common.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 把返回键先交给可见的 Fragment 处理
 */
public class BackHandlerHelper {

    /**
     * Returns true when a visible fragment (or one of its children) handled the back press.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // The last added fragment is on top, so it is asked first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Hidden, detached or not-yet-added fragments are skipped together with their
            // children.
            if (!fragment.isVisible()) {
                continue;
            }
            // Children are asked before their parent, so the innermost visible fragment gets the
            // first chance.
            if (handleBackPress(fragment.getChildFragmentManager())) {
                return true;
            }
            if (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public interface FragmentBackHandler {
        boolean onBackPressed();
    }
}
