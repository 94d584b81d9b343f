/*
 * Builds a dialog that cannot be cancelled, with a title, a detail text and one button wired to
 * the caller's listener.
 */
package com.telravex.common.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import com.telravex.common.databinding.DialogPermissionTipBinding

class PermissionTipDialog(
    context: Context,
    title: String,
    detail: String,
    listener: OnButtonClickListener
) {
    private var binding: DialogPermissionTipBinding? = null
    private var dialog: AppDialog? = null

    init {
        binding = DialogPermissionTipBinding.inflate(LayoutInflater.from(context))

        dialog = AppDialog.Builder(context)
            .setTitle(title)
            .addContentView(binding?.root)
            .setSingleLeftButton("知道了", listener)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .create()

        // The text can be set after create because the binding's root is the same view instance
        // added as content.
        binding?.tvPermissionDesc?.text = detail
    }

    fun show() {
        dialog?.let {
            // The showing check keeps repeated show calls from re-showing an open dialog, and
            // dismiss likewise acts only while it is showing.
            if(!it.isShowing) {
                it.show()
            }
        }
    }

    fun dismiss() {
        dialog?.let {
            if(it.isShowing) {
                it.dismiss()
            }
        }
    }
}
