/*
 * Shows the tip layout in a popup sized to its own content; showing and placing it is left to
 * PopupWindow's show methods.
 */
package com.telravex.address.ui.widget

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telravex.address.databinding.PopupWindowDetailAddressTipBinding

/**
 * 门牌号输入框下方的提示：请补充详细地址，点别处即消失
 */
class DetailAddressTipPopWindow(activity: Activity) : PopupWindow(
    PopupWindowDetailAddressTipBinding.inflate(activity.layoutInflater).root,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        // Lets touches outside reach the popup so that it closes.
        isOutsideTouchable = true
    }
}
