/*
 * Callback interface with one method that receives a String on a button click.
 */
package com.telravex.common.widget.dialog;

public interface OnButtonClickListener {
    void onClick(String text);
}
