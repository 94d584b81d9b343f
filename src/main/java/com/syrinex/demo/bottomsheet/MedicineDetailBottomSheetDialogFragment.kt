/*
 * Shows a medicine's details in a bottom sheet that the user cannot drag. onCreateDialog inflates
 * the layout, keeps it in mContentView and attaches a BottomSheetBehavior. That behavior dismisses
 * the dialog when the sheet is hidden and snaps any drag back to expanded. onStart then copies
 * fields from the constructor's MedicineDetailEntity into the views, which depends on
 * onCreateDialog having already set mContentView.
 */
package com.syrinex.demo.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrinex.app.ext.gone
import com.syrinex.app.ext.visible
import com.syrinex.lib.R
import com.syrinex.order.viewmodel.MedicineDetailEntity
import me.jessyan.autosize.utils.AutoSizeUtils

class MedicineDetailBottomSheetDialogFragment(val medicineDetailEntity: MedicineDetailEntity? = null) :
    BottomSheetDialogFragment() {

    private var mContentView: View? = null
    private var mBehavior: BottomSheetBehavior<View>? = null

    override fun getTheme(): Int {
        return R.style.consultation_CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContentView = View.inflate(context, R.layout.bottom_sheet_dialog_medicine_detail, null)
        dialog.setContentView(mContentView!!)
        // setContentView wraps the inflated view in the sheet container, so the behavior comes
        // from its parent, not from the view itself.
        mBehavior = BottomSheetBehavior.from(mContentView!!.parent as View)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    // When the sheet is hidden, the fragment is dismissed as well, so the dialog
                    // does not stay open without its sheet.
                    dismiss()
                }
                // Dragging is not allowed, keep the sheet expanded
                if (state == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED;
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // 800dp is converted to pixels with AutoSizeUtils. A peek this tall opens the sheet at up
        // to that height instead of as a short collapsed strip.
        mBehavior?.peekHeight = AutoSizeUtils.dp2px(context, 800f)
        return dialog
    }

    private fun getData() {
    }

    /**
     * super.show commits the fragment transaction, so getData runs before the dialog and its views
     * are created.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        getData()
    }

    /**
     * initData runs on every start, so the views are filled again each time the dialog becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        initData()
    }

    private fun initData() {

        // With a null entity nothing is filled in, and the layout keeps its default content.
        if (medicineDetailEntity != null) {
            mContentView?.let {
                // Only the value "1" sets the prescription label. Any other value leaves the
                // layout's own text.
                if (medicineDetailEntity.prescriptionType == "1") {
                    it.findViewById<TextView>(R.id.mLabel).text = "处方药"
                }
                it.findViewById<TextView>(R.id.mMedicineName).text =
                    medicineDetailEntity.goodsName
                // The compensate icon is shown only when isCompensate is exactly 0, and every
                // other value hides it.
                if (medicineDetailEntity.isCompensate == 0) {
                    it.findViewById<ImageView>(R.id.mLabelCompensate).visible()
                } else {
                    it.findViewById<ImageView>(R.id.mLabelCompensate).gone()
                }
                it.findViewById<TextView>(R.id.mMedicineNum).text =
                    "规格：" + medicineDetailEntity.goodsType

                it.findViewById<TextView>(R.id.mMedicinePrice).text =
                    medicineDetailEntity.price.toString()
                it.findViewById<TextView>(R.id.mMedicineUse).text =
                    medicineDetailEntity.dosage
                it.findViewById<TextView>(R.id.mMedicineMainFunc).text =
                    medicineDetailEntity.sickness.toString()
                it.findViewById<TextView>(R.id.mMedicineProduce).text =
                    medicineDetailEntity.manufacturer.toString()
                it.findViewById<TextView>(R.id.mMedicineSerial).text =
                    medicineDetailEntity.approveCode.toString()
            }
        }
    }
}
