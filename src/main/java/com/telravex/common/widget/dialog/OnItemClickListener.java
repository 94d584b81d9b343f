/*
 * Callback interface that receives a clicked item's position and its String content.
 */
package com.telravex.common.widget.dialog;

public interface OnItemClickListener {
    void onItemClick(int position, String content);
}
