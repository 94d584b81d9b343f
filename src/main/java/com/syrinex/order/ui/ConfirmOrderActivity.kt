/*
 * Shows a prescription order for the user to confirm before payment. createObserver loads the
 * suggested medicines for adviceUuid, and refreshContent fills the list, costs, postage popup,
 * expiry countdown, registration state and the saved delivery address. The address picker returns
 * through a result launcher, which updates the address and the delivery duration. Submit requires
 * an address and, for sensitive medicines, filled registration; it then fetches pay parameters and
 * opens the H5 cashier. onResume re-queries registration once orderUUID is known, so returning
 * from the registration page updates the state.
 */
package com.syrinex.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.gone
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.ext.visible
import com.syrinex.app.network.ApiService
import com.syrinex.app.patient.ui.DeliveryAddressListActivity
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.app.util.DatetimeUtil
import com.syrinex.app.web.H5Activity
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import com.syrinex.order.ui.adapter.ConfirmOrderMedicineListAdapter
import com.syrinex.order.ui.popup.PostageHelpPopup
import com.syrinex.order.viewmodel.AdviceDetailVOS
import com.syrinex.order.viewmodel.DataMedicineSuggested
import com.syrinex.order.viewmodel.H5PayInfo
import com.syrinex.order.viewmodel.MedicineSuggestedViewModel
import com.syrinex.order.viewmodel.ResponseAddressConfirm
import com.syrinex.order.viewmodel.ResponsePayInfo
import kotlinx.android.synthetic.main.activity_confirm_order.*
import java.net.URLEncoder

// 确认订单
class ConfirmOrderActivity : BaseActivity<MedicineSuggestedViewModel>() {
    /**
     * Set from the order's saved address or from the picker result; submit is refused while it is
     * null.
     */
    private var address: DeliveryAddress? = null

    /**
     * True only when the first answer of the first registration question is non-empty; set in
     * refreshContent and again in onResume.
     */
    private var mOrderYiQingHadWrite = false

    /**
     * orderUuid of the first suggestion; null until refreshContent runs, so onResume skips its
     * query before then.
     */
    private var orderUUID : String ?= null
    /**
     * Only ever switched to true, when any detail item has sensitive "1"; later refreshes in this
     * activity cannot clear it.
     */
    private var sensitive : Boolean = false
    /**
     * Passed to the picker as "uuid"; because of toString, a null address or uuid is stored as the
     * text "null".
     */
    private var SelectedUUID = ""

    /**
     * Built in refreshContent; until then a tap on the postage help does nothing because of the
     * safe call.
     */
    private var mPostageHelpPopup: PostageHelpPopup? = null
    private val mMedicineSuggestedViewModel: MedicineSuggestedViewModel by viewModels()
    private val mMedicineListAdapter: ConfirmOrderMedicineListAdapter by lazy {
        ConfirmOrderMedicineListAdapter(arrayListOf())
    }
    /**
     * Empty when the "adviceUuid" extra is missing; used both to load the suggestion and to submit
     * the order.
     */
    private var adviceUuid = ""

    override fun layoutId(): Int {
        return R.layout.activity_confirm_order
    }

    private fun parseIntent() {
        adviceUuid = intent.getStringExtra("adviceUuid") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.parseIntent()
        mTitleBar.initTitleBar("确认订单", clickListener = {
            finish()
        })
        // 商品
        mMedicineList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mMedicineList.adapter = mMedicineListAdapter
        mMedicineListAdapter.setList(ArrayList())
        // 提交订单
        mBtnSubmit.setOnClickListener {
            // Checks run in order: a missing address is reported first, then missing registration,
            // and only then is the order updated.
            if (null == address) {
                ToastUtils.showShort("请填写收件人信息")
                return@setOnClickListener
            }
            if (sensitive && !mOrderYiQingHadWrite) {
                ToastUtils.showShort("请填写登记信息")
                return@setOnClickListener
            }
            // Each tap asks the view model again and observes the new result; the pay info is kept
            // on UserManager before the cashier opens.
            mMedicineSuggestedViewModel.updateOrderAndGetPayParams(adviceUuid, address).observe(this, { info ->
                UserManager.run {
                    mResponsePayInfo = info
                }
                goH5Pay(info)
            })
        }

        // Registered during initView, before the activity is started, as the Activity Result API
        // requires.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker or one without result data leaves the current address unchanged.
            if (it.data != null && it.resultCode == Activity.RESULT_OK ) {
                address = it.data?.getParcelableExtra<DeliveryAddress>("address")
                SelectedUUID = address?.uuid.toString()
                refreshAddress()
            }
        }
        // 选择配送地址
        mOrderLocationUnSelectLayout.setOnClickListener {
            // Both address layouts, the empty and the filled one, open the same picker with the
            // currently selected uuid.
            val intent = Intent(this@ConfirmOrderActivity, DeliveryAddressListActivity::class.java)
            intent.putExtra("uuid",SelectedUUID)
            launcher.launch(intent)
        }
        // 选择配送地址
        mOrderLocationLayout.setOnClickListener {
            val intent = Intent(this@ConfirmOrderActivity, DeliveryAddressListActivity::class.java)
            intent.putExtra("uuid",SelectedUUID)
            launcher.launch(intent)
        }

