/*
 * Shows a dialog with a title and two buttons, all driven by an assigned listener. The listener
 * must be set before the first show(), because onCreate reads it then and binds the labels and
 * click handlers once. show() then resizes the window's width after the base call.
 */
package com.syrinex.app.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.syrinex.lib.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Description: 只带有一个标题和两个按钮的通用Dialog
 */
class TitleWith2BtnDialog(context: Context) : AlertDialog(context) {
    /**
     * When this is null, the title and button texts are set to null and taps do nothing.
     */
    var mSimpleDialogListener: SimpleDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_title_with_2_btn)
        findViewById<TextView>(R.id.mDialogTitle).text = mSimpleDialogListener?.provideTitle()
        findViewById<TextView>(R.id.mDialogBtnLeft).text = mSimpleDialogListener?.provideLeftBtnText()
        findViewById<TextView>(R.id.mDialogBtnRight).text = mSimpleDialogListener?.provideRightBtnText()
        // Taps only call the listener, so the dialog stays open unless the listener dismisses it.
        findViewById<TextView>(R.id.mDialogBtnLeft).setOnClickListener {
            mSimpleDialogListener?.onLeftBtnClick()
        }
        findViewById<TextView>(R.id.mDialogBtnRight).setOnClickListener {
            mSimpleDialogListener?.onRightBtnClick()
        }
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog))
        setCancelable(true)
    }

    override fun show() {
        super.show()
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // The width is set after super.show() so that it applies to the created window. For
        // example, a 1080px screen at density 3 gives 1080 − 315 = 765px.
        attributes?.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(context, 105f)
        window?.attributes = attributes
    }
}
