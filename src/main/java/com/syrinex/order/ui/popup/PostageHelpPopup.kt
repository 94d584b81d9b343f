/*
 * Shows a postage help popup whose text comes from tips, set once the content view is created.
 * Touch behaviour is read from the shared companion flags on each show, so changing them affects
 * later showings of every instance.
 */
package com.syrinex.order.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.syrinex.lib.R
import razerdp.basepopup.BasePopupWindow

class PostageHelpPopup(context: Context, val tips: String) : BasePopupWindow(context) {

    companion object {
        /**
         * These flags are shared by all instances and are read only in showPopupWindow.
         */
        var blur: Boolean = false
        var outSideTouch: Boolean = false
    }

    init {
        setContentView(R.layout.popup_postage_help)
        setBackgroundColor(0)
    }

    override fun showPopupWindow(anchorView: View?) {
        setBlurBackgroundEnable(blur)
        //当点击PopupWindow以外的区域,PopupWindow是否消失
        if (outSideTouch) {
            // When outside touches are allowed, they pass through and do not dismiss the popup.
            setOutSideTouchable(true)
            setOutSideDismiss(false)
        } else {
            setOutSideDismiss(true)
            setOutSideTouchable(false)
        }
        super.showPopupWindow(anchorView)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<TextView>(R.id.mTip).text = tips
    }
}
