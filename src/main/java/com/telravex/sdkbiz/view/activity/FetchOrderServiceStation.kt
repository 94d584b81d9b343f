/*
 * Shows the video consultation entry screen and decides, from the view model's duplicate-order
 * check, whether the user still has an unfinished consultation. initView sets the title and
 * subscribes to that check. Each emitted list goes to refreshContent. For a non-empty list it
 * shows the in-progress banner and wires the start button to a continue-or-restart dialog. For an
 * empty list it hides the banner and sends the button straight to patient entry. The chosen order
 * is kept in mOrderInUse and copied to BusinessFlown.orderInUse. The chat jump and the cancel
 * request both read it, so they only make sense after a non-empty list has arrived.
 */
package com.telravex.sdkbiz.view.activity

import android.content.Intent
import android.view.View
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.client.ImDynamicIsland
import com.telravex.sdkbiz.common.OrderStatusType
import com.telravex.sdkbiz.databinding.ActivityFetchOrderServiceStationBinding
import com.telravex.sdkbiz.net.response.OrderInfo
import com.telravex.sdkbiz.view.popup.SimpleDialogListener
import com.telravex.sdkbiz.view.popup.TitleWith2BtnDialog
import com.telravex.sdkbiz.view.viewmodel.FetchOrderServiceStationViewModel

class FetchOrderServiceStation :
    BaseActionBarActivity<FetchOrderServiceStationViewModel, ActivityFetchOrderServiceStationBinding>() {

    /**
     * Holds the first order of the latest non-empty list; an empty list later hides the banner but
     * does not clear this field.
     */
    private var mOrderInUse: OrderInfo? = null

    companion object {
        const val KEY_MOBILE = "key_mobile"

        private var mobile: String? = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fetch_order_service_station
    }

    override fun initView() {
        setCenterText("视频医生")

        mobile = intent.getStringExtra(KEY_MOBILE)

        // Every emission re-runs refreshContent, which replaces the click listeners, so only the
        // newest result decides what the start button does.
        viewModel.detectDuplicatesOrder(this).observe(this) {
            refreshContent(it)
        }
    }

    private fun refreshContent(orderList: ArrayList<OrderInfo>) {
        if (orderList.size > 0) {
            binding.orderInUseLayout.visibility = View.VISIBLE

            // Only the first entry is used; with two open orders, the one at index 0 wins.
            mOrderInUse = orderList[0]

            BusinessFlown.orderInUse = mOrderInUse

            val forname = mOrderInUse?.gywz?.forname
            val s = "${forname}问诊仍在进行中，"

            binding.orderInUseText.text = s

            binding.orderInUseLayout.setOnClickListener {
                jumpChatPage()
            }

            binding.tvVideoOrder.setOnClickListener {
                val dialog = TitleWith2BtnDialog(this)
                dialog.mSimpleDialogListener = object : SimpleDialogListener() {
                    override fun provideTitle(): String {
                        return "$s \n 是否继续"
                    }

                    override fun provideLeftBtnText(): String {
                        return "重新问诊"
                    }

                    override fun provideRightBtnText(): String {
                        return "继续问诊"
                    }

                    override fun onLeftBtnClick() {
                        dialog.dismiss()

                        resetOrder()
                    }

                    override fun onRightBtnClick() {
                        dialog.dismiss()

                        jumpChatPage()
                    }
                }
                dialog.show()
            }
        } else {
            binding.orderInUseLayout.visibility = View.GONE

            binding.tvVideoOrder.setOnClickListener {
                jumpPatientPage()
            }
        }
    }

    private fun jumpPatientPage() {
        startActivity(Intent(this, AddPatientActivity::class.java))
    }

    private fun resetOrder() {
        viewModel.updateOrderState(this, mOrderInUse?.id.toString(), OrderStatusType.CANCEL.toString())
            .observe(this) {
                it?.let {
                    jumpPatientPage()
                }
            }
    }

    private fun jumpChatPage() {
        // An absent group id is passed as an empty string, while uuid is passed through even when
        // null.
        ImDynamicIsland.jumpChatPage(this, mOrderInUse?.txGroupId ?: "", mOrderInUse?.uuid)
    }
}
