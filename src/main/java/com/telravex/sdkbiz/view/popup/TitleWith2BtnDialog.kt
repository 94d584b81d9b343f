/*
 * Shows a modal dialog with a title and two buttons whose texts and click handling all come from
 * one listener object, then widens the window to the screen width minus a fixed margin. The
 * listener is read only in onCreate, which runs on the first show, so it has to be assigned before
 * that. Clicks are forwarded to the listener without dismissing the dialog here.
 */
package com.telravex.sdkbiz.view.popup

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.telravex.kernel.base.BaseApplication
import com.telravex.kernel.utils.PxUtils
import com.telravex.sdkbiz.R

class TitleWith2BtnDialog(context: Context) : AlertDialog(context) {
    var mSimpleDialogListener: SimpleDialogListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_title_with_2_btn)
        findViewById<TextView>(R.id.mDialogTitle)?.apply {
            this.text = mSimpleDialogListener?.provideTitle()
        }
        findViewById<TextView>(R.id.mDialogBtnLeft)?.apply {
            this.text = mSimpleDialogListener?.provideLeftBtnText()
            this.setOnClickListener {
                mSimpleDialogListener?.onLeftBtnClick()
            }
        }
        findViewById<TextView>(R.id.mDialogBtnRight)?.apply {
            this.text = mSimpleDialogListener?.provideRightBtnText()
            this.setOnClickListener {
                mSimpleDialogListener?.onRightBtnClick()
            }
        }
        window?.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_dialog))
        setCancelable(true)
    }

    override fun show() {
        super.show()
        val params: WindowManager.LayoutParams? = window?.attributes
        // Attributes are changed after super.show() so that the window already exists. For
        // example, at density 3 the margin is 105 * 3 + 0.5 = 315.5, truncated to 315 px, so a
        // 1080 px screen gives a width of 765 px.
        params?.width = ScreenUtils.getScreenWidth() - dp2px(105F)
        window?.attributes = params
    }

    private fun dp2px(dpValue: Float): Int {
        return (dpValue * PxUtils.getScreenDensity(BaseApplication.i()) + 0.5).toInt()
    }
}
