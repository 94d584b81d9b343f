/*
 * Lets the user say whether they have a birth history and, if yes, pick a birth status from a
 * bottom dialog. On start it asks the view model for the saved detail, and an observer copies it
 * into the yes/no selection, the status row's visibility and the status text. Clicks then change
 * only that view state. Saving sends the yes flag and the status text to the view model, and a
 * true edit result closes the screen.
 */
package com.telravex.module.user.view.activity.healthhistory

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.widget.dialog.BottomChooseItemDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityBirthHistoryBinding
import com.telravex.module.user.viewmodel.healthhistory.BirthHistoryViewModel

@Route(path = "/user/BirthHistoryActivity")
class BirthHistoryActivity : BaseActionBarActivity<BirthHistoryViewModel, ActivityBirthHistoryBinding>() {

    private var chooseDialog: BottomChooseItemDialog<String>? = null

    override fun getLayoutId(): Int = R.layout.activity_birth_history

    override fun initView() {
        setCenterText(getString(R.string.birth_history))
        binding.tvYes.setOnClickListener { onViewClick(it) }
        binding.tvNo.setOnClickListener { onViewClick(it) }
        // Observers are attached before the detail request is made.
        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.detailResult.observe(this) { detailInfo ->
            binding.tvYes.isSelected = detailInfo.isPregnancy
            binding.tvNo.isSelected = !detailInfo.isPregnancy
            if (detailInfo.isPregnancy) {
                binding.rlChoose.visibility = View.VISIBLE
                binding.tvValue.text = detailInfo.pregnancyState
            } else {
                binding.rlChoose.visibility = View.GONE
                // Clearing the text means a "no" answer loaded from the view model is saved later
                // with an empty status.
                binding.tvValue.text = ""
            }
        }

        viewModel.editResult.observe(this) { result ->
            if (result) {
                finish()
            }
        }
    }

    private fun initData() {
        viewModel.findPregnancyHistoryDetail(this)
    }

    fun onViewClick(view: View) {
        if (view.id == R.id.rlChoose) {
            showChooseDialog()
        } else if (view.id == R.id.tvYes) {
            binding.tvYes.isSelected = true
            binding.tvNo.isSelected = false
            binding.rlChoose.visibility = View.VISIBLE
        } else if (view.id == R.id.tvNo) {
            binding.tvYes.isSelected = false
            binding.tvNo.isSelected = true
            binding.rlChoose.visibility = View.GONE
        } else if (view.id == R.id.btSave) {
            // A "yes" answer requires a status. For example, yes with an empty status text shows a
            // toast and sends nothing, while no is sent with whatever status text is shown.
            if (binding.tvYes.isSelected && TextUtils.isEmpty(binding.tvValue.text.toString())) {
                ToastUtils.showLong("请选择生育状态")
                return
            }
            viewModel.editPregnancyHealthHistory(this, binding.tvYes.isSelected, binding.tvValue.text.toString())
        }
    }

    private fun showChooseDialog() {
        // The dialog is created only once and reused on later opens, but its listener, items and
        // title are set again on every open.
        if (chooseDialog == null) {
            chooseDialog = BottomChooseItemDialog(this)
        }
        chooseDialog?.setListener { value, _ ->
            binding.tvValue.text = value.toString()
        }
        chooseDialog?.apply {
            val birthStatus = resources.getStringArray(R.array.birth_status)
            init(birthStatus.toList())
            setTitle(getString(R.string.birth_history))
            show()
            setSelectedValue(binding.tvValue.text.toString())
        }
    }

}
