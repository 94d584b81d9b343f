/*
 * Builds the screen that creates a video service order for a chosen patient. Picking a patient in
 * the bottom-sheet dialog fills mPatientInfo and the patient rows, the address picker fills the
 * address rows, and PicSelectorHelper collects uploaded pictures. On submit, saveOrder checks
 * these inputs, packs them into the "base" and "spys" map entries and hands the map to
 * PatientViewModel. Each order it returns is stored in BusinessFlown.orderInUse, and then the chat
 * page for that order is opened.
 */
package com.telravex.sdkbiz.view.activity

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.client.ImDynamicIsland
import com.telravex.sdkbiz.common.InsideJumpClient
import com.telravex.sdkbiz.common.ServiceOrderType
import com.telravex.sdkbiz.databinding.ActivityAddPatientBinding
import com.telravex.sdkbiz.net.request.Base
import com.telravex.sdkbiz.net.request.Spys
import com.telravex.sdkbiz.net.response.PatientInfo
import com.telravex.sdkbiz.utils.PicSelectorHelper
import com.telravex.sdkbiz.utils.RelationUtil
import com.telravex.sdkbiz.view.popup.SelectPatientSheetDialogFragment
import com.telravex.sdkbiz.view.viewmodel.PatientViewModel

class AddPatientActivity : BaseActionBarActivity<PatientViewModel, ActivityAddPatientBinding>() {

    /**
     * Created once in initView and shown again on every tap of llPatientInfo, so the listener
     * attached at creation serves all later picks.
     */
    private var selectPatientSheetDialogFragment: SelectPatientSheetDialogFragment? = null

    /**
     * Stays null until a patient is picked; saveOrder refuses to submit while it is null.
     */
    private var mPatientInfo: SelectPatientData? = null

    /**
     * Assigned in initView; saveOrder reads its uploadPicList, so initView must have run before
     * submit is possible.
     */
    private lateinit var mPicSelectorHelper: PicSelectorHelper

    override fun getLayoutId() = R.layout.activity_add_patient

    override fun initView() {
        setCenterText("添加就诊人")

        selectPatientSheetDialogFragment =
            SelectPatientSheetDialogFragment.newInstance()?.apply {
                setOnDialogListener(object : SelectPatientSheetDialogFragment.OnDialogListener {
                    override fun onDialogClick(patientInfo: PatientInfo?) {
                        // A null pick is ignored and the previous selection, if any, stays in
                        // place.
                        patientInfo ?: return
                        // The relation is turned into display text here, and that same text is
                        // shown in tvRelation and later sent as findFor.
                        mPatientInfo = SelectPatientData(
                            phone = patientInfo.phone,
                            age = patientInfo.age,
                            sex = patientInfo.sex,
                            member = patientInfo.member,
                            uuid = patientInfo.uuid,
                            findFor = RelationUtil.convertValue(patientInfo.relation.toString()),
                            userName = patientInfo.userName
                        )
                        setPatientData()
                    }
                })
            }
        binding.llPatientInfo.setOnClickListener {
            selectPatientSheetDialogFragment?.show(
                supportFragmentManager,
                "mSelectPatientSheetDialogFragment"
            )
        }

        mPicSelectorHelper = PicSelectorHelper(this)
        mPicSelectorHelper.initPicRecyclerView(binding.mPicRecyclerView,4)

        binding.mBtnSubmit.setOnClickListener {
            saveOrder()
        }
    }

    private class SelectPatientData(
        var phone: String? = null,
        var age: Int? = null,
        var sex: Int? = null,
        var member: Int? = null,
        var uuid: String? = null,
        var findFor: String? = null,
        var userName: String? = null
    )

