/*
 * Collects a new patient's name, relation, phone and ID number, fills in birthday, age and sex
 * from the ID number as it is typed, and submits the record through PatientViewModel. Intent
 * extras supply the family id and the holder id, and say whether the relation is fixed to self. On
 * save the input is validated first. With a family id, the view model is asked for a member flag,
 * and the observed result feeds the final add request; without one, the request is sent at once
 * with a fixed relation. A successful add shows a toast and closes the screen.
 */
package com.telravex.sdkbiz.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.address.ui.CharInputFilter
import com.telravex.address.ui.EmojiFilter
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.common.ServiceOrderType
import com.telravex.sdkbiz.databinding.ActivityPatientInfoBinding
import com.telravex.sdkbiz.utils.RelationUtil
import com.telravex.sdkbiz.view.viewmodel.PatientViewModel
import java.util.Calendar

class PatientInfoActivity: BaseActionBarActivity<PatientViewModel, ActivityPatientInfoBinding>(){

     /**
      * Built in initRelationOptionPicker; it stays null until then, so the relation click uses a
      * safe call.
      */
     private var mIdCardPickerView: OptionsPickerView<String>?=null
     /**
      * The picker returns an index into this list, so the list must be filled before setPicker is
      * called.
      */
     private val mRelationList = ArrayList<String>()
     /**
      * An empty value means no family id was passed; addPatient and addPatientRequest both branch
      * on this.
      */
     private var familyId = ""
     private var holderId = 0
     private var isAddSelf = false
     /**
      * Matches exactly 11 digits, the first of which is 1.
      */
     private var REGEX_PHONE = "^1\\d{10}$"


     companion object {
          const val HOLDER_ID = "holderId"
          const val FAMILY_UUID = "familyUuid"
          const val IS_ADD_SELF = "isAddSelf"

     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          // Missing extras fall back to an empty string and 0.
          familyId = intent.getStringExtra(FAMILY_UUID) ?: ""
          holderId = intent.getIntExtra(HOLDER_ID,0)
     }

     override fun getLayoutId() = R.layout.activity_patient_info

     override fun initView() {
          setCenterText("新增就诊人")
          // In self mode the relation has a single option and its field is disabled, so the picker
          // cannot be opened.
          isAddSelf = intent.getBooleanExtra(IS_ADD_SELF,false)
          if (isAddSelf){
               mRelationList.add("自己")
               binding.tvRelation.isEnabled = false
               binding.tvRelation.text = "自己"
          }else{
               mRelationList.add("父母")
               mRelationList.add("子女")
               mRelationList.add("配偶")
               mRelationList.add("其他")
               binding.tvRelation.isEnabled = true
          }
          val mCharInputFilter = CharInputFilter()
          // Names are capped at 15 characters, and emoji input is filtered out.
          mCharInputFilter.setMaxInputLength(15)
          binding.etName.filters = arrayOf<InputFilter>(mCharInputFilter, EmojiFilter())
          // Runs after mRelationList is filled, because setPicker takes the list as it stands at
          // that point.
          initRelationOptionPicker()
          binding.etNumber.addTextChangedListener(object : TextWatcher {
               override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
               override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                    if (cs.isEmpty()) return
                    val map: Map<String, String> =getBirAgeSex(cs.toString())
                    val birthday = map["birthday"]
                    val age = map["age"]
                    val sex = map["sexCode"]
                    // Any value that could not be derived, such as from a partial number, shows
                    // the "必选" placeholder instead.
                    binding.tvBirthday.text = if (birthday.isNullOrEmpty()) "必选" else birthday
                    binding.tvAge.text = if (age.isNullOrEmpty()) "必选" else age
                    binding.tvSex.text =if (sex.isNullOrEmpty()) "必选" else sex
               }
               override fun afterTextChanged(editable: Editable) {

               }
          })
          binding.tvRelation.setOnClickListener {
               KeyboardUtils.hideSoftInput(this)
               mIdCardPickerView?.show()
          }

