/*
 * Collects a patient, a condition description, pictures and a delivery address, then creates an
 * order and opens a chat for it. The patient comes back from a bottom sheet through onDialogClick,
 * which turns it into SelectPatientData and fills the header. The address comes back from
 * DeliveryAddressListActivity through an activity-result launcher. On submit, getOrder checks the
 * inputs, sends the order, stores the result in UserManager and binds the address to it; the
 * bind-state observer set up in createObserver then calls goIM, which opens the chat and finishes
 * this activity.
 */
package com.syrinex.app.patient.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.appViewModel
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.ext.visible
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.app.patient.viewmodel.PatientInfo
import com.syrinex.app.patient.viewmodel.PatientViewModel
import com.syrinex.app.patient.viewmodel.entity.Base
import com.syrinex.app.patient.viewmodel.entity.Spys
import com.syrinex.app.util.StatusBarUtil
import com.syrinex.app.weight.picselector.PicSelectorHelper
import com.syrinex.demo.bottomsheet.SelectPatientSheetDialogFragment
import com.syrinex.im.callback.IMLoginCallback
import com.syrinex.im.util.IMClient
import com.syrinex.lib.R
import com.syrinex.login.OrderInfo
import com.syrinex.login.UserManager
import kotlinx.android.synthetic.main.activity_add_patient.*

