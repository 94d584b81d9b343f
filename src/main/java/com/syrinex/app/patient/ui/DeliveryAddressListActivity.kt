/*
 * Shows the user's saved delivery addresses and lets them pick, edit, add or delete one. initView
 * asks PatientViewModel for the list, and the list observer in createObserver marks the entry
 * whose uuid matches the "uuid" extra, stores the list in UserManager and shows it. Tapping an
 * entry returns it to the caller, or, when an "orderUuid" extra is present, binds it to that
 * order. The bind result then sends a system message, and that message's result closes the page
 * with RESULT_OK.
 */
package com.syrinex.app.patient.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.dialog.SimpleDialogListener
import com.syrinex.app.dialog.TitleWith2BtnDialog
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.patient.ui.adapter.DeliveryAddressAdapter
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.app.patient.viewmodel.PatientViewModel
import com.syrinex.lib.R
import com.syrinex.login.UserManager

/**
 * 选择地址页面
 */
class DeliveryAddressListActivity : BaseActivity<PatientViewModel>() {
    private var uuid = ""
    private var orderUuid: String? = null
    internal val mPatientViewModel by viewModels<PatientViewModel>()
    private val mDeliveryAddressAdapter by lazy { DeliveryAddressAdapter(ArrayList()) }

    override fun layoutId(): Int {
        return R.layout.activity_delivery_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString() on a missing extra gives the text "null", not an empty string.
        uuid = intent.getStringExtra("uuid").toString()
        // Whether this is null or empty decides what an item tap does.
        orderUuid = intent?.getStringExtra("orderUuid")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child screen that returns RESULT_OK reloads the list.
        if (resultCode == RESULT_OK)
            getAddressList()
    }

    private fun getAddressList() {
        val map = HashMap<String, Any>()
        val userInfo = UserManager.userInfo
        // If userInfo or user is null, toString() sends the text "null" as authId.
        map["authId"] = userInfo?.user?.authId.toString()
        mPatientViewModel.getAddressList(map)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.mTitleBar).initTitleBar("选择地址") { finish() }
        findViewById<RecyclerView>(R.id.rvDelivery).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvDelivery).adapter = mDeliveryAddressAdapter
        // With no order, the tapped address goes back to the caller in the "address" extra. With
        // an order, it is bound to that order and the page stays open until the message chain in
        // createObserver finishes.
        mDeliveryAddressAdapter.setOnItemClickListener { _, _, position ->
            if (orderUuid.isNullOrEmpty()) {
                val intent = Intent()
                // This putExtra call compiles only because DeliveryAddress is Parcelable or
                // Serializable.
                intent.putExtra("address", mDeliveryAddressAdapter.data[position])
                setResult(RESULT_OK, intent)
                finish()
            } else {
                bindAddressWithOrder(orderUuid, mDeliveryAddressAdapter.data[position])
            }
        }

        // Registers the edit icon so its taps go to the child-click listener below.
        mDeliveryAddressAdapter.addChildClickViewIds(R.id.iv_edit_address)
        mDeliveryAddressAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit_address) {
                val address = mDeliveryAddressAdapter.data[position]
                val intent = Intent()
                intent.putExtra("address", address)
                intent.setClass(this, AddDeliveryAddressActivity::class.java)
                // Editing and adding both use REQUEST_REFRESH, so a RESULT_OK from either one
                // reloads the list in onActivityResult.
                startActivityForResult(intent, REQUEST_REFRESH)
            }
        }
        mDeliveryAddressAdapter.setOnItemLongClickListener { _, _, position ->
            deleteAddressDialog(position)
            // Returning true consumes the long press, so it does not also fire the item click.
            true
        }
        getAddressList()

        findViewById<TextView>(R.id.mAddAddress).setOnClickListener {
            val intent = Intent(this@DeliveryAddressListActivity, AddDeliveryAddressActivity::class.java)
            startActivityForResult(intent, REQUEST_REFRESH)
        }
    }

    private fun deleteAddressDialog(position: Int) {
        val dialog = TitleWith2BtnDialog(this)
        dialog.setMSimpleDialogListener(object : SimpleDialogListener() {
            override fun provideTitle(): String = "确认删除地址？"

            override fun provideLeftBtnText(): String = "取消"

            override fun provideRightBtnText(): String = "确定"

            override fun onLeftBtnClick() {
                dialog.dismiss()
            }

            override fun onRightBtnClick() {
                dialog.dismiss()
                val map = HashMap<String, Any>()
                // Uses the position from when the dialog was built. A null uuid is sent as "".
                map["addressUuid"] = toNotNull(mDeliveryAddressAdapter.data[position].uuid)
                mPatientViewModel.deleteAddress(map)
            }
        })
        dialog.show()
    }

    /**
     * Copies the address fields into the request map, turning nulls into "". The callback is
     * empty, so progress continues through getBindAddressWithOrderState.
     */
    fun bindAddressWithOrder(orderUuid: String?, address: DeliveryAddress?) {
        val map = HashMap<String, Any>()
        map["lat"] = toNotNull(address?.lat)
        map["lon"] = toNotNull(address?.lon)
        map["addressDetail"] = toNotNull(address?.detailAddress)
        map["province"] = toNotNull(address?.province)
        map["provinceName"] = toNotNull(address?.provinceName)
        map["city"] = toNotNull(address?.city)
        map["cityName"] = toNotNull(address?.cityName)
        map["county"] = toNotNull(address?.county)
        map["countyName"] = toNotNull(address?.countyName)
        map["state"] = 0
        map["orderUuid"] = toNotNull(orderUuid)
        mPatientViewModel.bindAddressWithOrder(map) {}
    }

    /**
     * Lets nullable fields go into maps of non-null Any values: null gives "", and "abc" stays
     * "abc".
     */
    fun toNotNull(str: String?): String {
        return if (str == null) "" else str
    }

    fun sendMessage() {
        val map = HashMap<String, Any>()
        map["msgType"] = "TEXT"
        map["uuid"] = toNotNull(orderUuid)
        // The current time from TimeUtils comes first, so the message reads as the time followed
        // by the text.
        map["content"] = "${TimeUtils.getNowString()}已填写收货地址"
        mPatientViewModel.sendSystemMessage(map)
    }

    override fun createObserver() {
        mPatientViewModel.getGetAddressListState().observe(this, Observer {
            // Every entry whose uuid equals the passed uuid is marked selected, so duplicates
            // would all be marked.
            for (item in it) {
                if (item.uuid == uuid) item.isSelect = true
            }
            // The list is cached in UserManager before it is shown.
            UserManager.setAddressList(it)
            mDeliveryAddressAdapter.setList(it)
        })

        // Binding leads to the message, and the message leads to finish(). The page stays open
        // until both calls report back.
        mPatientViewModel.getBindAddressWithOrderState().observe(this) {
            sendMessage()
        }

        mPatientViewModel.getSendMessageLiveData().observe(this) {
            setResult(RESULT_OK)
            finish()
        }

        // After a delete, the list is fetched again rather than the row being removed locally.
        mPatientViewModel.getDeleteAddressState().observe(this) {
            ToastUtils.showShort("删除成功")
            getAddressList()
        }
    }
}
