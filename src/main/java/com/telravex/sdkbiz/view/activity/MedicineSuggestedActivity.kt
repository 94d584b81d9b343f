/*
 * Shows the medicine suggestion for one advice id and lets the user confirm it. initView reads the
 * id from the intent and builds a patient line from BusinessFlown.orderInUse. It then wires the
 * clicks and starts observing the view model's data. Each emission goes to refreshContent, which
 * fills the prescription, price and countdown views, stores the result in BusinessFlown and
 * rebuilds the postage help popup. Confirming the dialog asks the view model to change the status,
 * and any emission from that call opens ConfirmOrderActivity with the same id and closes this
 * screen.
 */
package com.telravex.sdkbiz.view.activity

import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.ActivityMedicineSuggestedBinding
import com.telravex.sdkbiz.net.response.CollectMedicineSuggested
import com.telravex.sdkbiz.net.response.DrugStandardConfig
import com.telravex.sdkbiz.utils.DatetimeUtil
import com.telravex.sdkbiz.view.adapter.MedicineSuggestedMedicineListAdapter
import com.telravex.sdkbiz.view.popup.PostageHelpPopup
import com.telravex.sdkbiz.view.popup.SimpleDialogListener
import com.telravex.sdkbiz.view.popup.TitleWith2BtnDialog
import com.telravex.sdkbiz.view.viewmodel.MedicineSuggestedViewModel
import java.util.ArrayList

/**
 * 用药建议
 */
class MedicineSuggestedActivity : BaseActionBarActivity<MedicineSuggestedViewModel, ActivityMedicineSuggestedBinding>() {
    /**
     * Stays null until the first refreshContent runs, so a tap on the postage help before data
     * arrives does nothing.
     */
    private var mPostageHelpPopup: PostageHelpPopup? = null

    companion object {
        /**
         * The same key reads the incoming id and passes it on to ConfirmOrderActivity.
         */
        const val KEY_ADVICE_UUID = "key_advice_uuid"
    }

    /**
     * Falls back to an empty string when the extra is missing, and is sent to the view model
     * unchanged.
     */
    private var adviceUuid = ""

    /**
     * Built once in initView and written into the user info view on every refresh.
     */
    private var patientInfo = ""

    private val mMedicineListAdapter: MedicineSuggestedMedicineListAdapter by lazy {
        MedicineSuggestedMedicineListAdapter(ArrayList())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medicine_suggested
    }

    override fun initView() {
        setCenterText("用药建议")

        adviceUuid = intent.getStringExtra(KEY_ADVICE_UUID) ?: ""

        // Only sex 0 gives the male label; any other value, or no order at all, gives the female
        // label.
        val sex = if (BusinessFlown.orderInUse?.gywz?.sex == 0) "男" else "女"
        patientInfo = (BusinessFlown.orderInUse?.gywz?.forname ?: "") +
                " " +
                sex +
                " " +
                BusinessFlown.orderInUse?.gywz?.age +
                "岁"

        binding.mMedicineList.layoutManager = LinearLayoutManager(this)
        binding.mMedicineList.adapter = mMedicineListAdapter

        // Listeners are attached before initData because the observer may deliver data straight
        // away.
        initClick()

        initData()
    }

    private fun initClick() {
        binding.mCostPostageHelp.setOnClickListener {
            mPostageHelpPopup?.showPopupWindow(binding.mCostPostageHelp)
        }

        binding.mBtnSubmit.setOnClickListener {
            val dialog = TitleWith2BtnDialog(this)
            dialog.mSimpleDialogListener = object : SimpleDialogListener() {
                override fun provideTitle(): String {
                    return "确认后医生将不能修改用药建议 是否继续？"
                }

                override fun onLeftBtnClick() {
                    dialog!!.dismiss()
                }

                override fun onRightBtnClick() {
                    dialog!!.dismiss()
                    // The dialog is dismissed before the status request, so it is closed while the
                    // request runs.
                    updateStatusIsInProgress()
                }
            }
            dialog.show()
        }
    }

    private fun initData() {
        val data = viewModel.getMedicineSuggested(adviceUuid)
        // Observing with this activity as owner ties updates to its lifecycle, and refreshContent
        // runs once per emission.
        data.observe(this, this::refreshContent)
    }