class AddPatientActivity : BaseActivity<PatientViewModel>(),
    SelectPatientSheetDialogFragment.OnDialogListener {
    // Uuid of the chosen address, passed back to the address list. It stays empty until a result
    // arrives; if that result has no address it becomes the text "null", because toString on a
    // null value gives "null".
    private var uuid = ""
    private lateinit var mPicSelectorHelper: PicSelectorHelper
    private var selectPatientSheetDialogFragment: SelectPatientSheetDialogFragment? = null
    private val mPatientViewModel by viewModels<PatientViewModel>()
    // Set only by onDialogClick. getOrder refuses to submit while it is null.
    private var mPatientInfo: SelectPatientData? = null
    // Set only by the address launcher. getOrder and bindAddressWithOrder read it.
    private var address: DeliveryAddress? = null

    override fun layoutId(): Int {
        return R.layout.activity_add_patient
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.initTitleBar("添加就诊人") { finish() }
        ll_patient_info.setOnClickListener {
            selectPatientSheetDialogFragment = SelectPatientSheetDialogFragment.newInstance()
            selectPatientSheetDialogFragment?.setOnDialogListener(this)
            // Passes the member of the previous choice, or null before any choice, so the sheet
            // can mark it.
            selectPatientSheetDialogFragment?.setSelectedIdValue(mPatientInfo?.member)
            selectPatientSheetDialogFragment?.show(
                supportFragmentManager,
                "mSelectPatientSheetDialogFragment"
            )
        }
        //添加配送地址
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                // A cancelled or empty result leaves the previous address and labels unchanged.
                if (data != null && result.resultCode == Activity.RESULT_OK) {
                    address = data.getParcelableExtra("address")
                    uuid = address?.uuid.toString()
                    tv_patient.text = "${address?.userName} ${address?.phone}"
                    tv_address.visible()
                    // Joins detail and house number with no separator; a missing part adds
                    // nothing.
                    tv_address.text = "${address?.detailAddress.orEmpty()}${address?.houseNumber.orEmpty()}"
                }
            }
        ll_address.setOnClickListener {
            // Opening the address list needs a non-null authId; otherwise a toast is shown and
            // nothing is launched.
            if (UserManager.userInfo?.user?.authId == null) {
                ToastUtils.showLong("您还没有实名认证哦，请先实名认证~")
                return@setOnClickListener
            }
            val intent = Intent(this@AddPatientActivity, DeliveryAddressListActivity::class.java)
            intent.putExtra("uuid", uuid)
            launcher.launch(intent)
        }
        mPicSelectorHelper = PicSelectorHelper(this)
        val hashMap = mPicSelectorHelper.registerDefUIChange()
        hashMap.initPicRecyclerView(mPicRecyclerView, 4)
        mBtnSubmit.setOnClickListener {
            getOrder()
        }
    }

    // Checks patient, description and address in that order and stops at the first one missing,
    // with one toast each. The order result comes back through LiveData, not a return value.
    private fun getOrder() {
        if (mPatientInfo == null) {
            ToastUtils.showShort("请选择就诊人")
            return
        }
        if (et_description.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入病情描述")
            return
        }
        if (address == null) {
            ToastUtils.showShort("请选择配送地址")
            return
        }
        val params = HashMap<String, Any>()
        // Fails with a NullPointerException if the selected patient has no phone or the user has
        // no userId; the patient's phone fills two fields.
        val base = Base(
            UserManager.cardInfo?.card?.number ?: "",
            mPatientInfo!!.phone!!,
            mPatientInfo!!.phone!!,
            UserManager.userInfo?.user?.channelcode ?: "",
            571,
            UserManager.userInfo?.userId!!
        )
        val picList = mPicSelectorHelper.getUploadPicList()
        // uploaded pictures are sent as a JSON-style string array
        val project = if (picList.isNullOrEmpty()) {
            ""
        } else {
            // For example, pictures a and b give the string ["a","b"]. A null or empty list sends
            // an empty string instead.
            picList.joinToString(prefix = "[\"", separator = "\",\"", postfix = "\"]")
        }
        val spys = Spys(
            mPatientInfo?.age ?: 0,
            mPatientInfo?.member ?: 0,
            et_description.text.toString(),
            mPatientInfo?.uuid.toString(),
            mPatientInfo?.findFor ?: "",
            mPatientInfo?.userName ?: "",
            project,
            mPatientInfo?.sex ?: 0
        )
        params["base"] = base
        params["spys"] = spys
        mPatientViewModel.getOrder(params).observe(this) {
            val json = GsonUtils.toJson(it)
            // Converts the response to JSON and back so that it can be stored as an OrderInfo.
            UserManager.orderInUse = GsonUtils.fromJson(json, OrderInfo::class.java)
            if (address != null) {
                // The navigation then waits for the bind-state observer in createObserver; the
                // callback passed in bindAddressWithOrder does nothing.
                bindAddressWithOrder(it.uuid ?: "")
            } else {
                goIM()
            }
        }

    }

    private fun goIM() {
        // Logs in as the current userId. On success it loads the order's base info, and only after
        // that opens the group chat and finishes. A failure only shows the returned description.
        IMClient.loginIM(
            this@AddPatientActivity,
            UserManager.userInfo?.userId.toString(),
            object : IMLoginCallback {
                override fun loginSuccess() {
                    val activity = this@AddPatientActivity
                    UserManager.getOrderBaseInfo(activity, UserManager.orderInUse?.uuid ?: "") {
                        UserManager.orderBaseInfo = it
                        IMClient.goImActivity(
                            UserManager.orderInUse?.txGroupId ?: "",
                            UserManager.orderInUse?.uuid
                        )
                        activity.finish()
                    }
                }

                override fun loginFail(code: Int, desc: String) {
                    ToastUtils.showLong(desc)
                }

            })
    }

    override fun createObserver() {
        appViewModel.appColor.observeInActivity(this) {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBarUtil.setColor(this, it, 0)
        }
        // The value it emits is not read; any emission moves on to the chat.
        mPatientViewModel.bindAddressWithOrderState.observe(this) {
            goIM()
        }
    }

    // Each missing address field is sent as an empty string through toNotNull, so every key is
    // always present.
    fun bindAddressWithOrder(orderUuid: String) {
        val params = hashMapOf<String, Any>()
        params["lat"] = toNotNull(address?.lat)
        params["lon"] = toNotNull(address?.lon)
        params["addressDetail"] = toNotNull(address?.detailAddress)
        params["province"] = toNotNull(address?.province)
        params["provinceName"] = toNotNull(address?.provinceName)
        params["city"] = toNotNull(address?.city)
        params["cityName"] = toNotNull(address?.cityName)
        params["county"] = toNotNull(address?.county)
        params["countyName"] = toNotNull(address?.countyName)
        params["state"] = 0
        params["orderUuid"] = orderUuid
        params["addressUuid"] = address?.uuid ?: ""
        mPatientViewModel.bindAddressWithOrder(params) {}
    }

    override fun onDialogClick(patientInfo: PatientInfo) {
        // Copies the sheet's PatientInfo and stores the relation as a display label rather than
        // the raw value.
        mPatientInfo = patientInfo.run {
            SelectPatientData(
                phone,
                age,
                sex,
                member,
                uuid,
                convertValue(relation.toString()),
                userName
            )
        }
        setPatientData()
    }

    fun setPatientData() {
        tvName.text = mPatientInfo?.userName
        tv_relation.visible()
        tv_relation.text = mPatientInfo?.findFor
        tvName.setTextColor(this.resources.getColor(R.color.color_333333))
        // A sex of 0 shows the first label; any other value, including null, shows the second.
        val sex = if (mPatientInfo?.sex == 0) {
            "男"
        } else {
            "女"
        }
        tvInfo.visible()
        // A null age is shown as the text "null".
        tvInfo.text = "${sex}${mPatientInfo?.age}岁"
    }

    // FATHER and MOTHER map to one shared label, SON and DAUGHTER to another; any unknown value,
    // including "null", maps to the catch-all label.
    private fun convertValue(ralation: String): String {
        var relation = when (ralation) {
            "MYSELF" -> "本人"
            "SPOUSE" -> "配偶"
            "FATHER" -> "父母"
            "MOTHER" -> "父母"
            "SON", "DAUGHTER" -> "子女"
            else -> "其他"
        }
        return relation
    }

    fun toNotNull(str: String?): String {
        return str ?: ""
    }

    // Holds the selected patient for this screen; findFor holds the label produced by
    // convertValue.
    class SelectPatientData(
        var phone: String? = null,

        var age: Int? = null,

        var sex: Int? = null,

        var member: Int? = null,

        var uuid: String? = null,

        var findFor: String? = null,

        var userName: String? = null,

        )
}
