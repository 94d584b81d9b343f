/*
 * A centred confirm dialog about setting the pay password, sized to 80% of the screen width. The
 * left button only closes it. The right button opens PayPasswordSetActivity with
 * IS_NEED_CALL_BACK_RESULT set to true and then closes it. The dialog is built once and shown only
 * when it is not already visible.
 */
package com.telravex.module.user.widget

import android.content.Context
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.module.user.databinding.DialogPayPasswordSetConfirmBinding
import com.telravex.module.user.view.activity.PayPasswordSetActivity
import java.util.Objects

/**
 * 支付密码设置，密码校验，提示弹窗
 */
class PayPasswordSetConfirmDialog(context: Context) {

    private var dialog: AppDialog? = null
    private var binding: DialogPayPasswordSetConfirmBinding? = null

    init {
        binding = DialogPayPasswordSetConfirmBinding.inflate(LayoutInflater.from(context))
        // Width is truncated to an int, so a 1080px-wide screen gives 864px.
        dialog = AppDialog.Builder(context).addAllDialogView(binding!!.root)
            .setCenterDialogWidth((ScreenUtils.getScreenWidth() * 0.8).toInt()).create()

        binding?.btnLeft?.setOnClickListener {
            dialog?.dismiss()
        }

        binding?.btnRight?.setOnClickListener {
            ARouter.getInstance().build("/user/PayPasswordSetActivity")
                .withBoolean(PayPasswordSetActivity.IS_NEED_CALL_BACK_RESULT, true)
                .navigation()
            dialog?.dismiss()
        }
    }

    /**
     * Does nothing while the dialog is already showing.
     */
    fun show() {
        if (!Objects.isNull(dialog) && !dialog!!.isShowing) {
            dialog!!.show()
        }

    }

}
