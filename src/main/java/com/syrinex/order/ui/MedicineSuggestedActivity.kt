/*
 * Shows the medicine suggestion for one advice and lets the user confirm it before ordering.
 * createObserver loads the suggestion through the view model and hands it to refreshContent, which
 * fills the patient line, department, diagnosis, medicine list, expiry countdown and cost rows,
 * and rebuilds the postage popup. Confirming in the submit dialog calls updateAdviceState, and its
 * reply opens ConfirmOrderActivity and closes this screen. A second route runs through
 * askForPermission and requestFace: it either updates the advice directly or opens a
 * face-verification web page whose OK result (request code 1001) leads to updateAdviceState.
 * adviceUuid is set in initView and is shared by every view-model call and by the order screen.
 */
package com.syrinex.order.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.dialog.SimpleDialogListener
import com.syrinex.app.dialog.TitleWith2BtnDialog
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.util.DatetimeUtil
import com.syrinex.app.web.face.WebActivity
import com.syrinex.demo.bottomsheet.MedicineDetailBottomSheetDialogFragment
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import com.syrinex.order.ui.adapter.MedicineSuggestedMedicineListAdapter
import com.syrinex.order.ui.popup.PostageHelpPopup
import com.syrinex.order.viewmodel.AdviceDetailVOS
import com.syrinex.order.viewmodel.DataMedicineSuggested
import com.syrinex.order.viewmodel.DrugStandardConfig
import com.syrinex.order.viewmodel.MedicineDetailEntity
import com.syrinex.order.viewmodel.MedicineSuggestedViewModel
import kotlinx.android.synthetic.main.activity_medicine_suggested.*

class MedicineSuggestedActivity : BaseActivity<MedicineSuggestedViewModel>() {

    // Identifies the advice for every view-model call and for ConfirmOrderActivity; it stays empty
    // when the intent has no such extra.
    private var adviceUuid: String = ""
    // The intent value is replaced in initView by a line built from UserManager, so refreshContent
    // shows that built line.
    private var patientInfo: String = ""

    // Null until refreshContent has run, so tapping the postage help icon before data arrives does
    // nothing.
    private var mPostageHelpPopup: PostageHelpPopup? = null

    override fun layoutId(): Int = R.layout.activity_medicine_suggested

    private fun parseIntent() {
        patientInfo = intent.getStringExtra("patientInfo") ?: ""
        adviceUuid = intent.getStringExtra("adviceUuid") ?: ""
    }

