/*
 * Shows the screen after a successful payment. It gives BaseActivity its layout and, in initView,
 * sets up the title bar and buttons. In createObserver it calls refreshContent whenever the
 * observed medicine-suggestion request from its activity-scoped view model emits.
 */
package com.syrinex.order.ui

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.lib.R
import com.syrinex.order.viewmodel.MedicineSuggestedViewModel

class OrderPaySuccessActivity : BaseActivity<MedicineSuggestedViewModel>() {
    /**
     * Created lazily by viewModels() and scoped to this activity, separate from the instance in
     * ConfirmPayActivity.
     */
    private val mMedicineSuggestedViewModel  : MedicineSuggestedViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_order_pay_success

    override fun createObserver() {
        mMedicineSuggestedViewModel.getMedicineSuggested("").observe(this, {
            refreshContent()
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        val mTitleBar = findViewById<FrameLayout>(R.id.mTitleBar)
        // The title bar's back action finishes only this activity, returning to the confirm screen
        // below it.
        mTitleBar.initTitleBar("支付成功") {
            finish()
        }
        // 查看订单
        findViewById<TextView>(R.id.mBtnGoOrderDetail).setOnClickListener {
        }
        // 返回
        findViewById<TextView>(R.id.mBtnBack).setOnClickListener {

        }

    }

    fun refreshContent(){


    }

}
