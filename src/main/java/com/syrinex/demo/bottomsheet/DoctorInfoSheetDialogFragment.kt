/*
 * Shows a bottom sheet with the current order's doctor profile: avatar, name, title, sex, hospital
 * and department, skills and introduction. onCreateDialog inflates the layout into a
 * BottomSheetDialog, takes the behavior from the content view's parent, wires the state callback,
 * peek height and close button, then calls getData once to fill the views from UserManager's order
 * info. The callback dismisses the fragment when the sheet is hidden and sets it back to expanded
 * as soon as a drag begins.
 */
package com.syrinex.demo.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrinex.lib.R
import com.syrinex.login.UserManager

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * mActivity is used only as the Glide context; when it is null, requireActivity() is used instead.
 */
class DoctorInfoSheetDialogFragment(var mActivity: Activity? = null) : BottomSheetDialogFragment() {

    private var mContentView: View? = null
    /**
     * Assigned in onCreateDialog and read by the state callback to reset the sheet to expanded.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null

    override fun getTheme() = R.style.consultation_CustomBottomSheetDialogTheme

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContentView = View.inflate(context, R.layout.bottom_sheet_dialog_doctor_info, null)
        // 关键代码，把内容视图加载到dialog中
        dialog.setContentView(mContentView!!)
        // 关键代码，把内容视图的布局交给behavior来处理
        mBehavior = BottomSheetBehavior.from(mContentView!!.parent as View)
        // Hidden sheets close the dialog; dragging snaps straight back to expanded
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // 800 dp is converted to pixels by AutoSizeUtils.
        mBehavior?.peekHeight = AutoSizeUtils.dp2px(context, 800f)
        // Must run after mContentView is assigned, because getData returns at once when it is
        // null.
        getData()
        // The close icon dismisses the dialog directly and does not go through the hidden state.
        mContentView?.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    private fun getData() {
        mContentView ?: return
        // getData leaves every view unfilled when order info, gywz or its doctor value is null.
        val gywz = UserManager.getOrderBaseInfo()?.gywz ?: return
        gywz.doctor?.toInt() ?: return
        // A missing headIcon falls back to the default image URL, which is circle-cropped and
        // cached by Glide's ALL disk strategy.
        Glide.with(mActivity ?: requireActivity())
                .load(
                        UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.headIcon
                                ?: "https://cdn.clinic.example/default-doctor.png"
                )
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mContentView!!.findViewById<ImageView>(R.id.ivHeader))

        mContentView!!.findViewById<TextView>(R.id.mDoctorName).text =
                UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.name
        mContentView!!.findViewById<TextView>(R.id.mDoctorMedicalTitle).text =
                UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.levelName
        // A sex of 0 shows 男, and any other value, including null, shows 女.
        val sex = UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.sex
        mContentView!!.findViewById<TextView>(R.id.mDoctorSex).text =
                if (sex == 0) "男" else "女"

        // Both parts go through a string template joined by a space, so a null hospitalName or
        // dept appears as the text null.
        mContentView!!.findViewById<TextView>(R.id.mHospitalTitle).text =
                "${UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.hospitalName} ${UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.dept}"

        mContentView!!.findViewById<TextView>(R.id.mInfo1).text =
                UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.skill

        mContentView!!.findViewById<TextView>(R.id.mInfo2).text =
                UserManager.getOrderBaseInfo()?.gywz?.vo?.doctor?.info
    }
}