    // The viewModels() delegate scopes the view model to this activity, so it survives
    // configuration changes.
    private val mMedicineSuggestedViewModel: MedicineSuggestedViewModel by viewModels()
    // Starts with an empty list that refreshContent replaces through setList.
    private val mMedicineListAdapter by lazy { MedicineSuggestedMedicineListAdapter(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.initTitleBar("用药建议", onLeftIconClicked = {
            finish()
        })
        // Must run before the view-model calls so they see the intent's adviceUuid.
        parseIntent()
        // A sex of 0 picks the first label; any other value, null included, picks the second.
        val sexDesc = UserManager.getOrderInUse()?.gywz?.sex.let {
            if (it == 0) "男" else "女"
        }
        // For example, forname "Li", sex 0 and age 30 give the name, the first label and "30" with
        // the age suffix, separated by spaces.
        patientInfo = "${UserManager.getOrderInUse()?.gywz?.forname ?: ""} $sexDesc ${UserManager.getOrderInUse()?.gywz?.age}岁"
        mMedicineList.layoutManager = LinearLayoutManager(this@MedicineSuggestedActivity, LinearLayoutManager.VERTICAL, false)
        mMedicineList.adapter = mMedicineListAdapter
        mMedicineListAdapter.setOnItemClickListener { adapter, view, position ->
            val adviceDetailVOS = adapter.data[position] as AdviceDetailVOS
        }

        // Shows the popup built in the last refreshContent, anchored to the help icon.
        mCostPostageHelp.setOnClickListener {
            mPostageHelpPopup?.showPopupWindow(mCostPostageHelp)
        }

        // Only the right button goes on to updateAdviceState; the left one just closes the dialog.
        mBtnSubmit.setOnClickListener {
            val alertDialog = TitleWith2BtnDialog(this)
            alertDialog.setMSimpleDialogListener(object : SimpleDialogListener() {
                override fun provideTitle(): String {
                    return "确认后医生将不能修改用药建议 是否继续？"
                }

                override fun onLeftBtnClick() {
                    alertDialog.dismiss()
                }

                override fun onRightBtnClick() {
                    alertDialog.dismiss()
                    updateAdviceState()
                }

            })
            alertDialog.show()
        }
    }

    // Any value the returned LiveData emits leads to the order screen, whatever its content. This
    // is reached from the submit dialog, requestFace and onActivityResult.
    fun updateAdviceState() {
        mMedicineSuggestedViewModel.updateAdviceState(adviceUuid).observe(this@MedicineSuggestedActivity, Observer {
            goConfirmOrder()
        })
    }

    // The builder is created once and reused by askForPermission. The shown dialog is kept so
    // askPermissionError can dismiss it.
    private var builder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null

    // The fragment takes the entity in its constructor and is shown under a fixed tag.
    private fun showMedicineDetail(medicineDetailEntity: MedicineDetailEntity) {
        val mBottomSheetFragment = MedicineDetailBottomSheetDialogFragment(medicineDetailEntity)
        mBottomSheetFragment.show(supportFragmentManager, "MedicineDetailBottomSheetDialogFragment")
    }

    fun refreshContent(dataMedicineSuggested: DataMedicineSuggested?) {
        // Keeps the latest data on UserManager; a null argument clears it there too.
        UserManager.mDataMedicineSuggested = dataMedicineSuggested
        mUserInfo.text = patientInfo
        // Only the first suggestion is shown, and an empty list shows nothing. The same goes
        // for the first diagnosis on the next lines.
        dataMedicineSuggested?.responseMedicineSuggested?.getOrNull(0)?.let { medicineSuggest ->
            mMedicineOffice.text = medicineSuggest.subjectName
            // The diagnosis name and the medicine list both come from the first diagnosis of the
            // first suggestion.
            mDiagnose.text = medicineSuggest.adviceDiagnosisVOS?.getOrNull(0)?.icdName
            mMedicineListAdapter.setList(medicineSuggest.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS)
            // Remaining time until the advice expires
            val ConfirmTime = DatetimeUtil.formatDate(DatetimeUtil.DATE_PATTERN_SS, medicineSuggest.expireTime ?: "").time - DatetimeUtil.now.time
            // The difference is in milliseconds. For example, an expiry two hours after now gives
            // 7,200,000, which is then formatted with the time pattern.
            mConfirmTime.text = DatetimeUtil.formatDate(ConfirmTime, DatetimeUtil.TIME_PATTERN_SS)
        }
        dataMedicineSuggested?.responseMedicineAmount?.let { responseMedicineAmount ->
            mCostPostagePrice.text = responseMedicineAmount.expressAmount
            mCostMedicalInsurancePrice.text = responseMedicineAmount.rightsMedAmount
            mCostSelfPayPrice.text = responseMedicineAmount.rightsExcludeMedAmount
            mCostBaoXianJMPrice.text = responseMedicineAmount.freeAmount
            // The ratio is scaled by ten for the discount text, so 0.5 gives 5.0.
            mCostDiscountDes.text = "购药${(responseMedicineAmount.discountRatio?.times(10))}折"
            mCostDiscountPrice.text = responseMedicineAmount.discountAmount
            mCostSelfTotalPrice.text = responseMedicineAmount.medSelfAmount
        }

        var desc: String = ""
        val drugStandardConfig = dataMedicineSuggested?.responseMedicineConfig?.drugStandardConfig
        var drugStandardBean: DrugStandardConfig? = null
        if (dataMedicineSuggested != null && drugStandardConfig != null) {
            // Matches the first suggestion's medCode against each config's factoryCode. A later
            // match overwrites an earlier one, so the last match wins, and no match leaves the
            // bean null.
            for (drugStandardConfigBean in drugStandardConfig) {
                if (drugStandardConfigBean.factoryCode == dataMedicineSuggested.responseMedicineSuggested?.getOrNull(0)?.medCode) {
                    drugStandardBean = drugStandardConfigBean
                }
            }
        }
        // A freight of 0 gives the no-freight text. A positive freight, such as 10 with freeMoney
        // 99, gives the threshold text with both numbers. A negative freight, a null freight or no
        // match gives an empty text.
        desc = if (drugStandardBean?.freight == 0) {
            "无运费"
        } else if ((drugStandardBean?.freight ?: 0) > 0) {
            "不满${drugStandardBean?.freeMoney}元，运费${drugStandardBean?.freight}元"
        } else {
            ""
        }
        // A new popup is built on every refresh, so it always carries the latest text. It opens to
        // the end of the anchor and is centred vertically.
        mPostageHelpPopup = PostageHelpPopup(this, desc)
        mPostageHelpPopup?.setPopupGravity(Gravity.END or Gravity.CENTER_VERTICAL)
    }


    // The data of each emission, which may be null, goes straight to refreshContent.
    override fun createObserver() {
        mMedicineSuggestedViewModel.getMedicineSuggested(adviceUuid).observe(this@MedicineSuggestedActivity, Observer {
            refreshContent(it.data)
        })
    }

    // Ties the permission request to its result in onRequestPermissionsResult.
    private val PERMISSION_QUEST_FACE_VERIFY = 12

    // With all four permissions granted, face verification starts at once; otherwise the
    // permissions are requested, either directly or after an explanation dialog.
    private fun askForPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            requestFace()
        } else {
            // shouldShowRequestPermissionRationale returns false before the first request, so the
            // system prompt appears directly when no rationale is wanted for any of these.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
                        PERMISSION_QUEST_FACE_VERIFY)
            } else {
                if (builder == null) {
                    builder = AlertDialog.Builder(this@MedicineSuggestedActivity)
                }
                // The positive button asks again with the same four permissions and request code;
                // the negative button closes the dialog and the activity.
                builder!!.setTitle("温馨提示")
                        .setMessage("完成H5刷脸需要相应权限哦")
                        .setPositiveButton("去设置") { dialog: DialogInterface?, which: Int ->
                            ActivityCompat.requestPermissions(this,
                                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
                                    PERMISSION_QUEST_FACE_VERIFY)
                            dialog?.dismiss()
                        }
                        .setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
                            dialog?.dismiss()
                            if (!isFinishing) {
                                finish()
                            }
                        }
                // Stored so askPermissionError can dismiss it later.
                dialog = builder?.show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results follow the order of the requested array. Only when all four are granted does
        // requestFace run; any denial closes the screen through askPermissionError.
        if (requestCode == PERMISSION_QUEST_FACE_VERIFY && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//赋予录像权限
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        if (grantResults[3] == PackageManager.PERMISSION_GRANTED) {//赋予READ_PHONE_STATE权限
                            requestFace()
                        } else {
                            askPermissionError()
                        }
                    } else {
                        askPermissionError()
                    }
                } else {
                    askPermissionError()
                }
            } else {
                askPermissionError()
            }
        }
    }

    private fun askPermissionError() {
        // Dismisses and forgets the explanation dialog before the activity finishes.
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
        // The isFinishing check avoids calling finish again when the activity is already closing.
        if (!isFinishing) {
            finish()
        }
    }

    private fun requestFace() {
        mMedicineSuggestedViewModel.getPeopleFaceInfo().observe(this@MedicineSuggestedActivity, Observer {
            // A null or empty authUrl means no verification page, so the advice is updated
            // straight away.
            if (it?.authUrl.isNullOrEmpty()) {
                updateAdviceState()
            } else {
                // Face verification runs in the web page; the result comes back in onActivityResult
                val intent = Intent(this@MedicineSuggestedActivity, WebActivity::class.java)
                intent.putExtra("url", it?.authUrl)
                intent.putExtra("bizToken", it?.bizToken)
                // The page gets the auth URL and bizToken; request code 1001 is matched in
                // onActivityResult.
                startActivityForResult(intent, 1001)
            }

        })
    }

    private fun goConfirmOrder() {
        val intent = Intent(this@MedicineSuggestedActivity, ConfirmOrderActivity::class.java)
        // The order screen gets the same advice id, and this screen finishes so Back does not
        // return to it.
        intent.putExtra("adviceUuid", adviceUuid)
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1001 moves on to updating the advice; a cancelled page
        // leaves the user on this screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                updateAdviceState()
            }
        }
    }
}
