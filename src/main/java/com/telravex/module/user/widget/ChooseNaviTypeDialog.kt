/*
 * A bottom dialog for choosing how to navigate: ride, bus, drive or walk. The dialog and its
 * binding are built once in init and reused by every show. Ride, drive and walk report an
 * AmapNaviType through chooseType, while bus calls busNavigation instead. Every option closes the
 * dialog afterwards.
 */
package com.telravex.module.user.widget

import android.content.Context
import android.view.LayoutInflater
import com.amap.api.navi.AmapNaviType
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.module.user.databinding.DialogChooseNavigationTypeBinding
import java.util.Objects

class ChooseNaviTypeDialog constructor(context: Context) {

    private var dialog: AppDialog? = null
    private var binding: DialogChooseNavigationTypeBinding? = null
    /**
     * Read at click time, so it can be set after construction; if it is null, a tap only closes
     * the dialog.
     */
    var chooseNaviTypeListener: ChooseNaviTypeListener? = null

    init {
        binding = DialogChooseNavigationTypeBinding.inflate(LayoutInflater.from(context))
        dialog = AppDialog.Builder(context).setBottomView(binding!!.root).create()
        binding?.ivClose?.setOnClickListener {
            dialog?.dismiss()
        }
        binding?.tvRide?.setOnClickListener {
            if (!Objects.isNull(chooseNaviTypeListener)) {
                chooseNaviTypeListener?.chooseType(AmapNaviType.RIDE)
            }
            dialog?.dismiss()
        }
        binding?.tvBus?.setOnClickListener {

            if (!Objects.isNull(chooseNaviTypeListener)) {
                chooseNaviTypeListener?.busNavigation()
            }

            dialog?.dismiss()
        }
        binding?.tvDrive?.setOnClickListener {
            if (!Objects.isNull(chooseNaviTypeListener)) {
                chooseNaviTypeListener?.chooseType(AmapNaviType.DRIVER)
            }

            dialog?.dismiss()
        }
        binding?.tvWalk?.setOnClickListener {
            if (!Objects.isNull(chooseNaviTypeListener)) {
                chooseNaviTypeListener?.chooseType(AmapNaviType.WALK)
            }

            dialog?.dismiss()
        }

    }

    /**
     * Skips the call if the dialog is already showing, so repeated calls do not stack.
     */
    fun show() {
        if (!Objects.isNull(dialog) && !dialog!!.isShowing) {
            dialog!!.show()
        }

    }

    interface ChooseNaviTypeListener {
        fun chooseType(type: AmapNaviType)
        fun busNavigation()
    }
}