    /**
     * The checks run in this order: patient, then description, then address. The first one that
     * fails shows its toast and nothing is sent.
     */
    private fun saveOrder() {
        if (mPatientInfo == null) {
            ToastUtils.showShort("请选择就诊人");
            return
        }
        if (binding.etDescription.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入病情描述");
            return
        }
        /**
         * tvAddress only gets text in the address result callback, so this check passes only after
         * an address has been returned with RESULT_OK.
         */
        if (binding.tvAddress.text.isNullOrEmpty()) {
            ToastUtils.showShort("请选择配送地址");
            return
        }
        /**
         * In spys below, pictureUrls is written as a JSON-style array string: uploads a and b give
         * ["a","b"], and an empty upload list gives "" rather than [].
         */
        val hashMap = HashMap<String,Any>()
        /**
         * The card number and the channel code fall back to "" when they are missing. The
         * patient's phone is used as both phone and regPhone.
         */
        val base = Base(
            card = BusinessFlown.cardInfo?.card?.number?:"",
            phone = mPatientInfo?.phone!!,
            regPhone = mPatientInfo?.phone!!,
            source = BusinessFlown.userInfo?.user?.channelcode?:"",
            type = ServiceOrderType.SERVICE_TYPE_VIDEO,
            uid = BusinessFlown.userInfo?.userId!!
        )
        /**
         * authId gets the patient's member id, familyUuid its uuid and findFor the relation text.
         */
        val spys = Spys(
            age = mPatientInfo?.age?:0,
            authId = mPatientInfo?.member?:0,
            pictureUrls = if (mPicSelectorHelper.uploadPicList.isNotEmpty())
                mPicSelectorHelper.uploadPicList.joinToString(separator = "\",\"", prefix = "[\"", postfix = "\"]")
            else "",
            description = binding.etDescription.text.toString(),
            familyUuid = mPatientInfo?.uuid.toString(),
            findFor = mPatientInfo?.findFor?:"",
            forName = mPatientInfo?.userName?:"",
            sex = mPatientInfo?.sex?:0,
        )
        hashMap["base"] = base
        hashMap["spys"] = spys
        /**
         * Each value the LiveData emits replaces BusinessFlown.orderInUse and opens the chat
         * again.
         */
        viewModel.saveOrder(this@AddPatientActivity,hashMap).observe(this@AddPatientActivity){
            BusinessFlown.orderInUse = it
            goIM()
        }
    }
    /**
     * Opens the chat for orderInUse, passing "" when it has no txGroupId. The activity finishes
     * only in success(), so it stays open if the chat page does not open.
     */
    private fun goIM(){
        //进入聊天页面
        ImDynamicIsland.jumpChatPage(
            this,
            BusinessFlown.orderInUse?.txGroupId ?: "",
            BusinessFlown.orderInUse?.uuid,
            object : ImDynamicIsland.OpenChatPageListener {
                override fun success() {
                    finish()
                }
            })
    }
    /**
     * Shows the picked patient's name, relation text and sex/age line, and turns the name colour
     * to R.color.color_333333.
     */
    private fun setPatientData(){
        binding.tvName.text = mPatientInfo?.userName
        binding.tvRelation.visibility = View.VISIBLE
        binding.tvRelation.text = mPatientInfo?.findFor

        binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        binding.tvInfo.visibility = View.VISIBLE
        // Sex 0 is shown as 男, and any other value, including null, as 女.
        val sex = if (mPatientInfo?.sex == 0) "男" else "女"
        // For example, sex 1 and age 30 give 女30岁.
        binding.tvInfo.text = "$sex${mPatientInfo?.age}岁"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must be called before the activity is started, so the
        // registration is done here in onCreate and not on click.
        selectAddress()
    }
    private fun selectAddress() {
        //注册跳转地址
        val registerForActivityResultForCall =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.data != null) {
                    /*使用Intent 获取数据*/
                    if (result.resultCode == AppCompatActivity.RESULT_OK) {
                        // The picker returns its result in the "echo_data" extra. The name/phone
                        // line and the address line (detail address followed by house number) are
                        // built from it.
                        val address: FindAddressPageResponse? =
                            result.data?.getParcelableExtra("echo_data")
                        binding.tvPatient.text =
                            "${address?.userName} ${address?.phone}"
                        binding.tvAddress.visibility = View.VISIBLE
                        binding.tvAddress.text =
                            "${address?.detailAddress.orEmpty()}${address?.houseNumber.orEmpty()}"
                    }
                }
            }
        binding.llAddress.setOnClickListener {
            // A user with no authId gets a toast and the address picker is not opened.
            if (BusinessFlown.userInfo?.user?.authId == null){
                ToastUtils.showLong("您还没有实名认证哦，请先实名认证~")
                return@setOnClickListener
            }
            InsideJumpClient.startAddressActivityWithCallback(
                this@AddPatientActivity,
                registerForActivityResultForCall
            )
        }
    }
}
