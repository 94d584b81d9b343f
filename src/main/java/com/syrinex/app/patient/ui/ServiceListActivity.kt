/*
 * Lists the user's cards and opens the IM home screen for the one tapped. initView reads login
 * details from the intent, hands them to ServiceListAdapter and loads the card list for the
 * current user id into it. Tapping a row's title passes those details plus that card's number to
 * IMClient.starHomeActivity.
 */
package com.syrinex.app.patient.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.util.StatusBarUtil
import com.syrinex.demo.viewmodel.state.MainViewModel
import com.syrinex.im.callback.IMLoginCallback
import com.syrinex.im.util.IMClient
import com.syrinex.lib.R
import com.syrinex.login.CardNumber
import com.syrinex.login.UserManager
import kotlinx.android.synthetic.main.activity_service_list.*

class ServiceListActivity : BaseActivity<MainViewModel>() {

    var phone: String? = null
    var openId: String? = null
    var companyId: String? = null
    var channel: String? = null

    private var serviceAdapter: ServiceListAdapter? = null

    override fun layoutId(): Int = R.layout.activity_service_list


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        phone = intent.getStringExtra("phone")
        openId = intent.getStringExtra("openId")
        companyId = intent.getStringExtra("companyId")
        channel = intent.getStringExtra("channel")
        serviceAdapter = ServiceListAdapter(this, ArrayList(), phone, openId, companyId, channel)
        rv_service.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_service.adapter = serviceAdapter
        // If userInfo is null, the safe call yields null and toString turns it into the string
        // "null", which is then sent as the user id.
        val userId = UserManager.userInfo?.userId.toString()
        UserManager.getCardList(this, userId) {
            serviceAdapter?.setList(it)
            serviceAdapter?.notifyDataSetChanged()
        }

    }

    // Holds the intent values so every row can pass them on; they are set once at construction.
    class ServiceListAdapter(
        var con: Context, data: ArrayList<CardNumber>,
        var phone: String?, var openId: String?, var companyId: String?, var channel: String?
    ) :
        BaseQuickAdapter<CardNumber, BaseViewHolder>(R.layout.layout_service_select_list_item, data) {
        override fun convert(helper: BaseViewHolder, item: CardNumber) {
            // Name and number are joined with no separator, e.g. name "Card" and number "123" show
            // as "Card123".
            helper.setText(R.id.tv_service_title, item.name + item.card.number)
            helper.getView<TextView>(R.id.tv_service_title).setOnClickListener {
                IMClient.starHomeActivity(
                    con,
                    phone,
                    openId,
                    companyId,
                    channel,
                    item.card.number
                )
            }
        }

    }

    // Both login outcomes reload the card list the same way as initView, so the list is refreshed
    // whether or not IM login succeeds.
    val callback = object : IMLoginCallback {
        override fun loginSuccess() {
            val userId = UserManager.userInfo?.userId.toString()
            UserManager.getCardList(this@ServiceListActivity, userId) {
                serviceAdapter?.setList(it)
                serviceAdapter?.notifyDataSetChanged()
            }
        }

        override fun loginFail(code: Int, desc: String) {
            val userId = UserManager.userInfo?.userId.toString()
            UserManager.getCardList(this@ServiceListActivity, userId) {
                serviceAdapter?.setList(it)
                serviceAdapter?.notifyDataSetChanged()
            }
        }

    }

}