        // 邮费说明弹窗
        mCostPostageHelp.setOnClickListener {
            mPostageHelpPopup?.showPopupWindow(mCostPostageHelp)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks registration after the user returns from the registration H5 page opened in
        // refreshContent.
        if (!orderUUID.isNullOrEmpty()) {
            mMedicineSuggestedViewModel.findQuestionDetail(orderUUID?:"").observe(this) {
                // Only the first answer of the first question decides whether registration counts
                // as filled; an empty result list counts as not filled.
                if(it?.getOrNull(0)?.answerList?.getOrNull(0)?.answerValue.isNullOrEmpty()) {
                    mOrderYiQing.text = "未填写"
                    mOrderYiQingHadWrite = false
                } else {
                    mOrderYiQing.text = "已填写"
                    mOrderYiQingHadWrite = true
                }
            }
        }
    }
    /**
     * Switches to the filled address layout and joins detail address and house number with no
     * separator, e.g. "Main St" + "5" gives "Main St5". It then requests the delivery duration for
     * the province code, using an empty code when there is none.
     */
    fun refreshAddress() {
        mOrderLocationUnSelectLayout.gone()
        mOrderLocationLayout.visible()
        mOrderUserName.text = address?.userName
        mOrderUserPhone.text = address?.phone
        mOrderLocation.text = (address?.detailAddress ?: "") + (address?.houseNumber ?: "")

        // 获取时效
         mMedicineSuggestedViewModel.getDurationByCode(address?.province ?: "").observe(this, {
             mOrderArrivedTime.text = it
        })
    }

    /**
     * Builds the payment payload and passes it as the cashier URL's token. finish() removes this
     * screen, so back from the cashier does not return here.
     */
    fun goH5Pay(info: ResponsePayInfo) {
        val h5PayInfo = H5PayInfo(
            info.code,
            info.payAmount.toString(),
            info.createTime,
            "处方单",
            ApiService.SERVER_URL + "medical/#/order/orderSuccess?code=" + info.code + "&sourceFrom=sdk",
            "sdk",
            UserManager.userInfo?.user?.channelcode?:"",
            UserManager.cardInfo?.card?.number
        )
        // The payload is JSON, then URL-encoded, then Base64 with DEFAULT flags, which adds line
        // breaks; the reader must undo these steps in reverse order.
        val h5Url = URLEncoder.encode(Gson().toJson(h5PayInfo), "utf-8")
        val h5Data = Base64.encodeToString(h5Url.toByteArray(), Base64.DEFAULT)
        var intent = Intent(this, H5Activity::class.java)
        intent.putExtra("url", ApiService.SERVER_URL + "saas/#/cashier?token=" + h5Data + "&from=sdk")
        startActivity(intent)
        finish()
    }

