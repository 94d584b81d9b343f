/*
 * Lets the user add a family member or edit one, with FamilyMemberViewModel as shared state.
 * initView copies the edit mode, the member being edited and an add-self flag from the launching
 * intent into the view model, then fills and locks form fields to match. Typing an ID card number
 * fills birthday, age and sex from that number. On submit, the fields are checked in order. An add
 * first calls userAuth, whose authResult observer builds a FamilyMemberBean and calls addMember,
 * while an edit sends only phone and relation through editMember; the page closes when
 * addOrEditMemberResult emits 0.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.widget.TextWatcher
import com.telravex.common.widget.dialog.BottomChooseItemDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.Utils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityFamilyMemberEditBinding
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.FamilyMemberViewModel

@Route(path = "/user/FamilyMemberEditActivity")
class FamilyMemberEditActivity :
    BaseActionBarActivity<FamilyMemberViewModel, ActivityFamilyMemberEditBinding>() {

    /**
     * Created on the first relation tap and reused by later taps.
     */
    private var chooseRelationDialog: BottomChooseItemDialog<String>? = null

    override fun getLayoutId(): Int = R.layout.activity_family_member_edit

    override fun initView() {
        // Null when the caller passes no member, as in add mode.
        viewModel.editFamilyMember = intent.getParcelableExtra("EDIT_MEMBER_INFO")
        // The cast fails when EDIT_TYPE is absent, so every caller must pass it.
        viewModel.editType = intent.getSerializableExtra("EDIT_TYPE") as FamilyMemberViewModel.EditType
        viewModel.isAddSelf = intent.getBooleanExtra("ADD_SELF", false)
        if (viewModel.editType == FamilyMemberViewModel.EditType.EDIT) {
            setCenterText(getString(R.string.edit_family_member))
        } else {
            setCenterText(getString(R.string.add_family_member_title))
        }
        // When adding oneself, the relation is fixed to the self label and the phone is prefilled
        // from the logged-in account.
        if (viewModel.isAddSelf) {
            binding.rlChooseRelation.isEnabled = false
            binding.tvRelation.text = "本人"
            binding.etPhone.setText(UserRepository.i().getUserInfo().phone)
        } else {
            binding.rlChooseRelation.isEnabled = true
            binding.etPhone.setText("")
        }
        // Runs after the add-self block, so in edit mode its values override those. Name and ID
        // card are locked because the edit path sends only phone and relation, and the relation
        // row is locked when the stored relation code is "MYSELF".
        if (viewModel.editType == FamilyMemberViewModel.EditType.EDIT && ValidUtils.isValid(viewModel.editFamilyMember)) {
            binding.etName.setText(viewModel.editFamilyMember?.realName)
            binding.etName.isEnabled = false
            binding.etPhone.setText(viewModel.editFamilyMember?.phone)
            binding.tvRelation.text = viewModel.editFamilyMember?.relationName
            binding.rlChooseRelation.isEnabled =
                !TextUtils.equals(viewModel.editFamilyMember?.relation, "MYSELF")
            binding.etIdCard.setText(viewModel.editFamilyMember?.idNum)
            binding.etIdCard.isEnabled = false
            binding.tvBirthday.text = viewModel.editFamilyMember?.birthday
            binding.tvAge.text = viewModel.editFamilyMember?.age.toString()
            // Sex code 0 is shown as male and any other value as female, matching the 0/1 mapping
            // used when adding.
            binding.tvSex.text = if (viewModel.editFamilyMember?.sex == 0L) "男" else "女"
        }
        initListener()
        initData()
    }

    private fun initListener() {
        // Runs on every change. While the text is not a valid 15- or 18-character ID, the derived
        // fields are cleared so values from an earlier number do not remain.
        binding.etIdCard.addTextChangedListener(TextWatcher {
            if (RegexUtils.isIDCard18(binding.etIdCard.text) ||
                RegexUtils.isIDCard15(binding.etIdCard.text)
            ) {
                val map = Utils.getBirAgeSex(binding.etIdCard.text.toString())
                binding.tvBirthday.text = map["birthday"]
                binding.tvAge.text = map["age"]
                binding.tvSex.text = map["sexCode"]
            } else {
                binding.tvBirthday.text = ""
                binding.tvAge.text = ""
                binding.tvSex.text = ""
            }
        })

        // Identity fields come from the verification result, not from the typed text. Phone and
        // relation come from the form, and holder, channel and user id come from the stored user
        // info; userId!! throws if that info has no id.
        viewModel.authResult.observe(this) {
            // 实名校验结果返回后添加成员
            if (it == null) {
                return@observe
            }
            val userInfo = UserRepository.i().getUserInfo()
            val familyMemberBean = FamilyMemberBean()
            familyMemberBean.apply {
                holderAuthId = userInfo.authId
                birthday = it.birthday
                cardType = 1
                channel = userInfo.channelcode
                idNum = it.idNo
                name = it.name
                phone = binding.etPhone.text.toString()
                // The displayed relation name is turned back into its code.
                relation = FamilyMemberViewModel.getRelationCodeByName(
                    binding.tvRelation.text.toString()
                )
                // For example, "F" gives 1, while "M" or any other value gives 0.
                sex = if (it.sex == "M") {
                    0
                } else if (it.sex == "F") {
                    1
                } else {
                    0
                }
                userId = userInfo.id!!
            }
            viewModel.addMember(this, familyMemberBean)
        }

        // Only 0 closes the page; any other non-null result leaves the form open.
        viewModel.addOrEditMemberResult.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it == 0) {
                finish()
            }
        }
    }

    private fun initData() {
    }

    /**
     * Submit checks stop at the first failure with a toast: name present, Chinese-only name,
     * phone, relation chosen, then ID card format.
     */
    fun onViewClick(view: View) {
        if (view.id == R.id.rl_choose_relation) {
            showChooseRelationDialog()
        } else if (view.id == R.id.bt_add_member) {
            if (TextUtils.isEmpty(binding.etName.text.toString())) {
                ToastUtils.showLong("请输入姓名")
                return
            }
            if (!RegexUtils.isZh(binding.etName.text)) {
                ToastUtils.showLong(getString(R.string.member_name_tip))
                return
            }
            // Needs 11 digits starting with 1, so "13800000000" passes and a 10-digit number
            // fails.
            if (!RegexUtils.isMatch("^1\\d{10}$", binding.etPhone.text)) {
                ToastUtils.showLong(getString(R.string.member_phone_tip))
                return
            }
            if (TextUtils.isEmpty(binding.tvRelation.text.toString())) {
                ToastUtils.showLong(getString(R.string.member_relation_tip))
                return
            }

            if (!(RegexUtils.isIDCard18(binding.etIdCard.text) ||
                        RegexUtils.isIDCard15(binding.etIdCard.text))
            ) {
                ToastUtils.showLong(getString(R.string.member_id_card_tip))
                return
            }

            // Adding verifies the typed name and ID card before anything is saved. Editing sends
            // the trimmed phone and the relation code.
            if (viewModel.editType == FamilyMemberViewModel.EditType.ADD) {
                viewModel.userAuth(
                    this,
                    binding.etName.text.toString(),
                    binding.etIdCard.text.toString()
                )
            } else {
                viewModel.editMember(
                    this,
                    binding.etPhone.text.toString().trim(),
                    FamilyMemberViewModel.getRelationCodeByName(binding.tvRelation.text.toString())
                )
            }
        }
    }

    private fun showChooseRelationDialog() {
        if (chooseRelationDialog == null) {
            chooseRelationDialog = BottomChooseItemDialog(this)
        }
        // The listener writes the chosen text into tvRelation, which the submit path later
        // converts to a code.
        chooseRelationDialog?.setListener { content, _ ->
            binding.tvRelation.text = content.toString()
        }
        // Clearing first keeps repeated openings from adding duplicate entries.
        viewModel.relationList.clear()
        viewModel.relationList.addAll(resources.getStringArray(R.array.family_relation_list))
        chooseRelationDialog?.init(viewModel.relationList)
        chooseRelationDialog?.setTitle(getString(R.string.relation_with_you))
        chooseRelationDialog?.show()
    }
}
