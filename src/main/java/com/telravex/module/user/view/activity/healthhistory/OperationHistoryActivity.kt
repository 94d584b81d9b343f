/*
 * Lets the user answer yes or no to having had surgery and, on yes, keep an editable list of
 * operations, each with a date and a name, before saving them through OperationHistoryViewModel.
 * On start the activity asks the view model for the stored record. The observers then set the
 * yes/no toggle and replace the adapter's rows from operationList. Rows are edited in place: the
 * date dialog and text watcher write straight into each FindDiseaseList item. On save the items
 * are checked and turned into requests, and a true edit result closes the screen.
 */
package com.telravex.module.user.view.activity.healthhistory

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.dialog.BottomDateChooseDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityOperationHistoryBinding
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.view.CharInputFilter
import com.telravex.module.user.view.EmojiFilter
import com.telravex.module.user.viewmodel.healthhistory.OperationHistoryViewModel
import java.util.Calendar

@Route(path = "/user/OperationHistoryActivity")
class OperationHistoryActivity :
    BaseActionBarActivity<OperationHistoryViewModel, ActivityOperationHistoryBinding>() {


    /**
     * Set once in initView; the list observers and the save handler all rely on it existing first.
     */
    private lateinit var adapter: OperationHistoryAdapter
    override fun getLayoutId(): Int = R.layout.activity_operation_history


    override fun initView() {
        setCenterText(getString(R.string.health_operation_history_title))
        // Starts from whatever operationList holds now, possibly null; the observer registered in
        // initListener later replaces the rows through setList.
        adapter = OperationHistoryAdapter(this.viewModel.operationList.value as MutableList<FindDiseaseList>?)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // All four clickable views share onViewClick, which picks the branch by view id.
        binding.tvYes.setOnClickListener(::onViewClick)
        binding.tvNo.setOnClickListener(::onViewClick)


        initListener()
        initData()
    }

    private fun initListener() {
        this.viewModel.operationDetailResult.observe(this) { bean ->
            if (ValidUtils.isValid(bean)) {
                // A record with no isSurgery value is shown as yes, with the operation list
                // visible.
                if (bean.isSurgery == null) {
                    binding.tvYes.isSelected = true
                    binding.tvNo.isSelected = false
                    binding.clOperationList.visibility = View.VISIBLE
                } else {
                    binding.tvYes.isSelected = bean.isSurgery
                    binding.tvNo.isSelected = !bean.isSurgery
                    if (bean.isSurgery) {
                        binding.clOperationList.visibility = View.VISIBLE
                    } else {
                        binding.clOperationList.visibility = View.GONE
                    }
                }
            }
        }

        // Only a true result closes the screen; a false one leaves the user on it with their
        // edits.
        this.viewModel.operationEditResult.observe(this) { result ->
            if (result) {
                finish()
            }
        }

        binding.llAddOperationHistory.setOnClickListener(::onViewClick)
        binding.btSave.setOnClickListener(::onViewClick)

        this.viewModel.operationList.observe(this) { dataList ->
            adapter.setList(dataList)
        }

    }

    private fun initData() {
        // Loads the saved detail, which the observers above then apply, so they must be registered
        // before this call.
        viewModel.findSurgeryHistoryDetail(this@OperationHistoryActivity)
    }

    /**
     * The selected state of tvYes is the only yes/no state; tvNo mirrors it and save reads tvYes
     * alone.
     */
    fun onViewClick(view: View) {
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
                this.viewModel.addOperationHistory()
            }
            R.id.btSave -> {
                // Rows are only checked when yes is chosen; with no, saving goes ahead whatever
                // the list holds.
                if (binding.tvYes.isSelected) {
                    if (ValidUtils.isValid(adapter)) {
                        // An empty list with yes selected shows a toast and stops the save.
                        if (adapter!!.data.size == 0) {
                            ToastUtils.showLong("请添加手术史")
                            return
                        }
                        // Stops at the first row missing a date, checked before its name, and
                        // shows one toast for that field.
                        adapter!!.data.forEach {
                            if (TextUtils.isEmpty(it.historyDate)) {
                                ToastUtils.showLong("请选择手术日期")
                                return
                            }
                            if (TextUtils.isEmpty(it.historyName)) {
                                ToastUtils.showLong("请输入手术名称")
                                return
                            }
                        }
                    }
                }
                val list = mutableListOf<EditHistoryBaseRequest>()
                // With no selected the list stays empty; each yes row's date gets a midnight time
                // appended, e.g. 2020-5-3 becomes 2020-5-3 00:00:00.
                if (binding.tvYes.isSelected) {
                    adapter!!.data.forEach {
                        val request = EditHistoryBaseRequest()
                            .setHistoryDate(it.historyDate.plus(" 00:00:00"))
                            .setHistoryDsc(it.historyName)
                            .setHistoryTitle("手术")
                        list.add(request)
                    }
                }
                // Sends the yes/no flag together with the built requests.
                this.viewModel.editSurgeryHealthHistory(this, binding.tvYes.isSelected, list)
            }
            else -> {

            }
        }
    }

    class OperationHistoryAdapter(data: MutableList<FindDiseaseList>?) :
        BaseQuickAdapter<FindDiseaseList, BaseViewHolder>(R.layout.item_operation_add_item, data) {
        override fun convert(holder: BaseViewHolder, item: FindDiseaseList) {
            // Holders are never reused, so the text watcher added on each bind stays with the view
            // of the item it writes to.
            holder.setIsRecyclable(false)
            val tvOperationDate = holder.getView<TextView>(R.id.tvOperationDate)
            val tvOperationName = holder.getView<EditText>(R.id.tvOperationName)
            // Name input drops emoji and is held to 50 characters.
            val filter = CharInputFilter()
            filter.maxInputLength = 50
            tvOperationName.filters = arrayOf(EmojiFilter(), filter)

            tvOperationDate.text = item.historyDate
            tvOperationName.setText(item.historyName)

            tvOperationDate.setOnClickListener {
                dateDialog = BottomDateChooseDialog(context)
                calendar = Calendar.getInstance()
                // Earliest selectable date
                calendar.set(1920, 1, 1)
                // The range runs from the calendar value just set up to now, with now as the
                // starting value.
                dateDialog.init(calendar.timeInMillis, System.currentTimeMillis(), System.currentTimeMillis())
                dateDialog.setListener(object : BottomDateChooseDialog.ValueListener {
                    override fun onValueChanged(year: String?, month: String?, day: String?) {
                        // Stores the date as year-month-day from the dialog's strings, then
                        // rebinds every row to show it.
                        item.historyDate = "$year-$month-$day"
                        notifyDataSetChanged()
                    }

                })
                dateDialog.show()
            }
            // Each keystroke writes the text into the item, so save reads current names without
            // querying the views.
            tvOperationName.addTextChangedListener(com.telravex.common.widget.TextWatcher { s ->
                item.historyName = s.toString()
            }
            )
            // Removes the item at the row's current layout position from the adapter's data, then
            // redraws the whole list.
            holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                data.removeAt(holder.layoutPosition)
                notifyDataSetChanged()
            }
        }

        /**
         * Shared by all rows and replaced on every date click, so only the latest dialog is held.
         */
        private lateinit var dateDialog: BottomDateChooseDialog
        private lateinit var calendar: Calendar
    }
}