    /**
     * Keeps the entity on UserManager and reads only the first suggestion's first diagnosis for
     * the list, the labels and the sensitive check.
     */
    fun refreshContent(entity: DataMedicineSuggested?) {
        UserManager.run {
            mDataMedicineSuggested = entity
        }
        // 列表
        mMedicineListAdapter.setList(entity?.responseMedicineSuggested?.getOrNull(0)?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS)
        // 查看药品图片
        if(entity?.responseMedicineSuggested?.getOrNull(0)?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS?.getOrNull(0)?.prescriptionType == "1") {
            // Only the first item's prescriptionType decides whether the pharmacist review notice
            // is shown.
            mLookMedicinePicLabel.visible()
            mLookMedicinePicLabel.text = "药品需药师审核后再发货"
            mLookMedicinePicLabel.setTextColor(ContextCompat.getColor(this@ConfirmOrderActivity, R.color.color_999999))
        }else {
            mLookMedicinePicLabel.gone()
            mLookMedicinePicLabel.text = "查看处方"
            mLookMedicinePicLabel.setTextColor(ContextCompat.getColor(this@ConfirmOrderActivity, R.color.color_ffa419))
        }
        mMedicineListTotalCost.text = entity?.responseMedicineAmount?.medAmount
        // 底部费用
        entity?.responseMedicineAmount?.apply {
            mCostPostagePrice.text = expressAmount
            mCostMedicalInsurancePrice.text = rightsMedAmount
            mCostSelfPayPrice.text = rightsExcludeMedAmount
            mCostBaoXianJMPrice.text = freeAmount
            mCostDiscountPrice.text = discountAmount
            mCostSelfTotalPrice.text = payAmount
            mBottomSelfTotalPrice.text = payAmount
            //处方审查费：（为1时则展示,0时隐藏)
            if(showPackage == "1"){
                clPackageFee.visible()
                // An empty or null package fee is shown as "0".
                mCostPackagePrice.text = if(packageFee.isNullOrEmpty()) "0" else packageFee
            }else{
                clPackageFee.gone()
            }
            // 购药折扣
            mCostDiscountDes.text = "购药" + (discountRatio?.times(10)) + "折"
        }

        // 距离过期时间的剩余时长
        val expireTime = entity?.responseMedicineSuggested?.getOrNull(0)?.expireTime
        // Time left is the parsed expiry minus the current time, then formatted with the time
        // pattern for display.
        val concurrenTime =
            DatetimeUtil.formatDate(DatetimeUtil.DATE_PATTERN_SS, expireTime ?: "")
                .time - DatetimeUtil.now.time
        mConfirmTime.text =
            DatetimeUtil.formatDate(concurrenTime, DatetimeUtil.TIME_PATTERN_SS)
        // Takes the last drug config whose factoryCode matches the first suggestion's medCode.
        val freightEntity = entity?.responseMedicineConfig?.drugStandardConfig?.lastOrNull {
            it.factoryCode == entity.responseMedicineSuggested?.getOrNull(0)?.medCode
        }
        // 邮费弹窗
        var postage = when(freightEntity?.freight) {
            0 -> "无运费"
            else -> {
                val price = freightEntity?.freight ?: 0
                if (price > 0 ) {
                    "不满" + freightEntity?.freeMoney + "元，运费" + freightEntity?.freight + "元"
                } else {
                    ""
                }
            }
        }
        // A new popup is created on each refresh with the current postage text, placed at the end
        // and centred vertically.
        mPostageHelpPopup = PostageHelpPopup(this, postage).apply {
            popupGravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        // 含敏感药品时需填写疫情登记信息
        entity?.responseMedicineSuggested?.getOrNull(0)?.adviceDiagnosisVOS?.getOrNull(0)?.adviceDetailVOS?.forEach{
            if ((it as AdviceDetailVOS).sensitive == "1") {
                sensitive = true
            }
        }
        if (sensitive) {
            mOrderYiQingLayout.visible()
            // Opens the registration page for this order's orderUuid; onResume reads the result
            // when the user comes back.
            mOrderYiQingLayout.setOnClickListener{
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra("url", ApiService.SERVER_URL + "medical/#/epidemicRegister?orderUuid=" + entity?.responseMedicineSuggested?.getOrNull(0)?.orderUuid + "&sourceFrom=sdk")
                startActivity(intent)
            }
        }else {
            mOrderYiQingLayout.gone()
        }

        orderUUID = entity?.responseMedicineSuggested?.getOrNull(0)?.orderUuid
        // Sets the registration state as soon as orderUUID is known, with the same first-answer
        // rule as onResume.
        mMedicineSuggestedViewModel.findQuestionDetail(orderUUID?:"").observe(this) {
            if(it?.getOrNull(0)?.answerList?.getOrNull(0)?.answerValue.isNullOrEmpty()) {
                mOrderYiQing.text = "未填写"
                mOrderYiQingHadWrite = false
            } else {
                mOrderYiQing.text = "已填写"
                mOrderYiQingHadWrite = true
            }
        }

        // Prefills the address from the order's stored addressConfirm JSON; if parsing yields
        // null, the current address stays.
        mMedicineSuggestedViewModel.getOrderAddress(orderUUID?:"").observe(this) {
            GsonUtils.fromJson(it.addressConfirm, ResponseAddressConfirm::class.java)?.apply {
                // addressDetail fills the detail address field, and the last argument is always
                // false here.
                address = DeliveryAddress(
                    uuid,
                    authId,
                    userName,
                    sex,
                    phone,
                    province,
                    provinceName,
                    city,
                    cityName,
                    county,
                    countyName,
                    addressDetail,
                    houseNumber,
                    lon,
                    lat,
                    false
                )
                // Keeps the picker's preselection in step with the prefilled address before the
                // view is refreshed.
                SelectedUUID = uuid.toString()
                refreshAddress()
            }
        }

    }

    override fun createObserver() {
        // Every emission of the suggestion data re-runs refreshContent, so all fields follow the
        // latest result.
        mMedicineSuggestedViewModel.getMedicineSuggested(adviceUuid, true).observe(this, {
            refreshContent(it.data)
        })
    }
}
