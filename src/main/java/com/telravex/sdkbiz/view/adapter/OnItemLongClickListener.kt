package com.telravex.sdkbiz.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 长按监听
 */
interface OnItemLongClickListener {
    /**
     * item长按点击事件回调
     *
     * @param holder ViewHolder
     * @param position 点击位置
     * @param v View
     */
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View?)
}
