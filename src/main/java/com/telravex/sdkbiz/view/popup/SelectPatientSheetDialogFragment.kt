/*
 * Bottom sheet that lists the user's patients for a video service and hands the tapped one back
 * through OnDialogListener. onCreateDialog builds the sheet and wires the list, the add-patient
 * button and the close button. onResume reloads the list each time the sheet resumes, so coming
 * back from PatientInfoActivity refreshes it. Tapping a row marks only that row selected, notifies
 * the listener and dismisses the sheet, which is held expanded while open.
 */
package com.telravex.sdkbiz.view.popup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telravex.kernel.utils.PxUtils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.common.ServiceOrderType
import com.telravex.sdkbiz.net.response.PatientInfo
import com.telravex.sdkbiz.view.activity.PatientInfoActivity
import com.telravex.sdkbiz.view.adapter.PatientAdapter
import com.telravex.sdkbiz.view.viewmodel.PatientViewModel

open class SelectPatientSheetDialogFragment : BottomSheetDialogFragment() {


    /**
     * Assigned in onCreateDialog and null before that; the sheet callback reads it to force the
     * expanded state.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * If unset, tapping a patient only dismisses the sheet.
     */
    var mlistener: OnDialogListener? = null
    private val patientViewModel = PatientViewModel()
    /**
     * Replaced by each non-null load and passed straight to the adapter.
     */
    var mPatientList: ArrayList<PatientInfo> = ArrayList()

    companion object{
        fun newInstance() :  SelectPatientSheetDialogFragment{
            val args = Bundle()
            val fragment = SelectPatientSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.consultation_CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val layout = View.inflate(context, R.layout.bottom_sheet_dialog_select_patient, null)
        dialog.setContentView(layout)
        layout.findViewById<TextView>(R.id.mAddPatient).setOnClickListener {
            val intent = Intent(activity, PatientInfoActivity::class.java)
            // When patients exist, the first row's member and uuid go along as holderId and
            // familyUuid; isAddSelf is true only for an empty list.
            if (mPatientAdapter.data.isNotEmpty()) {
                intent.putExtra("holderId", mPatientAdapter.data[0].member)
                intent.putExtra("familyUuid", mPatientAdapter.data[0].uuid)
            }
            intent.putExtra("isAddSelf", CollectionUtils.isEmpty(mPatientAdapter.data))
            startActivity(intent)
        }
        layout.findViewById<ImageView>(R.id.ivDismiss).setOnClickListener {
            dialog.dismiss()
        }

        val mPatientRecyclerView = layout.findViewById<RecyclerView>(R.id.rvPatient)
        mPatientRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mPatientRecyclerView.adapter=mPatientAdapter

        mPatientAdapter.setOnItemClickListener { _, _, position ->
            val clickPatientInfo = mPatientAdapter.data.get(position)
            mPatientAdapter.data.forEachIndexed { index, patientInfo ->
                patientInfo.select = index == position
            }
            mlistener?.onDialogClick(clickPatientInfo)
            dismiss()
        }

        val emptyView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_common_empty, null)
        mPatientAdapter.setEmptyView(emptyView)

        // After setContentView the layout's parent is the sheet container that carries the
        // behaviour; BottomSheetBehavior.from throws if given a view without it.
        val parent = layout.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //用户手动隐藏弹窗，做相应的处理
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                //用户手动滑动弹窗，隐藏时，强制为展开状态
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                //滑动事件
            }
        })

        // 800 dp is converted to pixels, so the sheet opens tall.
        mBehavior?.peekHeight = PxUtils.dp2px(800f)
        return  dialog
    }


    /**
     * Removing and committing first lets this same instance be shown again without failing as
     * already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        // Remove this fragment from the manager before showing it again
        transaction.remove(this).commit()
        super.show(manager, tag)
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        // Missing user or card info is sent as 0 or empty strings; serviceType is always the video
        // type.
        map["userId"] = BusinessFlown.userInfo?.userId ?: 0
        map["channel"] = BusinessFlown.userInfo?.user?.channelcode ?: ""
        map["number"] = BusinessFlown.cardInfo?.card?.number ?:""
        map["serviceType"] = ServiceOrderType.SERVICE_TYPE_VIDEO
        patientViewModel.getPatientList(map).observe(this) {
            // A non-null list fills the adapter and shows the add button; a null result hides the
            // button and keeps the earlier rows.
            it?.let {
                mPatientList = it as ArrayList<PatientInfo>
                mPatientAdapter.setList(mPatientList)
                dialog?.findViewById<TextView>(R.id.mAddPatient)?.visibility = View.VISIBLE
            }
                ?: run {
                    dialog?.findViewById<TextView>(R.id.mAddPatient)?.visibility = View.GONE
                }
        }
    }

    //回调的接口
    interface OnDialogListener {
        /**
         * Receives the tapped row's PatientInfo.
         */
        fun onDialogClick(patientInfo: PatientInfo?)
    }

    /**
     * Lazy, so onCreateDialog's first access creates it empty; getData fills it later.
     */
    private val mPatientAdapter: PatientAdapter by lazy {
        PatientAdapter(ArrayList())
    }

    fun setOnDialogListener(dialogListener: OnDialogListener) {
        mlistener = dialogListener
    }
}
