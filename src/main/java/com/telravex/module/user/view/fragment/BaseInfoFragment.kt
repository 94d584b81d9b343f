/*
 * Shows a health file's age, sex, height and waist, and lets the user change the height or waist
 * with bottom picker dialogs. An event saying the health file info was loaded calls refreshList,
 * which asks the view model for the base info. The baseInfo LiveData then fills the labels and
 * presets any dialog that already exists. A pick calls upload with only that one field filled, and
 * a true edit result runs refreshList again.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.telravex.common.widget.dialog.BottomChooseValueAndDateDialog
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.FragmentBaseInfoBinding
import com.telravex.module.user.net.request.HealthEditInfoRequest
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.BaseInfoModel

@Route(path = "/user/BaseInfoFragment")
class BaseInfoFragment : BaseMvvmFragment<BaseInfoModel, FragmentBaseInfoBinding>() {

    /**
     * Each dialog is made on its first click, so until then the observer's ?. calls skip
     * presetting its value.
     */
    private var heightDialog: BottomChooseValueAndDateDialog? = null
    private var waistDialog: BottomChooseValueAndDateDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_info
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.llBaseInfoHeight.setOnClickListener {
            showAddHeightDialog()

        }

        binding.llBaseInfoWaist.setOnClickListener {
            showAddWaistDialog()
        }

        // The fragment is the lifecycle owner, and a null value leaves the labels unchanged.
        viewModel.baseInfo.observe(this, Observer {
            if (null == it) {
                return@Observer
            }
            var none = getString(R.string.none)
            var age = it.age

            if (StringUtils.isEmpty(age)) {
                binding.tvBaseInfoAge.setText(none)
            } else {
                binding.tvBaseInfoAge.setText(age)
            }

            var sex = it.sex

            if (StringUtils.isEmpty(sex)) {
                binding.tvBaseInfoSex.setText(none)
            } else {
                binding.tvBaseInfoSex.setText(sex)
            }

            var height = it.height

            // A null or empty height clears the label and resets the picker to 160, the same
            // default its init uses.
            if (height.isNullOrEmpty()) {
                binding.tvBaseInfoHeight.setText("")
                //设置默认值
                heightDialog?.setValue(160.0f)
            } else {
                binding.tvBaseInfoHeight.setText(height)
                heightDialog?.setValue(height.toFloat())
            }

            var waist = it.waist

            if (waist.isNullOrEmpty()) {
                binding.tvBaseInfoWaist.setText("")
                waistDialog?.setValue(80.0f)
            } else {
                // The label shows the waist with zero fraction digits, while the picker gets the
                // unformatted float.
                binding.tvBaseInfoWaist.setText(NumberUtils.format(waist.toDouble(), 0))
                waistDialog?.setValue(waist.toFloat())
            }
        })
    }

    override fun onEventBus(event: Event<*>?) {
        if (event != null) {
            // Only this action is handled, and every other event is ignored.
            if (TextUtils.equals("EVENT_GET_HEALTH_FILE_INFO_SUCCESS", event.action)) {
                refreshList()
            }
        }
    }

    private fun refreshList() {
        // Nothing is fetched when there is no current health file or its id is null.
        UserRepository.i().currentHealthFile?.id?.also {
            viewModel.findBaseInfo(it)
        }
    }

    private fun showAddHeightDialog() {
        if (heightDialog == null) {
            heightDialog = BottomChooseValueAndDateDialog(context, true)
        }
        // This runs on every open: default 160, range 15 to 300, step 1, in cm. The listener
        // ignores its second argument and sends an empty waist string.
        heightDialog?.init(160.0f, 15.0f, 300.0f, 1.0f, "cm", false)
        heightDialog?.setListener { v, _ ->
            upload(v.toString(), "")
        }
        heightDialog?.setTitle(getString(R.string.height_title))
        heightDialog?.show()
    }

    private fun showAddWaistDialog() {
        if (waistDialog == null) {
            waistDialog = BottomChooseValueAndDateDialog(context, true)
        }
        // This runs on every open: default 80, range 10 to 200, step 1, in cm. The height string
        // is sent empty.
        waistDialog?.init(80.0f, 10.0f, 200.0f, 1.0f, "cm", false)
        waistDialog?.setListener { v, _ ->
            upload("", v.toString())
        }
        waistDialog?.setTitle(getString(R.string.waist_title))
        waistDialog?.show()
    }

    private fun upload(height: String, waist: String) {
        var healthFile = UserRepository.i().currentHealthFile
        var familyMember = UserRepository.i().currentFamilyMember

        // Both the health file and the family member must pass ValidUtils, or the picked value is
        // dropped without a request.
        if (ValidUtils.isValid(healthFile) && ValidUtils.isValid(familyMember)) {
            viewModel.editHealthInfo(
                context, HealthEditInfoRequest().setMemberId(familyMember.id)
                    .setHeight(height).setWaist(waist)
            )

            // A true result reloads the base info, so the labels show the stored value.
            viewModel.editBaseInfoResult.observe(this, Observer {
                if (true == it) {
                    refreshList()
                }
            })
        }

    }

    companion object {
        fun newInstance(): MainFragment {
            val fragment = MainFragment()
            return fragment
        }
    }
}
