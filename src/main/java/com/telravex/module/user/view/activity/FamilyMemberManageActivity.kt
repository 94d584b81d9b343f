/*
 * Shows the user's family members in a pull-to-refresh list fed by
 * FamilyMemberViewModel.memberList. initView builds the adapter, initListener wires the list
 * observer and clicks, and initData requests the first load. Pull-to-refresh and the add-success
 * event reload the same list. The add button and each row's edit icon open
 * FamilyMemberEditActivity through ARouter, passing EDIT_TYPE and, for edits, the tapped member,
 * and both report a click point.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.ActivityFamilyMemberManageBinding
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.view.adapter.FamilyMemberManageAdapter
import com.telravex.module.user.viewmodel.FamilyMemberViewModel

@Route(path = "/user/FamilyMemberManageActivity")
class FamilyMemberManageActivity :
    BaseActionBarActivity<FamilyMemberViewModel, ActivityFamilyMemberManageBinding>() {

    lateinit var memberManageAdapter: FamilyMemberManageAdapter

    override fun getLayoutId(): Int = R.layout.activity_family_member_manage

    override fun initView() {
        setCenterText(getString(R.string.family_member_manage_title))
        setPageBg(R.color.white)
        // Starts from the list's current value, which may be null; the observer later replaces the
        // rows with setList.
        memberManageAdapter = FamilyMemberManageAdapter(this, viewModel.memberList.value as MutableList<FamilyMemberBean>?)
        memberManageAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.layout_common_empty, null)
        )
        binding.rvMemberContainer.adapter = memberManageAdapter
        binding.rvMemberContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.memberList.observe(this) {
            // The refresh indicator stops first, also for invalid values, which return here.
            binding.smartRefreshLayout.finishRefresh()
            if (!ValidUtils.isValid(it)) return@observe
            memberManageAdapter.setList(it)
            // With 8 or more members the add button is hidden; with 7 it shows.
            if (it.size >= 8) binding.btAddMember.visibility = View.GONE else binding.btAddMember.visibility = View.VISIBLE
            // 如果成员列表为空，直接去新增本人
            if (it.size == 0) {
                ARouter.getInstance().build("/user/FamilyMemberEditActivity")
                    .withSerializable("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD)
                    .withSerializable("ADD_SELF", true)
                    .navigation()
                // Closing here means coming back from the edit page does not land on an empty
                // list.
                finish()
            }
        }

        // The edit icon's id must be registered, or the child click listener below is not called
        // for it.
        memberManageAdapter.addChildClickViewIds(R.id.ivEdit)
        memberManageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivEdit) {
                ARouter.getInstance().build("/user/FamilyMemberEditActivity")
                    .withSerializable("EDIT_TYPE", FamilyMemberViewModel.EditType.EDIT)
                    .withParcelable("EDIT_MEMBER_INFO", memberManageAdapter.data[position])
                    .navigation()
                // The report carries the tapped member as JSON.
                reportPointV2(ReportPointV2.CLICK_EDIT_MEMBER, JsonUtils.toJson(memberManageAdapter.data[position]))
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.getMemberList(this) }
    }

    private fun initData() {
        viewModel.getMemberList(this)
    }

    fun onViewClick(view: View) {
        if (view.id == R.id.bt_add_member) {
            ARouter.getInstance().build("/user/FamilyMemberEditActivity")
                .withSerializable("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD)
                .navigation()
            reportPointV2(ReportPointV2.CLICK_ADD_MEMBER)
        }
    }

    /**
     * Only the add-success action reloads the list; every event still goes to the base class
     * first.
     */
    override fun onEventBus(event: Event<*>?) {
        super.onEventBus(event)
        when (event?.action) {
            "event_add_family_member_success" -> {
                viewModel.getMemberList(this)
            }
        }
    }

    /**
     * Returning true makes this page receive bus events, which the reload after an add depends on.
     */
    override fun registerEventBus(): Boolean = true
}
