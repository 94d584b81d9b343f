/*
 * Shows the order confirmation screen for one medicine advice. It loads the advice's items, costs,
 * payment deadline and freight text, checks whether registration has been filled in, and fetches
 * any saved delivery address. On submit it updates the order and opens a web cashier. initView
 * starts loading with the advice UUID from the intent, and refreshContent fills the screen and
 * uses the loaded order UUID to fire the registration check and the address fetch. The submit
 * button reads address, sensitive and mOrderYiQingHadWrite, which the server responses, the
 * address picker registered in onCreate and onResume all write to.
 */
package com.telravex.sdkbiz.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.common.InsideJumpClient
import com.telravex.sdkbiz.databinding.ActivityConfirmOrderBinding
import com.telravex.sdkbiz.net.request.H5PayInfo
import com.telravex.sdkbiz.net.response.CollectMedicineSuggested
import com.telravex.sdkbiz.net.response.PayInfo
import com.telravex.sdkbiz.net.response.ResponseAddressConfirm
import com.telravex.sdkbiz.utils.DatetimeUtil
import com.telravex.sdkbiz.view.adapter.ConfirmOrderMedicineListAdapter
import com.telravex.sdkbiz.view.popup.PostageHelpPopup
import com.telravex.sdkbiz.view.viewmodel.MedicineSuggestedViewModel
import java.net.URLEncoder

