/*
 * No-op DialogListener base: empty title, clicks do nothing, buttons read cancel and confirm.
 */
package com.telravex.sdkbiz.view.popup

open class SimpleDialogListener : DialogListener {
    override fun provideTitle(): String {
        return ""
    }

    override fun onLeftBtnClick() {

    }

    override fun provideLeftBtnText(): String {
        return "取消"
    }

    override fun onRightBtnClick() {
    }

    override fun provideRightBtnText(): String {
        return "确认"
    }
}
