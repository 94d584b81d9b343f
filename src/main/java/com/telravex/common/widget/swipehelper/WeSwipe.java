package com.telravex.common.widget.swipehelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项左滑露出操作按钮
 */
public class WeSwipe {

    private final WeSwipeHelper helper;
    private int type;

    private WeSwipe(RecyclerView recyclerView) {
        helper = new WeSwipeHelper(recyclerView);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    /**
     * Stored for the callers; there is one swipe style (open one row at a time, a touch
     * elsewhere closes it).
     */
    public WeSwipe setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Closes the open row at once.
     */
    public void recoverAll() {
        helper.closeOpenItem(false);
    }
}
