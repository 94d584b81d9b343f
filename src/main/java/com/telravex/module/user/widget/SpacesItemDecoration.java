/*
 * Adds spacing around items of a RecyclerView laid out by a GridLayoutManager.
 */
package com.telravex.module.user.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Other layout managers keep the zero offsets set by super. In a grid, every item gets
        // bottom space and odd positions (1, 3, 5) get left space, which in a two-column grid puts
        // the gap between the columns.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.bottom = space;
            if (parent.getChildAdapterPosition(view) % 2 == 1) {
                outRect.left = space;
            }
        }
    }
}
