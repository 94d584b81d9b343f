/*
 * A popup showing the text from UplusUtils.collectDeviceInfo in white, padded, on a drawable
 * background. The text is collected once at construction. Blur and outside-touch behaviour come
 * from the companion flags each time the popup is shown.
 */
package com.telravex.module.user.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telravex.kernel.utils.PxUtils
import com.telravex.module.user.R
import com.telravex.module.user.slave.UplusUtils
import razerdp.basepopup.BasePopupWindow

class DeviceInfoPopup(context: Context) : BasePopupWindow(context) {
    /**
     * These flags are shared by every instance and take effect on the next showPopupWindow call.
     */
    companion object {
        var outSideTouch = false
        var blur = false  //是否启用高斯模糊
    }

    init {
        setBackground(R.drawable.bg_of_bmi_desc_level1)
        contentView = TextView(context).apply {
            setLineSpacing(PxUtils.dp2px(4f).toFloat(), 1f)

            val pad = PxUtils.dp2px(20f)
            setPadding(pad, pad, pad, pad)
            text = UplusUtils.collectDeviceInfo()
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun showPopupWindow(anchorView: View?) {
        setBlurBackgroundEnable(blur)
        // When true, touches outside pass through and do not close the popup; when false, an
        // outside tap dismisses it.
        if (outSideTouch) {
            setOutSideTouchable(true)
            setOutSideDismiss(false)
        } else {
            setOutSideDismiss(true)
            setOutSideTouchable(false)
        }
        super.showPopupWindow(anchorView)
    }
}
