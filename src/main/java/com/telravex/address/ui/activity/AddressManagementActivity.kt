/*
 * Shows the address list for one auth id and lets the user edit, delete or add addresses. The view
 * model loads the list, and its LiveData fills the adapter. When a delete succeeds, the list is
 * loaded again, and it is also reloaded on every resume. In item-click mode, tapping a row returns
 * that address to the calling screen as the activity result.
 */
package com.telravex.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.address.R
import com.telravex.address.databinding.ActivityAddressManagementBinding
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.address.slave.UplusUtils
import com.telravex.address.ui.viewmodel.AddressManagementActivityModel
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.base.BaseActionBarActivity

@Route(path = "/address/AddressManagementActivity")
open class AddressManagementActivity :
    BaseActionBarActivity<AddressManagementActivityModel, ActivityAddressManagementBinding>() {
    /**
     * Starts empty and is filled only by the findAddressPageLiveData observer.
     */
    private val addressManagementAdapter = AddressManagementAdapter(mutableListOf())
    override fun getLayoutId(): Int = R.layout.activity_address_management
    /**
     * Read from KEY_AUTH_ID and defaults to 0. With 0, onResume skips reloading.
     */
    private var authId = 0L
    private var itemClickMode: Boolean = false
    override fun initView() {
        setCenterText(R.string.address_management)
        authId = intent.getLongExtra(KEY_AUTH_ID, 0)
        itemClickMode = intent.getBooleanExtra(KEY_ITEM_CLICK_MODE, false)
        // The first request is sent before the adapter is attached; its result arrives through the
        // observer registered below.
        viewModel.findAddressPage(this, authId)
        binding.rvAddressManagement.adapter = addressManagementAdapter
        binding.rvAddressManagement.layoutManager =
            LinearLayoutManager(this)
        // The empty view appears whenever the list is set to null or to an empty list.
        addressManagementAdapter.setEmptyView(R.layout.view_address_empty)
        // Row taps do nothing unless itemClickMode is set. When it is set, the row is returned
        // under ECHO_DATA with RESULT_OK and the screen closes.
        addressManagementAdapter.setOnItemClickListener { adapter, view, position ->
            if (itemClickMode) {
                val findAddressPageResponse = addressManagementAdapter.getItem(position)
                val intent = Intent()
                intent.putExtra(ECHO_DATA, findAddressPageResponse)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Child click callbacks only fire for views whose ids are registered here.
        addressManagementAdapter.addChildClickViewIds(
            R.id.tvAddNewAddressModify,
            R.id.ivAddNewAddressModify,
            R.id.tvAddNewAddressDelete,
            R.id.ivAddNewAddressDelete
        )
        addressManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
            val findAddressPageResponse = addressManagementAdapter.getItem(position)
            //修改地址
            if (view.id == R.id.tvAddNewAddressModify || view.id == R.id.ivAddNewAddressModify) {
                // Modify mode passes the row itself under "getBean" and does not pass authId;
                // insert mode passes authId instead.
                ARouter.getInstance()
                    .build("/address/ModifyAddressActivity")
                    .withString("displayMode", "modifyMode")
                    .withParcelable("getBean",findAddressPageResponse)
                    .navigation()
            }
            //删除地址
            if (view.id == R.id.tvAddNewAddressDelete || view.id == R.id.ivAddNewAddressDelete) {
                // The confirm dialog is 80% of the screen width, so a 1080 px screen gives 864 px.
                val rootView = View.inflate(context, R.layout.view_delete_address_confirm, null)
                val tvDeleteAddressConfirmCancel =
                    rootView.findViewById<TextView>(R.id.tvDeleteAddressConfirmCancel)
                val tvDeleteAddressConfirmOK =
                    rootView.findViewById<TextView>(R.id.tvDeleteAddressConfirmOK)
                val appDialog = AppDialog.Builder(context)
                    .addAllDialogView(rootView).setCancelable(true)
                    .setCenterDialogWidth((ScreenUtils.getScreenWidth() * 0.8).toInt()).create()
                appDialog.show()
                tvDeleteAddressConfirmCancel.setOnClickListener {
                    appDialog.dismiss()
                }
                // Dismisses the dialog before deleting by the row's uuid; the outcome comes back
                // through deleteAddressLiveData.
                tvDeleteAddressConfirmOK.setOnClickListener {
                    appDialog.dismiss()
                    viewModel.deleteAddress(
                        context,
                        findAddressPageResponse.uuid
                    )
                }
            }
        }
        binding.tvAddressManagementAddNew.setOnClickListener {
            ARouter.getInstance()
                .build("/address/ModifyAddressActivity")
                .withString("displayMode", "insertMode")
                .withLong("keyAuthId", authId)
                .navigation()
        }
        // A null or empty result becomes setList(null), which shows the empty view.
        viewModel.findAddressPageLiveData.observe(this) {
            if (CollectionUtils.isNotEmpty(it)) {
                addressManagementAdapter.setList(it)
            } else {
                addressManagementAdapter.setList(null)
            }
        }
        // Only true is acted on: it shows a toast and reloads the list with the same authId. False
        // is ignored.
        viewModel.deleteAddressLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort("删除成功")
                viewModel.findAddressPage(this, authId)
            }
        }
    }

    /**
     * Callers put KEY_AUTH_ID and KEY_ITEM_CLICK_MODE into the launching intent. ECHO_DATA is the
     * key for the returned address.
     */
    companion object {
        const val KEY_ITEM_CLICK_MODE = "key_item_click_mode"
        const val KEY_AUTH_ID = "key_auth_id"
        const val ECHO_DATA = "echo_data"
    }
    class AddressManagementAdapter(data: MutableList<FindAddressPageResponse>) :
        BaseQuickAdapter<FindAddressPageResponse, BaseViewHolder>(
            R.layout.item_add_new_address,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: FindAddressPageResponse) {
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // row.
            holder.setIsRecyclable(false)
            holder.setText(R.id.tvAddNewAddressTitle, item.userName)
            // A null phone sets null text; any other phone is shown through UplusUtils.blurPhone.
            holder.setText(R.id.tvAddNewAddressCellPhone, item.phone?.let { UplusUtils.blurPhone(it) })
            // Joined with no separator, and null parts become empty, so "Main St" and "5B" give
            // "Main St5B".
            holder.setText(R.id.tvAddNewAddressDetail, item.detailAddress.orEmpty() + item.houseNumber.orEmpty())
            val ivAddNewAddressDefault = holder.getView<ImageView>(R.id.ivAddNewAddressDefault)
            // Only the row whose layoutPosition equals selectedPosition shows the default marker.
            // With the starting value 0, that is the first row.
            ivAddNewAddressDefault.isSelected = selectedPosition == holder.layoutPosition
        }

        var selectedPosition = 0
    }

    /**
     * Reloads the list on return from the modify screen, but only when an auth id above 0 was
     * passed.
     */
    override fun onResume() {
        super.onResume()
        if (authId>0) {
            viewModel.findAddressPage(this, authId)
        }
    }
}
