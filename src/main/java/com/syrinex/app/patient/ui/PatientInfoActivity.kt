/*
 * Collects a new patient's name, relation, phone and ID number, fills birthday, age and sex from
 * the ID number as it is typed, and submits the patient through PatientViewModel. The isAddSelf
 * extra decides whether the relation is fixed to self or picked from a list. On save the form is
 * validated first. With a family id, the view model is asked for a member flag, and its observed
 * result feeds addPatientRequest. Without one, the request goes out directly with relation MYSELF.
 * A successful add shows a toast and closes the screen.
 */
package com.syrinex.app.patient.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.patient.viewmodel.PatientViewModel
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import kotlinx.android.synthetic.main.activity_patient_info.*
import java.util.Calendar

class PatientInfoActivity : BaseActivity<PatientViewModel>() {

    //家庭id
    private var familyId: String = ""

    /**
     * Defaults to 0 when the extra is absent, and is sent only in the member-flag query.
     */
    private var holderId: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_patient_info
    }

    private val patientViewModel: PatientViewModel by viewModels()

    /**
     * Eleven digits starting with 1, for example "13800000000".
     */
    private val REGEX_PHONE = "^1\\d{10}$"

    private var mIdCardPickerView: OptionsPickerView<String>? = null

    /**
     * The picker's selected index is read straight from this list, so it must be filled before
     * initRelationOptionPicker hands it to setPicker.
     */
    private val mRelationList = ArrayList<String>()

    //true添加自己为就诊人，false补充就诊人
    private var isAddSelf: Boolean = false

    /**
     * 就诊人关系
     */
    private fun convertValue(ralation: String, sex: String): String {
        // Stays empty for relation text not listed below. Any sex other than "男", including the
        // "必选" placeholder, gives the female form: "子女" with "女" gives DAUGHTER.
        var value = ""
        when (ralation) {
            "自己" -> {
                value = "MYSELF"
            }
            "配偶" -> {
                value = "SPOUSE"
            }
            "子女" -> {
                value = if (sex == "男") {
                    "SON"
                } else {
                    "DAUGHTER"
                }
            }
            "父母" -> {
                value = if (sex == "男") {
                    "FATHER"
                } else {
                    "MOTHER"
                }
            }
            "其他" -> {
                value = "OTHER"
            }
        }
        return value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty familyId selects the self-add path in addPatient and the card-number branch in
        // addPatientRequest.
        familyId = intent.getStringExtra("familyUuid") ?: ""
        holderId = intent.getIntExtra("holderId", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.initTitleBar(
            title = "新增就诊人",
            leftClick = {
                finish()
            }
        )
        isAddSelf = intent.getBooleanExtra("isAddSelf", false)
        if (isAddSelf) {//添加自己为就诊人
            mRelationList.add("自己")
            // Self mode disables the picker, so the relation text stays fixed.
            tv_relation.isEnabled = false
            tv_relation.text = "自己"
        } else {//补充就诊人
            mRelationList.add("父母")
            mRelationList.add("子女")
            mRelationList.add("配偶")
            mRelationList.add("其他")
            tv_relation.isEnabled = true
        }
        initRelationOptionPicker()
        //监听身份证输入
        et_number.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // Clearing the field returns here, so the derived fields keep their previous
                // values.
                if (cs.isEmpty()) {
                    return
                }
                val mapBirthSex = getBirAgeSex(cs.toString())
                val birthday = mapBirthSex["birthday"]
                val age = mapBirthSex["age"]
                val sex = mapBirthSex["sexCode"]
                // getBirAgeSex leaves entries empty for lengths other than 15 or 18 or for
                // non-digit input, which shows the "必选" placeholder.
                tv_birthday.text = if (birthday != null && birthday.isNotEmpty()) birthday else "必选"
                tv_age.text = if (age != null && age.isNotEmpty()) age else "必选"
                tv_sex.text = if (sex != null && sex.isNotEmpty()) sex else "必选"
            }

            override fun afterTextChanged(arg0: Editable) {

            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }
        })

        tv_relation.setOnClickListener {
            // Hides the keyboard before the picker opens.
            KeyboardUtils.hideSoftInput(this)
            mIdCardPickerView?.show()
        }
        mSave.setOnClickListener {
            addPatient()
        }
    }

    /**
     * 初始化关系选择器
     */
    private fun initRelationOptionPicker() {
        // options1 is the chosen index into mRelationList, and its text is written to tv_relation.
        mIdCardPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            tv_relation.text = mRelationList[options1]
        }.apply {
            setDecorView(rl_root)
            setTitleText("关系")
            setTitleSize(20)
            setCancelText("取消").setCancelColor(resources.getColor(R.color.color_999999))
            setSubmitText("确定").setSubmitColor(resources.getColor(R.color.color_ffa419))
            setContentTextSize(20)
            setTextColorCenter(resources.getColor(R.color.color_333333))
            setLineSpacingMultiplier(1.8f)
            setDividerColor(resources.getColor(R.color.color_e6e6e6))
            // Preselects the first entry of the list.
            setSelectOptions(0)
        }.build()
        mIdCardPickerView?.setPicker(mRelationList)
    }

    /**
     * 添加就诊人
     */
    private fun addPatient() {
        if (!verifyInput()) {
            return
        }
        //查询就诊人
        if (familyId.isNotEmpty()) {
            // The answer arrives through memberFlagState, whose observer passes it to
            // addPatientRequest.
            patientViewModel.getMemberFlag(hashMapOf<String, Any>().apply {
                this["holderId"] = holderId
                this["familyUuid"] = familyId
                // The code is built from the shown relation and sex. For example, "父母" with "男"
                // gives FATHER.
                this["relation"] = convertValue(tv_relation.text.toString(), tv_sex.text.toString())
            })
        } else {//添加自己为就诊人
            addPatientRequest("MYSELF")
        }
    }

    /**
     * 输入表单校验
     */
    private fun verifyInput(): Boolean {
        // Checks run in order and stop at the first failure, so only one toast appears per save
        // attempt.
        if (TextUtils.isEmpty(et_name.text.toString().trim())) {
            ToastUtils.showLong("请输入姓名")
            return false
        }

        if (TextUtils.isEmpty(tv_relation.text.toString().trim())) {
            ToastUtils.showLong("请选择关系")
            return false
        }

        if (TextUtils.isEmpty(et_phone.text.toString().trim())) {
            ToastUtils.showLong("请输入联系电话")
            return false
        }

        if (!RegexUtils.isMatch(REGEX_PHONE, et_phone.text.toString().trim())) {
            ToastUtils.showLong("请输入正确的联系电话")
            return false
        }

        if (TextUtils.isEmpty(et_number.text.toString().trim())) {
            ToastUtils.showLong("请输入身份证号")
            return false
        }
        // Either the 15- or the 18-character ID form is accepted.
        if (!RegexUtils.isIDCard15(et_number.text.toString().trim()) && !RegexUtils.isIDCard18(
                et_number.text.toString().trim()
            )
        ) {
            ToastUtils.showLong("请输入正确的身份证号")
            return false
        }
        return true
    }

    /**
     * 添加就诊人请求
     */
    private fun addPatientRequest(relation: String) {
        val params = hashMapOf<String, Any>()
        params["userName"] = et_name.text.toString()
        params["idNumber"] = et_number.text.toString()
        // "男" maps to 0, and any other sex text maps to 1.
        val sex = tv_sex.text.toString() == "男"
        params["sex"] = if (sex) {
            0
        } else {
            1
        }
        // Relies on tv_age holding the number written by the ID watcher.
        params["age"] = tv_age.text.toString().toInt()
        params["phone"] = et_phone.text.toString()
        // A relation containing "_" gets the locally converted code prepended. For example, FATHER
        // with "_2" gives "FATHER_2". Otherwise the relation is sent as given.
        params["relation"] = if (relation.contains("_")) {
            convertValue(tv_relation.text.toString(), tv_sex.text.toString()) + relation
        } else {
            relation
        }
        params["userId"] = UserManager.userInfo?.userId!!
        params["channel"] = UserManager.userInfo?.user?.channelcode ?: ""

        // Without a family id the card number is sent; with one, the family uuid is sent.
        if (familyId.isEmpty()) {
            params["number"] = UserManager.getCardInfo()?.card?.number ?: ""
        } else {
            params["uuid"] = familyId
        }

        params["serviceType"] = 571
        patientViewModel.addPatient(params)
    }

    override fun createObserver() {
        // The emitted value is the relation string used for the add request.
        patientViewModel.memberFlagState.observe(this, Observer {
            //查询就诊人返回relation关系
            addPatientRequest(it)
        })

        // Any emission is treated as success.
        patientViewModel.addPatientState.observe(this, {
            ToastUtils.showShort("创建成功")
            finish()
        })

    }


    /**
     * 根据身份证号，自动提取出生日、性别、年龄, 返回Map
     */
    fun getBirAgeSex(certificateNo: String): Map<String, String> {
        // All three start empty, so input that matches neither ID length yields empty strings.
        var birthday = ""
        var age = ""
        var sexCode = ""

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Encodes today as MMDD, so March 5 becomes 305 and can be compared with the birth month
        // and day.
        val today = Calendar.getInstance().let { (it.get(Calendar.MONTH) + 1) * 100 + it.get(Calendar.DAY_OF_MONTH) }
        var isCodeLegal = true
        val c = certificateNo.toCharArray()
        // Each character is checked for a digit. Once one fails, the next iteration returns an
        // empty map. If the last checked character fails, isCodeLegal stays false and both parsing
        // branches are skipped.
        if (c.size == 15) {
            var i = 0
            while (i < c.size) {
                isCodeLegal = if (isCodeLegal) {
                    Character.isDigit(c[i])
                } else {
                    return HashMap()
                }
                i++
            }
        } else if (c.size == 18) {
            var i = 0
            // The final character is excluded from the digit check in the 18-character form.
            while (i < c.size - 1) {
                isCodeLegal = if (isCodeLegal) {
                    Character.isDigit(c[i])
                } else {
                    return HashMap()
                }
                i++
            }
        }

        if (isCodeLegal && certificateNo.length == 15) {
            // In the 15-character form, positions 6–7 hold a two-digit year, which is prefixed
            // with 19, followed by the month and day.
            var yearStr = certificateNo.substring(6, 8)
            var monthStr = certificateNo.substring(8, 10)
            var dayStr = certificateNo.substring(10, 12)
            birthday = "19$yearStr-$monthStr-$dayStr"
            // The last three digits decide sex: an odd value gives "男", otherwise "女".
            val sexSource =
                certificateNo.substring(certificateNo.length - 3, certificateNo.length)
            sexCode = if (sexSource.toInt() % 2 != 0) "男" else "女"
            val ageStr = certificateNo.substring(6, 8)
            // Age in completed years: one less while this year's birthday is still to come.
            age = "" + (year - "19$ageStr".toInt() - if ("$monthStr$dayStr".toInt() > today) 1 else 0)
        } else if (isCodeLegal && certificateNo.length == 18) {
            // In the 18-character form, positions 6–9 hold a four-digit year, 10–11 the month and
            // 12–13 the day.
            var yearStr = certificateNo.substring(6, 10)
            var monthStr = certificateNo.substring(10, 12)
            var dayStr = certificateNo.substring(12, 14)
            birthday = "$yearStr-$monthStr-$dayStr"
            // Sex comes from the three digits before the final character.
            val sexSource =
                certificateNo.substring(certificateNo.length - 4, certificateNo.length - 1)

            sexCode = if (sexSource.toInt() % 2 != 0) "男" else "女"
            val ageStr = certificateNo.substring(6, 10)
            // A birth MMDD of 715 checked against a today of 305 subtracts 1, because that
            // birthday has not yet come this year.
            age = "" + (year - ageStr.toInt() - if ("$monthStr$dayStr".toInt() > today) 1 else 0)
        }
        // The keys must match those read by the TextWatcher in initView.
        val map = HashMap<String, String>()
        map["birthday"] = birthday
        map["age"] = age
        map["sexCode"] = sexCode
        return map
    }
}
