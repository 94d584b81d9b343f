/*
 * Shows the current user's patients in a bottom sheet and reports the one tapped to a registered
 * OnDialogListener before dismissing. The list is fetched again through PatientViewModel on every
 * onResume, using the user id, channel and card number from UserManager. Each fetch marks as
 * selected the patient whose member equals selectedId, so setSelectedIdValue has to be called
 * before the data arrives. The add button opens PatientInfoActivity, seeded from the first listed
 * patient when there is one, and its visibility follows the fetch result or error code.
 */
package com.syrinex.demo.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrinex.app.ext.dismissLoadingExt
import com.syrinex.app.ext.showLoadingExt
import com.syrinex.app.patient.ui.PatientInfoActivity
import com.syrinex.app.patient.ui.adapter.PatientAdapter
import com.syrinex.app.patient.viewmodel.PatientInfo
import com.syrinex.app.patient.viewmodel.PatientViewModel
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 选择就诊人
 */
class SelectPatientSheetDialogFragment : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<View>? = null
    private val patientViewModel: PatientViewModel by viewModels()
    var mPatientList: ArrayList<PatientInfo> = arrayListOf()
    /**
     * Holds -1 when no value was set or when setSelectedIdValue received null.
     */
    private var selectedId: Int = -1 // 就诊人默认选中的id
    /**
     * Starts empty and is filled only by the getPatientList observer in getData, through setList.
     */
    private val mPatientAdapter: PatientAdapter by lazy {
        PatientAdapter(ArrayList())
    }

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment receives no arguments and takes its settings
         * from the setters instead.
         */
        fun newInstance(): SelectPatientSheetDialogFragment {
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
        //填充布局
        val view = View.inflate(context, R.layout.bottom_sheet_dialog_select_patient, null)
        dialog.setContentView(view)
        // With a non-empty list, the first patient's member and uuid go along as holderId and
        // familyUuid, and isAddSelf is false. With an empty list, only isAddSelf=true is sent.
        view.findViewById<TextView>(R.id.mAddPatient).setOnClickListener {
            //跳转到添加就诊人页面
            val intent = Intent(activity, PatientInfoActivity::class.java)
            if (mPatientAdapter.getData().isNotEmpty()) {
                intent.putExtra("holderId", mPatientAdapter.getData()[0].member)
                intent.putExtra("familyUuid", mPatientAdapter.getData()[0].uuid)
            }
            intent.putExtra("isAddSelf", CollectionUtils.isEmpty(mPatientAdapter.getData()))
            startActivity(intent)
        }
        view.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener {
            dialog.dismiss()
        }
        val rvPatient = view.findViewById<RecyclerView>(R.id.rvPatient)
        rvPatient.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPatient.adapter = mPatientAdapter
        // Sets select to true on the tapped row only and false on every other row. It then hands
        // the tapped row to the listener and dismisses. With no listener, the tap just closes the
        // sheet.
        mPatientAdapter.setOnItemClickListener { _, _, position ->
            run {
                mPatientAdapter.getData()[position].also { item ->
                    run {
                        mPatientAdapter.getData().forEachIndexed { i, patientInfo ->
                            patientInfo.select = i == position
                        }
                        mlistener?.onDialogClick(item)
                        dismiss()
                    }
                }
            }
        }
        //高度全屏
        val parent = view.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Hiding the sheet dismisses the fragment. Any drag is forced straight back to
            // expanded, so the sheet can't be dragged partway down.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

        })
        // 设置弹窗高度
        mBehavior?.peekHeight = AutoSizeUtils.dp2px(context, 800f)
        return dialog
    }

    interface OnDialogListener {
        fun onDialogClick(patientInfo: PatientInfo)
    }

    /**
     * Set through setOnDialogListener. It must be set before a row is tapped for the selection to
     * reach anyone.
     */
    var mlistener: OnDialogListener? = null
    fun setSelectedIdValue(uuid: Int?) {
        selectedId = uuid ?: -1
    }

    fun setOnDialogListener(dialogListener: OnDialogListener) {
        this.mlistener = dialogListener
    }

    /**
     * Commits a transaction that removes this fragment from the manager, then the standard show
     * adds it again under the given tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.remove(this).commit()
        return super.show(manager, tag)
    }

    /**
     * Fetching on every resume reloads the list after returning from PatientInfoActivity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 获取最新就诊人数据
     */
    private fun getData() {
        showLoadingExt()
        val params = HashMap<String, Any>()
        // The !! throws if UserManager has no user info. Channel and card number fall back to an
        // empty string instead.
        params["userId"] = UserManager.userInfo?.userId!!
        params["channel"] = UserManager.userInfo?.user?.channelcode ?: ""
        params["number"] = UserManager.getCardInfo()?.card?.number ?: ""
        params["serviceType"] = "571"
        // A patient is selected only when member is non-null and equals selectedId. For example,
        // with selectedId 7 only the patient whose member is 7 is selected, and after
        // setSelectedIdValue(null) none are.
        patientViewModel.getPatientList(params).observe(this, { patientList ->
            dismissLoadingExt()
            this.mPatientList = patientList
            patientList.forEach {
                it.select = (it.member != null && it.member == selectedId)
            }
            mPatientAdapter.setList(mPatientList)
            // Looks the add button up in the dialog's content view and shows it again after a
            // successful load.
            val addPatientView = dialog?.findViewById<TextView>(R.id.mAddPatient)
            addPatientView?.visibility = View.VISIBLE
        })

        // An empty error value is ignored after the loading indicator is closed. The value -1
        // hides the add button, and any other value only ends loading.
        patientViewModel.getPatientListError.observe(this, {
            dismissLoadingExt()
            if (ObjectUtils.isEmpty(it)) return@observe
            if (it != null && it == -1) {
                val addPatientView = dialog?.findViewById<TextView>(R.id.mAddPatient)
                addPatientView?.visibility = View.GONE
            }
        })
    }
}
