/*
 * Lets a user record family disease history: a Yes/No toggle decides whether a list of entries is
 * shown, and each entry pairs a relative with one or more diseases picked from dialogs. On start
 * it asks the view model for the disease dictionary and the saved history, and the observers then
 * set the toggle, the list visibility and the adapter rows. Add requests go to the view model and
 * come back through localMemberDiseaseResponse, where they are appended. Save checks the rows,
 * turns them into requests and, once the view model reports success, posts an event and closes.
 */
package com.telravex.module.user.view.activity.healthhistory

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.dialog.BottomChooseItemDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityFamilyHistoryBinding
import com.telravex.module.user.net.request.EditHistoryBaseRequest
import com.telravex.module.user.net.response.FindDiseaseList
import com.telravex.module.user.net.response.FindHealthDictListResponse
import com.telravex.module.user.viewmodel.healthhistory.FamilyHistoryViewModel
import com.telravex.module.user.widget.DiseaseHistoryDialog

@Route(path = "/user/FamilyHistoryActivity")
class FamilyHistoryActivity :
    BaseActionBarActivity<FamilyHistoryViewModel, ActivityFamilyHistoryBinding>() {
    private lateinit var adapter: FamilyHistoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_family_history
    }

    override fun initView() {
        setCenterText(getString(R.string.health_family_history_title))
        adapter = FamilyHistoryAdapter(this, viewModel.findMemberDiseaseResponse.value?.memberDiseaseList)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.tvYes.setOnClickListener { v -> onViewClick(v) }
        binding.tvNo.setOnClickListener { v -> onViewClick(v) }

        // initListener runs after the adapter is assigned because its observers call adapter.
        // refresh comes last, so any response it triggers reaches observers that are already
        // registered.
        initListener()
        refresh()
    }

    private fun initListener() {
        binding.llAddOperationHistory.setOnClickListener { v -> onViewClick(v) }
        binding.btSave.setOnClickListener { v -> onViewClick(v) }
        viewModel.findMemberDiseaseResponse.observe(this) { response ->
            if (response.isMemberDisease == null) {
                // A missing flag is handled the same as true: Yes is selected and the list is
                // shown.
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
            } else {
                if (response.isMemberDisease == true) {
                    binding.tvYes.isSelected = true
                    binding.tvNo.isSelected = false
                    binding.clOperationList.visibility = View.VISIBLE
                } else {
                    binding.tvYes.isSelected = false
                    binding.tvNo.isSelected = true
                    binding.clOperationList.visibility = View.GONE
                }
            }
            // setList replaces the rows rather than appending them, so a reload drops any rows
            // added locally before it.
            adapter.setList(response.memberDiseaseList)

        }
        viewModel.localMemberDiseaseResponse.observe(this) { response ->
            if (!CollectionUtils.isEmpty(response.memberDiseaseList)) {
                // A non-empty result is appended to the existing rows. An empty one goes through
                // setList, which clears every row.
                adapter.addData(response.memberDiseaseList)
            } else {
                adapter.setList(response.memberDiseaseList)
            }
            // Here the toggle, the list and the add button all follow the row count. An empty
            // adapter therefore forces No and also hides the add button, which the fetch observer
            // above never touches.
            if (adapter.getList().isNotEmpty()) {
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
                binding.llAddOperationHistory.visibility = View.VISIBLE
            } else {
                binding.tvYes.isSelected = false
                binding.tvNo.isSelected = true
                binding.clOperationList.visibility = View.GONE
                binding.llAddOperationHistory.visibility = View.GONE
            }
        }
        viewModel.diseaseDict.observe(this) { list ->
            if (CollectionUtils.isEmpty(list)) {
                // An empty dictionary leaves the adapter with the list it already had.
                return@observe
            }
            adapter.setDiseaseList(list)
        }

        viewModel.editMemberDiseaseResponse.observe(this) { b ->
            if (b) {
                // The event is sent before finish so that listeners can refresh while this screen
                // closes.
                EventBusHelper.sendEvent("EVENT_EDIT_HEALTH_HISTORY_SUCCESS")
                finish()
            }
        }
    }

    private fun refresh() {
        viewModel.findDiseaseDictList()
        viewModel.findMemberDiseaseHistoryDetail(this)
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tvYes -> {
                // Tapping the option that is already selected changes nothing.
                if (binding.tvYes.isSelected) {
                    return
                }
                binding.tvYes.isSelected = true
                binding.tvNo.isSelected = false
                binding.clOperationList.visibility = View.VISIBLE
            }

            R.id.tvNo -> {
                if (binding.tvNo.isSelected) {
                    return
                }
                binding.tvNo.isSelected = true
                binding.tvYes.isSelected = false
                // Choosing No only hides the list. The rows stay in the adapter, but save leaves
                // them out because the request list is filled only while Yes is selected.
                binding.clOperationList.visibility = View.GONE
            }

            R.id.llAddOperationHistory -> {
                viewModel.addOperationHistory()
            }

            R.id.btSave -> {
                if (binding.tvYes.isSelected) {
                    // Rows are checked only while Yes is selected. The first row missing a
                    // relation, and then the first missing a disease, stops the save with a toast.
                    if (ValidUtils.isValid(adapter)) {
                        if (adapter.data.size == 0) {
                            ToastUtils.showLong("请添加家族史")
                            return
                        }
                        for (item in adapter.data) {
                            if (TextUtils.isEmpty(item.historyName)) {
                                ToastUtils.showLong("请选择家庭成员")
                                return
                            }
                            if (TextUtils.isEmpty(item.historyTitle)) {
                                ToastUtils.showLong("请选择所患疾病")
                                return
                            }
                        }
                    }

                }
                // With No selected this list stays empty, so the view model receives false and no
                // entries.
                val list = ArrayList<EditHistoryBaseRequest>()
                if (binding.tvYes.isSelected) {
                    if (adapter.data.isNotEmpty()) {
                        for (item in adapter.data) {
                            val name = item.historyName
                            val disease = item.historyTitle
                            // The relation text goes into historyDsc and the disease text into
                            // historyTitle.
                            list.add(EditHistoryBaseRequest().setHistoryDsc(name).setHistoryTitle(disease))
                        }
                    }
                }
                viewModel.editMemberDiseaseHealthHistory(binding.tvYes.isSelected, list);
            }
        }
    }

    /**
     * Binds each FindDiseaseList to a row whose relation and disease labels open choice dialogs.
     * Each dialog writes the pick straight back into the item, so save reads the edited values
     * from data without any rebind.
     */
    class FamilyHistoryAdapter(context: Context, data: MutableList<FindDiseaseList>?) :
        BaseQuickAdapter<FindDiseaseList, BaseViewHolder>(R.layout.item_family_add_item, data) {
        /**
         * Options for the disease dialog. The list stays empty until setDiseaseList is called, so
         * a tap made before the dictionary arrives opens a dialog with no options.
         */
        private var diseaseList: List<FindHealthDictListResponse> = ArrayList()
        private var chooseMemberDialog: BottomChooseItemDialog<String>
        private var diseaseHistoryDialog: DiseaseHistoryDialog
        /**
         * Returns the adapter's own data list, so the observers see deletions made in this
         * adapter.
         */
        fun getList(): List<FindDiseaseList> {
            return data;
        }

        init {
            chooseMemberDialog = BottomChooseItemDialog(context)
            diseaseHistoryDialog = DiseaseHistoryDialog(context)
        }

        override fun convert(holder: BaseViewHolder, item: FindDiseaseList) {
            // Holders are never recycled, which keeps the listeners set below tied to this item
            // and to these views.
            holder.setIsRecyclable(false)
            val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
            ivDelete.setOnClickListener {
                // layoutPosition is read when the user clicks, not when the row is bound.
                // notifyDataSetChanged then rebinds every row.
                data.removeAt(holder.layoutPosition)
                notifyDataSetChanged()
            }
            val tvFamilyMember = holder.getView<TextView>(R.id.tvFamilyMember)
            tvFamilyMember.text = item.historyName
            tvFamilyMember.setOnClickListener {
                // A new dialog is built on each tap and replaces the one created in init.
                chooseMemberDialog = BottomChooseItemDialog(context)
                chooseMemberDialog.init(
                    context.resources.getStringArray(R.array.family_history_member_relation).asList()
                )
                chooseMemberDialog.setListener { s, i ->
                    tvFamilyMember.text = s.toString()
                    item.historyName = s.toString()
                }
                chooseMemberDialog.show()
            }
            val tvDisease = holder.getView<TextView>(R.id.tvDisease)
            tvDisease.text = item.historyTitle
            tvDisease.setOnClickListener {
                diseaseHistoryDialog = DiseaseHistoryDialog(context)
                // The dictionary entries are shared by all rows. Clearing isSelect on them means
                // earlier picks, from this row or another, are not shown as ticked when the dialog
                // opens.
                for (findHealthDictListResponse in diseaseList) {
                    findHealthDictListResponse.isSelect = false
                }
                diseaseHistoryDialog.init(diseaseList, null)
                // Chosen dictionary names plus the free-text disease, joined with commas
                diseaseHistoryDialog.setListener { list, other ->
                    val stringList = ArrayList<String>()
                    if (!CollectionUtils.isEmpty(list)) {
                        for (findHealthDictListResponse in list) {
                            stringList.add(findHealthDictListResponse.dictName)
                        }

                    }
                    if (!other.isNullOrEmpty()) {
                        stringList.add(other)
                    }
                    // For the picks Asthma and Diabetes plus the other text Gout, both the label
                    // and historyTitle become "Asthma,Diabetes,Gout". With no pick and no text
                    // both become empty, which the save check then flags.
                    tvDisease.text = stringList.joinToString(",")
                    item.historyTitle = stringList.joinToString(",")
                }
                diseaseHistoryDialog.show()
            }
        }

        fun setDiseaseList(data: List<FindHealthDictListResponse>) {
            // The same list object is stored, not a copy, so the isSelect resets on each tap
            // change these shared entries.
            diseaseList = data
        }
    }
}
