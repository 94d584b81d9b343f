/*
 * Supplies a two-button dialog's title and button texts, and receives its clicks.
 */
package com.telravex.sdkbiz.view.popup

interface DialogListener {
    fun provideTitle(): String
    fun onLeftBtnClick()
    fun provideLeftBtnText(): String
    fun onRightBtnClick()
    fun provideRightBtnText(): String
}