          binding.mSave.setOnClickListener {
               addPatient()
          }
          // This is the second step of the family flow: the flag requested by getMemberFlag
          // arrives here and becomes the relation passed to addPatientRequest.
          viewModel.memberFlagState.observe(this){
               addPatientRequest(it)
          }
          viewModel.addPatientState.observe(this){
               ToastUtils.showShort("创建成功")
               finish()
          }
     }

     /**
      * 初始化就诊人关系选择器
      */
     private fun initRelationOptionPicker() {
          // Only the first column's index is used to look up the chosen relation.
          val pvOptions = OptionsPickerBuilder(this) { options1: Int, _, _, _ ->
               binding.tvRelation.text = mRelationList[options1]
          }.setDecorView(findViewById<View>(R.id.rl_root) as RelativeLayout)
               .setTitleText("关系").setTitleSize(20)
               .setCancelText("取消").setCancelColor(resources.getColor(R.color.color_999999))
               .setSubmitText("确定").setSubmitColor(resources.getColor(R.color.color_ffa419))
               .setContentTextSize(20)
               .setTextColorCenter(resources.getColor(R.color.color_333333))
               .setLineSpacingMultiplier(1.8F).setDividerColor(resources.getColor(R.color.color_666666))
               .setSelectOptions(0).build<String>()
          mIdCardPickerView = pvOptions
          pvOptions?.setPicker(mRelationList)
     }

     private fun addPatient() {
          if (!verifyInput()) return
          // With a family id, the relation is first resolved through getMemberFlag, and the
          // request is sent later by the memberFlagState observer.
          if (familyId.isNotEmpty()){
               val memberFlagMap = hashMapOf<String,Any>()
               memberFlagMap["holderId"] = holderId
               memberFlagMap["familyUuid"] = familyId
               memberFlagMap["relation"] = RelationUtil.convertRelationAndSex(binding.tvRelation.text.toString(),binding.tvSex.text.toString())
               viewModel.getMemberFlag(memberFlagMap)
          }else{
               // "MYSELF" contains no underscore, so addPatientRequest sends it unchanged.
               addPatientRequest("MYSELF")
          }
     }

     /**
      * 校验输入
      */
     private fun verifyInput(): Boolean{
          // Checks run in order, and the first failure shows its toast and stops validation.
          if (TextUtils.isEmpty(binding.etName.text.toString().trim())){
               ToastUtils.showLong("请输入姓名")
               return false
          }
          if (TextUtils.isEmpty(binding.tvRelation.text.toString().trim())){
               ToastUtils.showLong("请选择关系")
               return false
          }
          if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())){
               ToastUtils.showLong("请输入联系电话")
               return false
          }
          if (!RegexUtils.isMatch(REGEX_PHONE,binding.etPhone.text.toString().trim())){
               ToastUtils.showLong("请输入正确的联系电话")
               return false
          }
          if (TextUtils.isEmpty(binding.etNumber.text.toString().trim())){
               ToastUtils.showLong("请输入身份证号")
               return false
          }
          // A number passing the 15- or 18-character format check has also let the watcher fill
          // tvAge with digits, which addPatientRequest parses as an Int.
          if (!(RegexUtils.isIDCard15(binding.etNumber.text.toString().trim())||
                    RegexUtils.isIDCard18(binding.etNumber.text.toString().trim()))){
               ToastUtils.showLong("请输入正确的身份证号")
               return false
          }
          return true
     }

     private fun addPatientRequest(relation: String){
          val body = hashMapOf<String, Any>()
          body["userName"] = binding.etName.text.toString()
          body["idNumber"] = binding.etNumber.text.toString()
          // Only the exact text "男" maps to 0; any other text maps to 1.
          body["sex"] = if (binding.tvSex.text.toString()=="男") 0 else 1
          body["age"] = binding.tvAge.text.toString().toInt()
          body["phone"] = binding.etPhone.text.toString()
          // A relation containing "_" is treated as a suffix and prefixed with the code converted
          // from the chosen relation and sex; any other value is sent as is.
          body["relation"] = if (relation.contains("_"))"${RelationUtil.convertRelationAndSex(binding.tvRelation.text.toString(),binding.tvSex.text.toString())}$relation" else relation
          body["userId"] = BusinessFlown.userInfo?.userId!!
          body["channel"] = BusinessFlown.userInfo?.user?.channelcode ?:""
          // The request carries either the card number (no family) or the family uuid, never both.
          if (familyId.isEmpty()){
               body["number"] =BusinessFlown.cardInfo?.card?.number ?:""
          }else{
               body["uuid"] = familyId
          }
          body["serviceType"] = ServiceOrderType.SERVICE_TYPE_VIDEO
          viewModel.addPatient(body)
     }

     /**
      * 根据身份证号获取出生日期、年龄、性别
      * @param certificateNo 身份证号
      * @return 包含 "birthday" "age" "sexCode" 的map，
      * 号码中出现非数字时返回空map
      */
     fun getBirAgeSex(certificateNo: String): Map<String, String> {
          var birthday = ""
          var age = ""
          var sex = ""

          val now = Calendar.getInstance()
          val year = now.get(Calendar.YEAR) //得到年
          // Today is encoded as a month-day number, for example month 3, day 5 gives 305, so it
          // can be compared with the birth month-day digits.
          val today = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH)
          var isIDCard = true
          val c = certificateNo.toCharArray()
          // For 15 characters every character must be a digit; for 18, only the first 17, so the
          // final check character may be a letter. The flag is tested before the next character is
          // read, so an earlier non-digit returns an empty map. A non-digit in the last checked
          // position only clears the flag, which yields empty strings. Other lengths match neither
          // branch below and also yield empty strings.
          if (c.size == 15) { // 15位身份证
               for (cc in c) {
                    if (!isIDCard) return hashMapOf()
                    isIDCard = cc.isDigit()
               }
          } else if (c.size == 18) { // 18位身份证
               for (i in 0 until c.size - 1) {
                    if (!isIDCard) return hashMapOf()
                    isIDCard = c[i].isDigit()
               }
          } else {
               isIDCard = true
          }
          // For 15 digits, the birth year is "19" plus digits 6–7, the month is digits 8–9 and the
          // day is digits 10–11. Sex comes from the parity of the last three digits, with even
          // meaning 女.
          if (isIDCard && certificateNo.length == 15) {
               //出生年月日
               val birthDateTime = "19" + certificateNo.substring(6, 8) + "-" + certificateNo.substring(8, 10) + "-" + certificateNo.substring(10, 12)
               //身份证末三位，末位奇偶表示男女
               val sexNo = certificateNo.substring(certificateNo.length - 3, certificateNo.length)
               //将得到的值与这个运算，判断能否被2整除，能则为女，否则为男
               sex = if (sexNo.toInt() % 2 == 0) "女" else "男"
               //获取年龄
               age = "" + (year - ("19" + certificateNo.substring(6, 8)).toInt() - (if (certificateNo.substring(8, 12).toInt() > today) 1 else 0))
               birthday = birthDateTime
          } else if (isIDCard && certificateNo.length == 18) {
               // For 18 characters, the year is digits 6–9, the month 10–11 and the day 12–13.
               val birthDateTime = certificateNo.substring(6, 10) + "-" + certificateNo.substring(10, 12) + "-" + certificateNo.substring(12, 14)
               // Uses digits 14–16 and excludes the final check character; an even value gives 女.
               val sexNo = certificateNo.substring(certificateNo.length - 4, certificateNo.length - 1)
               sex = if (sexNo.toInt() % 2 == 0) "女" else "男"
               // The age is the current year minus the birth year, less one more if the birthday
               // has not yet come this year. For example, a birth month-day of 0615 reads as 615,
               // which is greater than 305, so one is subtracted.
               age = (year - certificateNo.substring(6, 10).toInt() - (if (certificateNo.substring(10, 14).toInt() > today) 1 else 0)).toString() + ""
               birthday = birthDateTime
          }

          // These keys are the ones the ID number watcher reads.
          return hashMapOf("birthday" to birthday, "age" to age, "sexCode" to sex)
     }





}
