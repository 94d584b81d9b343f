/*
 * Supplies a two-button dialog's title and button labels, and receives its left and right taps.
 */
package com.syrinex.app.dialog

/**
 * Description: DialogListener
 */
interface DialogListener {

    fun provideTitle(): String

    fun provideLeftBtnText(): String

    fun provideRightBtnText(): String

    fun onLeftBtnClick()

    fun onRightBtnClick()
}
