/*
 * Lets the user record whether they have a trauma history and, if so, edit a list of entries, each
 * with a date and a description. initView builds the adapter from the view model's current list,
 * wires the click handlers and LiveData observers, and only then asks the view model for the saved
 * detail, so the result reaches the observers. The adapter writes date and text edits straight
 * into the FindDiseaseList items, and the save branch reads them back from adapter.data. A
 * successful edit result closes the screen.
 */
package com.telravex.module.user.view.activity.healthhistory

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.telravex.common.widget.dialog.BottomDateChooseDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityTraumaHistoryBinding
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.view.CharInputFilter
import com.telravex.module.user.view.EmojiFilter
import com.telravex.module.user.viewmodel.healthhistory.TraumaHistoryViewModel
import java.util.Calendar

/**
 * @description: 外伤史
 */
@Route(path = "/user/TraumaHistoryActivity")
class TraumaHistoryActivity : BaseActionBarActivity<TraumaHistoryViewModel, ActivityTraumaHistoryBinding>() {

    private lateinit var adapter: TraumaHistoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_trauma_history
    }

    override fun initView() {
        setCenterText(getString(R.string.health_trauma_history_title))

        adapter =
            TraumaHistoryAdapter(viewModel.traumaList.value as MutableList<FindDiseaseList>)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Both toggles go through onViewClick, which picks the branch by view id.
        binding.tvYes.setOnClickListener {
            onViewClick(it)
        }
        binding.tvNo.setOnClickListener {
            onViewClick(it)
        }

        initListener()
        initData()
    }

    private fun initListener() {
        binding.llAddOperationHistory.setOnClickListener {
            onViewClick(it)
        }
        binding.btSave.setOnClickListener {
            onViewClick(it)
        }

        // Entries added by the view model reach the list only through this observer, including
        // those from addOperationHistory.
        viewModel.traumaList.observe(this) {
            adapter.setList(it)
        }

        // A null isTrauma is shown the same as "yes", with the entry list visible. A non-null
        // value selects exactly one of the two toggles.
        viewModel.traumaDetailResult.observe(this) {
            if (it.isTrauma == null) {
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
            } else {

                binding.tvYes.isSelected = it.isTrauma
                binding.tvNo.isSelected = !it.isTrauma
                if (it.isTrauma) {
                    //有 外伤
                    binding.clOperationList.visibility = View.VISIBLE
                } else {
                    //无 外伤
                    binding.clOperationList.visibility = View.GONE
                }
            }
        }

        // Only a true result closes the screen; false leaves it open with the user's edits in
        // place.
        viewModel.traumaEditResult.observe(this) {
            if (it) {
                //编辑成功
                finish()
            }
        }
    }

    private fun initData() {
        viewModel.findTraumaHistoryDetail(this)
    }


    fun onViewClick(view: View) {
        // The selected state of tvYes is the only record of the yes/no choice, and the save branch
        // reads it back.
        when (view.id) {
            //有 外伤
            R.id.tvYes -> {
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
            }
            //无 外伤
            R.id.tvNo -> {
                binding.tvYes.isSelected = false
                binding.tvNo.isSelected = true
                binding.clOperationList.visibility = View.GONE
            }
            //新增 外伤
            R.id.llAddOperationHistory -> {
                viewModel.addOperationHistory()
            }
            //保存编辑
            R.id.btSave -> {
                // Checks run only when "yes" is selected. The save stops at the first problem and
                // shows a toast: the list must not be empty, and every entry needs a date and a
                // description. No request is sent in that case.
                if (binding.tvYes.isSelected) {
                    //有 外伤
                    if (ValidUtils.isValid(adapter)) {
                        if (adapter.data.size == 0) {
                            ToastUtils.showLong("请添加外伤史")
                            return
                        }
                        for (bean in adapter.data) {
                            if (TextUtils.isEmpty(bean.historyDate)) {
                                ToastUtils.showLong("请选择外伤日期")
                                return
                            }
                            if (TextUtils.isEmpty(bean.historyName)) {
                                ToastUtils.showLong("请输入外伤详述")
                                return
                            }
                        }
                    }
                }

                // When "no" is selected, the list stays empty and the request sends false with no
                // entries.
                val diseaseList = mutableListOf<EditHistoryBaseRequest>()

                if (binding.tvYes.isSelected) {
                    for (bean in adapter.data) {
                        // Each entry's date gets a midnight time appended, so "2020-3-5" is sent
                        // as "2020-3-5 00:00:00". The title is the same fixed string for every
                        // entry.
                        val editHistoryBaseRequest = EditHistoryBaseRequest()
                            .setHistoryDate(bean.historyDate + " 00:00:00")
                            .setHistoryDsc(bean.historyName)
                            .setHistoryTitle("外伤")
                        diseaseList.add(editHistoryBaseRequest)
                    }
                }
                viewModel.editTraumaHealthHistory(
                    this@TraumaHistoryActivity,
                    binding.tvYes.isSelected,
                    diseaseList
                )
            }
        }
    }

    /**
     * Items are edited in place, so adapter.data always holds what the user typed and picked.
     */
    class TraumaHistoryAdapter(data: MutableList<FindDiseaseList>) :
        BaseQuickAdapter<FindDiseaseList, BaseViewHolder>(
            R.layout.item_trauma_add_item,
            data
        ) {

        /**
         * Both fields are replaced on every date click, so only the most recent dialog is kept.
         */
        private var dateDialog: BottomDateChooseDialog? = null
        private lateinit var calendar: Calendar


        override fun convert(holder: BaseViewHolder, item: FindDiseaseList) {
            // Marking the holder non-recyclable keeps each row's views tied to one item.
            holder.setIsRecyclable(false)

            val tvTraumaDate = holder.getView<TextView>(R.id.tvTraumaDate)
            val tvDesc = holder.getView<EditText>(R.id.tvDesc)

            tvTraumaDate.text = item.historyDate

            tvDesc.setText(item.historyName)
            // Descriptions are limited to 50 characters, and emoji are filtered out.
            val titleFilter = CharInputFilter()
            titleFilter.setMaxInputLength(50)
            tvDesc.filters = arrayOf(titleFilter, EmojiFilter())

            tvTraumaDate.setOnClickListener {
                dateDialog = BottomDateChooseDialog(context)

                // The picker runs from a start built from year 1920, month field 1 and day 1 up to
                // the current time, and it opens at the current time.
                val smcYear = 1920

                //初始化日历控件
                calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, smcYear)
                calendar.set(Calendar.MONTH, 1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                dateDialog?.init(calendar.timeInMillis, System.currentTimeMillis(), System.currentTimeMillis())

                dateDialog?.setListener(object : BottomDateChooseDialog.ValueListener {
                    override fun onValueChanged(year: String, month: String, day: String) {
                        // The date is stored as the dialog's year, month and day strings joined by
                        // hyphens. The full refresh rebinds the row so the new text appears.
                        item.historyDate = "$year-$month-$day"
                        notifyDataSetChanged()
                    }
                })
                dateDialog?.show()
            }

            // Every keystroke is copied into the item, so saving never reads text from the views.
            tvDesc.addTextChangedListener(com.telravex.common.widget.TextWatcher {
                item.historyName = it.toString()
            })

            holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                // The row is removed from the backing list by its current layout position, and
                // then the whole list is redrawn.
                data.removeAt(holder.layoutPosition)
                notifyDataSetChanged()
            }
        }
    }
}
