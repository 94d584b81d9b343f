/*
 * A GridLayoutManager that survives an index error during layout by logging it instead of
 * crashing.
 */
package com.telravex.sdkbiz.view.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 图片网格：数据在布局中途变化时 RecyclerView 会抛 IndexOutOfBoundsException，这里吞掉它
 */
class YJGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught; any other failure from the layout pass
            // still propagates, and the interrupted pass is not retried here.
            e.printStackTrace()
        }
    }
}
