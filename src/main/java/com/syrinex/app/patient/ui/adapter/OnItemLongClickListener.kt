/*
 * Callback that PicAdapter calls on a long press, with the holder, its position and the view.
 */
package com.syrinex.app.patient.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnItemLongClickListener {
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)
}