class ConfirmOrderActivity :
    BaseActionBarActivity<MedicineSuggestedViewModel, ActivityConfirmOrderBinding>() {

    /**
     * Read from KEY_ADVICE_UUID in initView; when the extra is absent it stays empty and is still
     * sent to the view model calls.
     */
    private var adviceUuid: String = ""
    /**
     * Stays null until refreshContent assigns it, so onResume skips the registration check until
     * content has loaded.
     */
    private var orderUUID: String? = null

    private val mMedicineListAdapter: ConfirmOrderMedicineListAdapter by lazy {
        ConfirmOrderMedicineListAdapter(arrayListOf())
    }

    /**
     * Submit is refused while this is null; it is filled either from the server-confirmed address
     * in refreshContent or from the picker result in onCreate.
     */
    private var address: FindAddressPageResponse? = null

    private var mPostageHelpPopup: PostageHelpPopup? = null
    /**
     * Set to true in refreshContent when any listed item is flagged "1"; when true, submit also
     * requires mOrderYiQingHadWrite.
     */
    private var sensitive: Boolean = false
    /**
     * True only when the first answer of the first answer group is non-empty; written by both the
     * refreshContent and onResume observers.
     */
    private var mOrderYiQingHadWrite: Boolean = false

    companion object {
        const val KEY_ADVICE_UUID = "key_advice_uuid"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_order
    }

    override fun initView() {
        setCenterText("确认订单")
        adviceUuid = intent.getStringExtra(KEY_ADVICE_UUID) ?: ""
        binding.mMedicineList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.mMedicineList.adapter = mMedicineListAdapter
        mMedicineListAdapter.setList(arrayListOf())

        // Checks run in order, address first and then registration only for sensitive orders, so a
        // missing address is reported even when registration is also missing.
        binding.mBtnSubmit.setOnClickListener {
            if (address == null) {
                ToastUtils.showShort("请填写收件人信息")
            } else if (sensitive && !mOrderYiQingHadWrite) {
                ToastUtils.showShort("请填写登记信息")
            } else {
                viewModel.updateOrderAndGetPayParams(adviceUuid, address)
                    .observe(this) {
                        // Pay info is stored in BusinessFlown before goH5Pay, because goH5Pay
                        // finishes this activity.
                        BusinessFlown.payInfo = it
                        goH5Pay(it)
                    }
            }
        }
        // The popup is created in refreshContent, so before content loads the safe call makes this
        // tap do nothing.
        binding.mCostPostageHelp.setOnClickListener { mPostageHelpPopup?.showPopupWindow(binding.mCostPostageHelp) }

        // 订单介绍
        viewModel.getMedicineSuggested(adviceUuid, true).observe(this) {
            refreshContent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 选择地址
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                // Reached only when the picker returns RESULT_OK with data; a cancel leaves the
                // current address untouched.
                address = result.data?.getParcelableExtra("echo_data")
                refreshAddress(address)
            }
        }
        // The empty placeholder and the filled address layout both open the same picker through
        // the launcher registered above.
        binding.mOrderLocationUnSelectLayout.setOnClickListener {
            InsideJumpClient.startAddressActivityWithCallback(this, launcher)
        }
        binding.mOrderLocationLayout.setOnClickListener {
            InsideJumpClient.startAddressActivityWithCallback(this, launcher)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-running the check on resume picks up registration completed in the H5 page opened
        // from mOrderYiQingLayout.
        if (!orderUUID.isNullOrEmpty()) {
            viewModel.findQuestionDetail(orderUUID ?: "")
                .observe(this) {
                    // Only the first answer of the first group decides whether registration counts
                    // as written; an empty list here counts as not written.
                    val answerGroupList = it?.getOrNull(0)
                    if (answerGroupList?.answerList?.getOrNull(0)?.answerValue.isNullOrEmpty()) {
                        binding.mOrderYiQing.text = "未填写"
                        mOrderYiQingHadWrite = false
                    } else {
                        binding.mOrderYiQing.text = "已填写"
                        mOrderYiQingHadWrite = true
                    }
                }
        }
    }

    /**
     * Every lookup here takes element 0 of responseMedicineSuggested and element 0 of its
     * diagnosis list, so items in later entries are never shown.
     */
    private fun refreshContent(it: CollectMedicineSuggested?) {
        BusinessFlown.collectMedicineSuggested = it
        // 药品品类列表
        mMedicineListAdapter.setList(it?.responseMedicineSuggested?.getOrNull(0)?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS)
        // Only the first item's prescriptionType decides the label: "1" shows it as grey review
        // text, and anything else, including null, hides it.
        if (it?.responseMedicineSuggested?.getOrNull(0)?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS?.getOrNull(0)?.prescriptionType == "1") {
            binding.mLookMedicinePicLabel.visibility = View.VISIBLE
            binding.mLookMedicinePicLabel.text = "药品需药师审核后再发货"
            binding.mLookMedicinePicLabel.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        } else {
            binding.mLookMedicinePicLabel.visibility = View.GONE
            binding.mLookMedicinePicLabel.text = "查看处方"
            binding.mLookMedicinePicLabel.setTextColor(ContextCompat.getColor(this, R.color.color_ffa419))
        }

        binding.mMedicineListTotalCost.text = it?.responseMedicineAmount?.medAmount
        // 费用明细
        it?.responseMedicineAmount?.let { answer ->
            binding.mCostPostagePrice.text = answer.expressAmount
            binding.mCostMedicalInsurancePrice.text = answer.rightsMedAmount
            binding.mCostSelfPayPrice.text = answer.rightsExcludeMedAmount
            binding.mCostBaoXianJMPrice.text = answer.freeAmount
            binding.mCostDiscountPrice.text = answer.discountAmount
            binding.mCostSelfTotalPrice.text = answer.payAmount
            binding.mBottomSelfTotalPrice.text = answer.payAmount
            // The package fee row shows only when showPackage is "1", and a null or empty fee is
            // shown as "0".
            if (answer.showPackage == "1") {
                binding.mCostPackagePrice.visibility = View.VISIBLE
                binding.mCostPackagePrice.text = if (answer.packageFee.isNullOrEmpty()) "0" else answer.packageFee
            } else {
                binding.mCostPackagePrice.visibility = View.GONE
            }
            // The ratio is scaled by ten before being placed between the fixed prefix and suffix,
            // so a ratio of 0.85 is shown as 8.5.
            val discountDes = "购药" + (answer.discountRatio?.times(10)).toString() + "折"
            binding.mCostDiscountDes.text = discountDes
        }

        // 支付时间
        val minuteTime = DatetimeUtil.formatDate(
            DatetimeUtil.DATE_PATTERN_SS,
            it?.responseMedicineSuggested?.getOrNull(0)?.expireTime ?: ""
        ).time - DatetimeUtil.getNow().time
        // minuteTime is the milliseconds left until the first advice's expireTime, measured
        // against now, then formatted with TIME_PATTERN_SS for display.
        val consumeTime = DatetimeUtil.formatDate(minuteTime, DatetimeUtil.TIME_PATTERN_SS)
        binding.mConfirmTime.text = consumeTime

        // 运费描述
        val config = it?.responseMedicineConfig?.drugStandardConfig?.filter { drugConfig ->
            drugConfig.factoryCode == it?.responseMedicineSuggested?.getOrNull(0)?.medCode
        }?.lastOrNull()
        // config is the last standard config whose factoryCode matches the first advice's medCode.
        // A freight of 0 gives the no-freight text, and a positive freight gives the threshold
        // text, e.g. freeMoney 99 and freight 10 show 99 and 10. A null config or a negative
        // freight gives an empty string.
        val freightDesc = if(config?.freight == 0) {
            "无运费"
        } else if( (config?.freight ?: 0) > 0){
            "不满${config?.freeMoney}元，运费${config?.freight}元"
        } else {
            ""
        }

        // 运费助力
        mPostageHelpPopup = PostageHelpPopup(this, freightDesc)
        // A new popup replaces the previous one each time refreshContent runs, carrying the latest
        // freight text.
        mPostageHelpPopup?.popupGravity = Gravity.END or Gravity.CENTER_VERTICAL

        // Any single item flagged "1" is enough to make the whole order sensitive.
        it?.responseMedicineSuggested?.getOrNull(0)?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS?.forEach { answer ->
            if (answer.sensitive == "1"){
                sensitive = true
            }
        }
        if (sensitive){
            binding.mOrderYiQingLayout.visibility = View.VISIBLE
            // The registration page URL is built from the IM service base URL and the first
            // advice's orderUuid, read when the layout is tapped.
            binding.mOrderYiQingLayout.setOnClickListener { _ ->
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(
                    "url",
                    ProfileManager.profile().getImServiceUrl()
                            + "medical/#/epidemicRegister?orderUuid=" + it?.responseMedicineSuggested?.getOrNull(0)?.orderUuid
                            + "&sourceFrom=sdk"
                )
                startActivity(intent)
            }
        } else{
            binding.mOrderYiQingLayout.visibility = View.GONE
        }
        // Assigning orderUUID here enables the check in onResume; a null value is sent to the two
        // requests below as an empty string.
        orderUUID = it?.responseMedicineSuggested?.getOrNull(0)?.orderUuid
        // This runs the same first-answer check as onResume right after loading, so the label is
        // correct before any resume.
        viewModel.findQuestionDetail(orderUUID ?: "")
            .observe(this) {
                val answerGroupList = it?.getOrNull(0)
                if (answerGroupList?.answerList?.getOrNull(0)?.answerValue.isNullOrEmpty()) {
                    binding.mOrderYiQing.text = "未填写"
                    mOrderYiQingHadWrite = false
                } else {
                    binding.mOrderYiQing.text = "已填写"
                    mOrderYiQingHadWrite = true
                }
            }

        viewModel.getOrderAddress(orderUUID ?: "")
            .observe(this) {
                // addressConfirm is a JSON string. When it parses to null, address keeps its
                // current value and the user must pick one. Note that addressDetail maps onto
                // detailAddress.
                val addressConfirm = GsonUtils.fromJson(it.addressConfirm, ResponseAddressConfirm::class.java)
                if (addressConfirm != null) {
                    address = FindAddressPageResponse(
                        uuid = addressConfirm.uuid,
                        authId = addressConfirm.authId,
                        userName = addressConfirm.userName,
                        sex = addressConfirm.sex,
                        phone = addressConfirm.phone,
                        province = addressConfirm.province,
                        provinceName = addressConfirm.provinceName,
                        city = addressConfirm.city,
                        cityName = addressConfirm.cityName,
                        county = addressConfirm.county,
                        countyName = addressConfirm.countyName,
                        detailAddress = addressConfirm.addressDetail,
                        houseNumber = addressConfirm.houseNumber,
                        lon = addressConfirm.lon,
                        lat = addressConfirm.lat
                    )
                    refreshAddress(address)
                }
            }
    }

    /**
     * The placeholder is hidden and the filled layout shown even when result is null, in which
     * case the text fields are set to null.
     */
    private fun refreshAddress(result: FindAddressPageResponse?) {
        binding.mOrderLocationUnSelectLayout.visibility = View.GONE
        binding.mOrderLocationLayout.visibility = View.VISIBLE
        binding.mOrderUserName.text = result?.userName
        binding.mOrderUserPhone.text = result?.phone
        // Detail and house number are joined with no separator, and a missing part counts as
        // empty.
        binding.mOrderLocation.text = (result?.detailAddress?:"") + (result?.houseNumber?:"")

        // 根据地点获取预达时间
        viewModel.getDurationByCode(result?.province ?: "")
            .observe(this) {
                binding.mOrderArrivedTime.text = it
            }
    }

    private fun goH5Pay(info: PayInfo) {
        val imServiceUrl = ProfileManager.profile().getImServiceUrl()
        // info.code serves as the order identifier in the payload and as the code in the success
        // page URL.
        val orderUuid = info.code
        val orderAmount = info.payAmount.toString()
        val orderTime = info.createTime
        val orderStatus = "处方单"
        // The success page URL travels inside the payload, not as a parameter of the cashier URL.
        val url =
            imServiceUrl + "medical/#/order/orderSuccess?code=" +
                    info.code + "&sourceFrom=sdk"
        val infoStr = H5PayInfo(
            orderUuid, orderAmount, orderTime, orderStatus, url,
            "sdk", BusinessFlown.userInfo?.user?.channelcode ?: "",BusinessFlown.cardInfo?.card?.number
        )

        // The payload is JSON, then URL-encoded as UTF-8, then Base64 with DEFAULT flags, so the
        // receiving page has to undo these steps in reverse order.
        val str =
            android.util.Base64.encodeToString(
                URLEncoder.encode(Gson().toJson(infoStr), "utf-8").toByteArray(Charsets.UTF_8),
                android.util.Base64.DEFAULT
            )
        val intent = Intent(this, H5Activity::class.java)
        intent.putExtra(
            "url",
            ProfileManager.profile().getImServiceUrl()
                    + "saas/#/cashier?token=" +str + "&from=sdk"
        )
        startActivity(intent)
        // Finishing removes this screen from the back stack, so leaving the cashier does not
        // return to confirmation.
        finish()
    }
}
