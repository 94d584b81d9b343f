/*
 * A popup that lists family members to choose from, with an entry for adding a new member. init
 * builds the adapter from sourceList, finds the views and then wires the clicks. Picking a row
 * tells the listener, stores that member as current through UserRepository, and hides the popup.
 * The background's selected state is cleared on show and set 250ms later, and it is cleared again
 * on hide before dismissal.
 */
package com.telravex.module.user.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.view.adapter.ChooseFamilyMemberAdapter
import com.telravex.module.user.viewmodel.FamilyMemberViewModel

class ChooseFamilyDialog(
    private var contentView: View, width: Int, height: Int, focusable: Boolean,
    private var mContext: Context,
    private var sourceList: List<FamilyMemberBean>
) :
    PopupWindow(contentView, width, height, focusable) {

    /**
     * Optional; when it is not valid, a row tap still saves the member and hides the popup.
     */
    var listener: ChooseMemberListener? = null

    private var flBg: FrameLayout? = null
    private var ivClose: ImageView? = null
    private var rvContainer: RecyclerView? = null
    /**
     * Assigned in init before initListener runs, which binds it to the list.
     */
    private lateinit var chooseFamilyAdapter: ChooseFamilyMemberAdapter
    private var llAddFamilyMember: LinearLayoutCompat? = null

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.AnimSheetTop
        this.chooseFamilyAdapter = ChooseFamilyMemberAdapter(mContext, sourceList.toMutableList())

        flBg = contentView.findViewById(R.id.flBg)
        ivClose = contentView.findViewById(R.id.iv_close)
        rvContainer = contentView.findViewById(R.id.rv_container)
        llAddFamilyMember = contentView.findViewById(R.id.ll_add_family_member)

        initListener()
    }

    private fun initListener() {

        flBg?.setOnClickListener {
            hide()
        }

        ivClose?.setOnClickListener { hide() }

        // The same data[position] item goes to the listener and to the repository.
        chooseFamilyAdapter.setOnItemClickListener { adapter, view, position ->  //选人切换当前家庭成员
            if (ValidUtils.isValid(listener)) {
                listener!!.selectMember(chooseFamilyAdapter.data[position] as FamilyMemberBean)
            }

            UserRepository.i()
                .saveCurrentFamilyMember(chooseFamilyAdapter.data[position] as FamilyMemberBean)
            hide()
        }

        rvContainer?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapter = chooseFamilyAdapter
        }

        llAddFamilyMember?.setOnClickListener {
            // With 8 or more members already listed, the tap only shows a limit toast and does not
            // navigate.
            if (chooseFamilyAdapter.data.size >= 8) {
                ToastUtils.showLong(mContext.resources.getString(R.string.add_family_member_limit_tip))
                return@setOnClickListener
            }

            // Opens the edit screen in add mode; the popup itself stays open.
            ARouter.getInstance()
                .build("/user/FamilyMemberEditActivity")
                .withSerializable("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD)
                .navigation()
        }

    }

    /**
     * The deselect happens first, and dismiss is posted with zero delay so it runs after the
     * current message on this thread's looper.
     */
    fun hide() {
        flBg?.isSelected = false

        Handler().postDelayed({ dismiss() }, 0)

    }

    /**
     * The background starts unselected and turns selected 250ms after the popup appears.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        flBg?.isSelected = false

        Handler().postDelayed({
            flBg?.isSelected = true
        }, 250)
    }

    /**
     * Replaces the adapter's rows; sourceList is left unchanged.
     */
    fun setData(data: List<FamilyMemberBean>) {
        chooseFamilyAdapter.setList(data)
    }

    /**
     * The adapter receives this id as-is, including null.
     */
    fun setCurrentId(currentId: Long?) {
        chooseFamilyAdapter.currentId = currentId
    }

    fun setAddVisibility(visibility: Boolean) {
        llAddFamilyMember?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    interface ChooseMemberListener {
        fun selectMember(member: FamilyMemberBean)
    }
}
