/*
 * Lists the user's addresses, lets one row be marked as selected, and sends edits, additions and
 * deletions to other screens or the ViewModel. initView wires the adapter, click handlers and two
 * LiveData observers. onResume asks the ViewModel for the list, and the result reaches the adapter
 * through findAddressPageLiveData. A successful delete arrives through deleteAddressLiveData and
 * triggers another query, so the list is refreshed after deletions and whenever the screen returns
 * to the foreground.
 */
package com.telravex.module.user.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.base.BaseActionBarActivity
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityAddressManagementBinding
import com.telravex.module.user.net.response.FindAddressPageResponse
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.viewmodel.AddressManagementActivityModel

/**
 * 【地址管理】
 */
class AddressManagementActivity :
    BaseActionBarActivity<AddressManagementActivityModel, ActivityAddressManagementBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_address_management
    }

    override fun initView() {
        setCenterText(R.string.address_management)
        // 创建RecyclerView的adapter
        var data = ArrayList<FindAddressPageResponse>()
        // Starts with an empty list; rows only arrive through setList in the query observer.
        var addressManagementAdapter = AddressManagementAdapter(data)
        binding.rvAddressManagement.adapter = addressManagementAdapter
        binding.rvAddressManagement.layoutManager = LinearLayoutManager(this)
        // 设置数据为空时使用占位符
        addressManagementAdapter.setEmptyView(R.layout.view_address_empty)
        // 给RecyclerView设置点击事件
        addressManagementAdapter.setOnItemClickListener { adapter, view, position ->
            // 设置点击之后的选中状态
            addressManagementAdapter.selectedPosition = position
            // Every row is rebound because both the previously selected row and the new one must
            // redraw their icon.
            addressManagementAdapter.notifyDataSetChanged()
        }
        // 给编辑、删除两个子控件增加统一的点击事件
        addressManagementAdapter.addChildClickViewIds(
            R.id.tvAddNewAddressModify,
            R.id.ivAddNewAddressModify,
            R.id.tvAddNewAddressDelete,
            R.id.ivAddNewAddressDelete
        )
        // One listener serves all four child views registered above, telling edit from delete by
        // view id.
        addressManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = addressManagementAdapter.getItem(position)
            // 点击编辑跳转到修改地址界面
            if (view.id == R.id.tvAddNewAddressModify || view.id == R.id.ivAddNewAddressModify) {
                // 使用ARouter进行跳转，这是一个修改模式
                ARouter.getInstance().build("/user/ModifyAddressActivity")
                    .withString("displayMode", "modifyMode").withParcelable("getBean", itemData)
                    .navigation()
            }
            // 点击删除之后进行二次确认
            if (view.id == R.id.tvAddNewAddressDelete || view.id == R.id.ivAddNewAddressDelete) {
                // inflate布局丢进builder
                val deleteDialogView: View =
                    View.inflate(context, R.layout.view_delete_address_confirm, null)
                val tvChatCancel: TextView =
                    deleteDialogView.findViewById(R.id.tvDeleteAddressConfirmCancel)
                val tvChatOK: TextView =
                    deleteDialogView.findViewById(R.id.tvDeleteAddressConfirmOK)
                // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide
                // screen.
                val dialog = AppDialog.Builder(context)
                    .addAllDialogView(deleteDialogView)
                    .setCancelable(true)
                    .setCenterDialogWidth((ScreenUtils.getScreenWidth() * 0.8).toInt()).create()
                dialog.show()
                tvChatCancel?.setOnClickListener {
                    dialog?.dismiss()
                }
                tvChatOK.setOnClickListener {
                    dialog?.dismiss()
                    // The dialog closes before the request; the outcome arrives through
                    // deleteAddressLiveData rather than here.
                    viewModel.deleteAddress(context, itemData.uuid)
                }
            }
        }
        // 新增地址按钮
        binding.tvAddressManagementAddNew.setOnClickListener {
            // Insert mode passes no bean, unlike the edit path, which sends the tapped item as
            // getBean.
            ARouter.getInstance().build("/user/ModifyAddressActivity")
                .withString("displayMode", "insertMode")
                .navigation()

        }


        // 查询地址结果，为空时设置空的List
        viewModel.findAddressPageLiveData.observe(this as LifecycleOwner, Observer {
            if (CollectionUtils.isNotEmpty(it)) {
                addressManagementAdapter.setList(it)
            } else {
                // An empty or null result clears the list, which lets the adapter show the
                // empty-address placeholder.
                addressManagementAdapter.setList(null)
            }
        })
        // 删除地址结果，成功后重新查询
        viewModel.deleteAddressLiveData.observe(this as LifecycleOwner, Observer {
            // A false result is ignored with no message; only success shows a toast and queries
            // again.
            if (it) {
                ToastUtils.showShort("删除成功")
                viewModel.findAddressPage(this)

            }
        })


    }

    /**
     * 再次回来的时候刷新界面
     */
    override fun onResume() {
        super.onResume()
        // Querying on every resume reloads the list after returning from the add or edit screen.
        viewModel.findAddressPage(this)

    }


    /**
     * Binds each address row and tracks a single selected position, which starts at the first row
     * and is not reset when the list is replaced.
     */
    class AddressManagementAdapter(data: List<FindAddressPageResponse>) :
        BaseQuickAdapter<FindAddressPageResponse, BaseViewHolder>(
            R.layout.item_add_new_address, data
        ) {
        // 默认选中的位置是第一个
        var selectedPosition = 0
        /**
         * The default icon is lit only on the row whose layoutPosition equals selectedPosition.
         */
        override fun convert(holder: BaseViewHolder, item: FindAddressPageResponse) {
            holder.setIsRecyclable(false)
            holder.setText(R.id.tvAddNewAddressTitle, item.userName)
            holder.setText(R.id.tvAddNewAddressCellPhone, UplusUtils.blurPhone(item.phone))
            // orEmpty turns a null detail address or house number into an empty string; the two
            // parts are joined with no separator.
            holder.setText(R.id.tvAddNewAddressDetail, item.detailAddress.orEmpty() + item.houseNumber.orEmpty())
            // 当前位置等于选中位置时显示选中图标
            holder.getView<ImageView>(R.id.ivAddNewAddressDefault).isSelected =
                selectedPosition == holder.layoutPosition
        }
    }


}
