/*
 * Shows the payment confirmation screen. It gives BaseActivity its layout id and, in initView,
 * sets up the title bar and the submit button. In createObserver it observes a medicine-suggestion
 * request from its own activity-scoped view model and calls refreshContent on each result. Submit
 * opens OrderPaySuccessActivity without finishing this screen.
 */
package com.syrinex.order.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.lib.R
import com.syrinex.order.viewmodel.MedicineSuggestedViewModel

class ConfirmPayActivity : BaseActivity<MedicineSuggestedViewModel>() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val mMedicineSuggestedViewModel  : MedicineSuggestedViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_confirm_pay

    override fun createObserver() {
        mMedicineSuggestedViewModel.getMedicineSuggested("").observe(this, {
                refreshContent()
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        val mTitleBar = findViewById<FrameLayout>(R.id.mTitleBar)
        mTitleBar.initTitleBar("确认支付") {
            finish()
        }
        // 跳转到支付成功页
        findViewById<TextView>(R.id.mBtnSubmit).setOnClickListener {
            // This screen is not finished, so back from the success page returns here.
            startActivity(Intent(this,OrderPaySuccessActivity::class.java))
        }


    }

    fun refreshContent(){


    }

}
