/*
 * Shows and edits the user's blood transfusion history: a yes/no answer plus a list of dated
 * entries, each with a reason. On start it asks the view model for the saved detail. That detail's
 * flag sets the toggle and whether the list is visible, while the bloodList observer feeds rows to
 * the adapter. The adapter edits rows in place, writing picked dates and typed reasons straight
 * into each FindDiseaseList item. On save, when yes is selected, the code checks those items,
 * turns them into EditHistoryBaseRequest objects and sends them with the flag; a true edit result
 * closes the screen.
 */
package com.telravex.module.user.view.activity.healthhistory

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.TextWatcher
import com.telravex.common.widget.dialog.BottomDateChooseDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityBloodHistoryBinding
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.view.CharInputFilter
import com.telravex.module.user.view.EmojiFilter
import com.telravex.module.user.viewmodel.healthhistory.BloodHistoryViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * 输血史界面
 */
@Route(path = "/user/BloodHistoryActivity")
class BloodHistoryActivity : BaseActionBarActivity<BloodHistoryViewModel, ActivityBloodHistoryBinding>() {

    /**
     * Created in initView before initListener registers the bloodList observer, which calls
     * setList on it.
     */
    private lateinit var adapter: BloodHistoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_history
    }

    override fun initView() {
        setCenterText(getString(R.string.health_blood_history_title))
        // Seeds the adapter with whatever list the view model holds now; later values replace it
        // through the observer.
        adapter = BloodHistoryAdapter(viewModel.bloodList.value as MutableList<FindDiseaseList>?)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.tvYes.setOnClickListener { onViewClick(it) }
        binding.tvNo.setOnClickListener {onViewClick(it)}

        initListener()
        initData()
    }

    private fun initListener() {
        binding.llAddOperationHistory.setOnClickListener { onViewClick(it) }
        binding.btSave.setOnClickListener { onViewClick(it) }

        viewModel.bloodList.observe(this) {
            adapter.setList(it)
        }

        viewModel.bloodHistoryDetailResult.observe(this) {
            // A missing flag is shown the same as yes, so a user with no saved answer sees the
            // entry list.
            if (it.isBoold == null) {
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
            } else {
                binding.tvYes.isSelected = it.isBoold!!
                binding.tvNo.isSelected = !it.isBoold!!
                if (it.isBoold!!) {
                    binding.clOperationList.visibility = View.VISIBLE
                } else {
                    binding.clOperationList.visibility = View.GONE
                }
            }
        }
        // Only a true result closes the screen; false leaves the form open for another try.
        viewModel.bloodHistoryEditResult.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun initData() {
        viewModel.findBloodHistoryDetail(this)
    }

    /**
     * 点击事件处理
     */
    fun onViewClick(view: View) {
        // Yes and No act as a two-way toggle; the tvYes selection state is what save later reads
        // as the answer.
        when (view.id) {
            R.id.tvYes -> {
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
            }

            R.id.tvNo -> {
                binding.tvYes.isSelected = false
                binding.tvNo.isSelected = true
                binding.clOperationList.visibility = View.GONE
            }

            R.id.llAddOperationHistory -> {
                viewModel.addOperationHistory()
            }

            R.id.btSave -> {
                // Entries are checked only when yes is chosen; with no selected the list is
                // skipped and an empty request list is sent.
                if (binding.tvYes.isSelected) {
                    if (ValidUtils.isValid(adapter)) {
                        if (adapter.data.size == 0) {
                            ToastUtils.showLong("请添加输血史")
                            return
                        }
                        // Stops at the first entry missing a date, then at the first missing a
                        // reason, showing one toast and sending nothing.
                        adapter.data.forEach {
                            if (TextUtils.isEmpty(it.historyDate)) {
                                ToastUtils.showLong("请选择输血日期")
                                return
                            }
                            if (TextUtils.isEmpty(it.historyName)) {
                                ToastUtils.showLong("请输入输血原因")
                                return
                            }
                        }
                    }
                }

                // Example: a row with date 2020-5-3 and some reason text becomes a request dated
                // 2020-5-3 00:00:00, with that text as its description and a fixed title.
                var list = ArrayList<EditHistoryBaseRequest>()
                if (binding.tvYes.isSelected) {
                    adapter.data.forEach {
                        val request = EditHistoryBaseRequest()
                                .setHistoryDate(it.historyDate + " 00:00:00")
                                .setHistoryDsc(it.historyName)
                                .setHistoryTitle("输血")
                        list.add(request)
                    }
                }
                viewModel.editBloodHealthHistory(this, binding.tvYes.isSelected, list)
            }
        }
    }

    /**
     * Binds one editable row per FindDiseaseList and writes edits back into the same item objects
     * the activity reads on save.
     */
    class BloodHistoryAdapter(data: MutableList<FindDiseaseList>?) : BaseQuickAdapter<FindDiseaseList, BaseViewHolder>(R.layout.item_blood_add_item, data) {
        private lateinit var dateDialog: BottomDateChooseDialog
        private lateinit var calendar: Calendar
        override fun convert(holder: BaseViewHolder, item: FindDiseaseList) {
            // Each bind adds a new text watcher tied to this item, so recycling is turned off to
            // keep a reused view's old watchers from writing into other items.
            holder.setIsRecyclable(false)
            val tvBloodDate = holder.getView<TextView>(R.id.tvBloodDate)
            val tvReason = holder.getView<EditText>(R.id.tvReason)
            tvBloodDate.text = item.historyDate
            tvReason.setText(item.historyName)
            val charInputFilter = CharInputFilter()
            // Reason input is limited to 50 by CharInputFilter and also passes through
            // EmojiFilter; assigning filters replaces any set in the layout.
            charInputFilter.setMaxInputLength(50)
            tvReason.filters = arrayOf<InputFilter>(charInputFilter, EmojiFilter())

            tvBloodDate.setOnClickListener {
                dateDialog =  BottomDateChooseDialog(context)
                calendar = Calendar.getInstance()
                // Calendar months start at zero, so with MONTH 1 the earliest bound is 1 February
                // 1920, at the current time of day.
                calendar.set(Calendar.YEAR, 1920)// 年
                calendar.set(Calendar.MONTH, 1)// 月
                calendar.set(Calendar.DAY_OF_MONTH, 1)// 日
                dateDialog.init(calendar.timeInMillis, System.currentTimeMillis(), System.currentTimeMillis())
                dateDialog.setListener(object : BottomDateChooseDialog.ValueListener {
                    override fun onValueChanged(_year: String, _month: String, _day: String) {
                        // The picked date is stored as the dialog's year, month and day strings
                        // joined by hyphens, then a full rebind redraws the row.
                        item.historyDate = "$_year-$_month-$_day"
                        notifyDataSetChanged()
                    }
                })
                dateDialog.show()
            }

            tvReason.addTextChangedListener(TextWatcher { s -> item.historyName = s.toString() })
            holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                // Removes the item from the backing list at the row's current layout position and
                // rebinds all rows.
                data.removeAt(holder.layoutPosition)
                notifyDataSetChanged()
            }
        }
    }
}
