/*
 * Default listener with an empty title, fixed left and right button labels and no-op clicks, so
 * subclasses override only what they need.
 */
package com.syrinex.app.dialog

/**
 * Description: SimpleDialogListener
 */
open class SimpleDialogListener : DialogListener {
    override fun provideTitle(): String {
        return ""
    }

    override fun provideLeftBtnText(): String {
        return "取消"
    }

    override fun provideRightBtnText(): String {
        return "确认"
    }

    override fun onLeftBtnClick() {

    }

    override fun onRightBtnClick() {

    }
}
