/*
 * Shows a popup on a transparent background whose text view shows the tips string given to the
 * constructor. The blur and outside-touch settings come from companion flags that are read on each
 * show. Setting them therefore affects every later popup, not just one instance.
 */
package com.telravex.sdkbiz.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.telravex.sdkbiz.R
import razerdp.basepopup.BasePopupWindow

/**
 * Popup showing a postage help tip
 */
class PostageHelpPopup(context: Context,private val tips:String) : BasePopupWindow(context) {

    companion object {
        /**
         * When true, touches outside the popup pass through and do not close it; when false, an
         * outside touch dismisses it.
         */
        var outSideTouch: Boolean = false
        var blur: Boolean = false
    }

    init {
        setContentView(R.layout.popup_postage_help)
        setBackgroundColor(Color.TRANSPARENT)
    }
    override fun showPopupWindow(anchorView: View?) {
        setBlurBackgroundEnable(blur)
        if (outSideTouch) {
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