    private fun refreshContent(collectMedicineSuggested: CollectMedicineSuggested?) {
        // The latest result is shared through BusinessFlown, and a null result is stored too.
        BusinessFlown.collectMedicineSuggested = collectMedicineSuggested

        binding.mUserInfo.text = patientInfo

        //处方信息
        collectMedicineSuggested?.responseMedicineSuggested?.getOrNull(0)?.let { responseMedicineSuggested ->
            binding.mMedicineOffice.text = responseMedicineSuggested?.subjectName
            // Only the first diagnosis of the first suggestion fills the diagnosis text and the
            // medicine list.
            binding.mDiagnose.text = responseMedicineSuggested?.adviceDiagnosisVOS?.getOrNull(0)?.icdName
            mMedicineListAdapter.setList(responseMedicineSuggested?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS)

            //计算剩余时间
            var localDate = DatetimeUtil.formatDate(DatetimeUtil.DATE_PATTERN_SS, responseMedicineSuggested?.expireTime ?: "").time - DatetimeUtil.getNow().time
            // The difference is in milliseconds; an expireTime ten minutes ahead gives 600000,
            // which is then formatted with the time pattern.
            val time = DatetimeUtil.formatDate(localDate, DatetimeUtil.TIME_PATTERN_SS)
            binding.mConfirmTime.text = time
        }

        //价格信息
        collectMedicineSuggested?.responseMedicineAmount?.let { responseMedicineAmount ->
            binding.mCostPostagePrice.text = responseMedicineAmount?.expressAmount
            binding.mCostMedicalInsurancePrice.text = responseMedicineAmount?.rightsMedAmount
            binding.mCostSelfPayPrice.text = responseMedicineAmount?.rightsExcludeMedAmount
            binding.mCostBaoXianJMPrice.text = responseMedicineAmount?.freeAmount
            // The ratio is multiplied by ten, so 0.8 shows as 8.0.
            val discount =  "购药${responseMedicineAmount?.discountRatio?.let { it * 10 }.toString()}折"
            binding.mCostDiscountDes.text = discount
            binding.mCostDiscountPrice.text = responseMedicineAmount?.discountAmount
            binding.mCostSelfTotalPrice.text = responseMedicineAmount?.medSelfAmount
        }

        //邮费帮助提示
        var findItem: DrugStandardConfig? = null
        var drugStandardConfigList = collectMedicineSuggested?.responseMedicineConfig?.drugStandardConfig
        if (collectMedicineSuggested != null && drugStandardConfigList != null) {
            // The loop does not stop at a match, so when several configs share the factory code
            // the last one wins.
            for (standard in drugStandardConfigList) {
                if (standard.factoryCode == collectMedicineSuggested.responseMedicineSuggested?.getOrNull(0)?.medCode) {
                    findItem = standard
                }
            }
        }

        // Freight 0 shows the no-freight text, freight above 0 shows the threshold and fee, and
        // anything else leaves the text empty.
        var withoutFreight = findItem != null && findItem.freight != null && findItem.freight == 0
        var medicinePostageCost = ""
        if (withoutFreight) {
            medicinePostageCost = "无运费"
        } else if ((findItem?.freight ?: 0) > 0) {
            medicinePostageCost = "不满" + findItem?.freeMoney + "元，运费" + findItem?.freight + "元"
        }

        // The popup is rebuilt on every refresh, so its text follows the newest config.
        mPostageHelpPopup = PostageHelpPopup(this, medicinePostageCost)
        mPostageHelpPopup?.setPopupGravity(Gravity.END or Gravity.CENTER_VERTICAL)
    }

    fun updateStatusIsInProgress() {
        // Each call adds a new observer, and any emitted value, whatever its content, leads to
        // navigation.
        viewModel.updateStatusIsInProgress(adviceUuid).observe(this, Observer {
            jumpConfirmOrder()
        })
    }

    private fun jumpConfirmOrder() {
        val intent = Intent(this, ConfirmOrderActivity::class.java)
        intent.putExtra(KEY_ADVICE_UUID, adviceUuid)
        startActivity(intent)
        // Finishing removes this screen, so going back from the order screen does not return here.
        finish()
    }
}
