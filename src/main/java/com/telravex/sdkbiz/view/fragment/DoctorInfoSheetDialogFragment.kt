/*
 * Shows a bottom-sheet dialog with the doctor's details for the current order, read from the
 * shared BusinessFlown.orderBaseInfo. onCreateDialog inflates the view binding, attaches it as the
 * dialog content and configures the sheet's behavior. It then calls getData to fill the views, so
 * getData relies on binding already being set. The sheet is held expanded during drags and
 * dismissed once hidden, and a close icon also dismisses it.
 */
package com.telravex.sdkbiz.view.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telravex.kernel.utils.PxUtils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.BottomSheetDialogDoctorInfoBinding

/**
 * 描述：医生信息
 */

class DoctorInfoSheetDialogFragment(var activity: Activity? = null)  : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateDialog; getData and the click handler dereference it with !!, so they
     * must not run before inflation.
     */
    private var binding: BottomSheetDialogDoctorInfoBinding? = null
    private var mBehavior: BottomSheetBehavior<View>? = null


    override fun getTheme(): Int {
        return R.style.consultation_CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = BottomSheetDialogDoctorInfoBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding!!.root)

        // The behavior belongs to the sheet container that wraps the content, so this lookup only
        // works after setContentView has given the root a parent.
        mBehavior = BottomSheetBehavior.from(binding!!.root.parent as View)

        // 初始化监听器
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag snaps straight back to expanded, so dragging never collapses the
                    // sheet.
                    mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        mBehavior?.peekHeight = PxUtils.dp2px(800f)
        getData()
        val mRootView = binding!!.root
        binding?.ivClose?.setOnClickListener {
            dialog.dismiss()}



        return dialog
    }

    private fun getData() {
        val mRootView = binding!!.root
        val data = BusinessFlown.orderBaseInfo
        if (data != null) {
            // 仅在订单带有医生信息时填充
            data.gywz?.doctor?.let {
                Glide
                    .with(activity ?: requireActivity())
                    .load( BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.headIcon?:"https://cdn.clinic-app.example/default-doctor.png")
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding?.ivHeader!!)
                binding?.mDoctorName?.text = BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.name
                binding?.mDoctorMedicalTitle?.text =
                    BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.levelName
                val sex = BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.sex
                // Only a sex of 0 shows 男 (male); any other number, or null, shows 女 (female).
                binding?.mDoctorSex?.text = if (sex != null && sex == 0) "男" else "女"
                // Kotlin's nullable string plus writes a missing part as the text "null", e.g. a
                // null name and "Cardiology" give "null Cardiology".
                binding?.mHospitalTitle?.text =
                    BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.hospitalName +" " + BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.dept
                binding?.mInfo1?.text = BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.skill
                binding?.mInfo2?.text = BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.info
            }
        }
    }
}
