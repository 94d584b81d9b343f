/*
 * Shows the home entry screen and decides what its video button does from the user's in-use
 * orders. The order list is fetched from UserManager when the view is built and again on every
 * resume, and each result goes to refreshContent. When an order exists, the first one is kept in
 * mOrderInUse and in UserManager.orderInUse, a banner is shown, and the button asks whether to
 * restart or continue. Restarting updates the order state and then opens patient creation;
 * continuing logs in to IM, loads the order's base info, and opens the IM group.
 */
package com.syrinex.app.patient.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.dialog.SimpleDialogListener
import com.syrinex.app.dialog.TitleWith2BtnDialog
import com.syrinex.app.ext.gone
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.ext.visible
import com.syrinex.app.network.ApiService
import com.syrinex.app.web.H5Activity
import com.syrinex.demo.viewmodel.state.MainViewModel
import com.syrinex.im.callback.IMLoginCallback
import com.syrinex.im.util.IMClient
import com.syrinex.jetpackmvvm.network.manager.NetState
import com.syrinex.lib.R
import com.syrinex.login.OrderInfo
import com.syrinex.login.UserManager

class HomeActivity : BaseActivity<MainViewModel>() {

    private var mobile: String? = null
    private var isFirst = true
    /**
     * The first order from the latest non-empty fetch, and null until one arrives. resetOrder and
     * goIM both read it, and goIM falls back to empty strings for its uuid and group id.
     */
    private var mOrderInUse: OrderInfo? = null

    override fun layoutId(): Int {
        return R.layout.activity_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mToolbar = findViewById<FrameLayout>(R.id.mTitleBar)
        mToolbar.initTitleBar("视频医生") {
            finish()
        }
        
        mobile = intent.getStringExtra("mobile")
        // The user-center URL is built from UserManager.userInfo at click time, so it uses
        // whatever user is loaded at that moment.
        findViewById<AppCompatTextView>(R.id.tv_profile).setOnClickListener {
            startActivity(Intent(this, H5Activity::class.java)
                .putExtra(
                    "url",
                    "${ApiService.SERVER_URL}saas/#/user/userCenter?userId=${UserManager.userInfo?.userId}" +
                            "&companyId=${UserManager.userInfo?.user?.companyId}" + "&phone=${UserManager.userInfo?.user?.phone}&sourceFrom=sdk"
                ))
        }
        UserManager.getOrderInUse(this) {
            refreshContent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on each resume lets the banner and button follow order changes made while
        // this screen was hidden.
        UserManager.getOrderInUse(this) {
            refreshContent(it)
        }
    }

    /**
     * Only element 0 is used. Each call sets new click listeners, so the buttons always act on the
     * latest fetched list.
     */
    private fun refreshContent(orderList: java.util.ArrayList<OrderInfo>) {
        if (orderList.size > 0) {
            findViewById<FrameLayout>(R.id.mOrderInUseLayout).visible()
            mOrderInUse = orderList[0]
            // Publishing the order on UserManager shares it with code outside this screen, not
            // just this activity.
            UserManager.orderInUse = mOrderInUse
            // The dialog title below reuses this text. A null forname is printed as the word null.
            var text = "${mOrderInUse?.gywz?.forname}问诊仍在进行中，"
            findViewById<TextView>(R.id.mOrderInUseText).text = text
            findViewById<FrameLayout>(R.id.mOrderInUseLayout).setOnClickListener {
                goIM()
            }

            findViewById<AppCompatTextView>(R.id.tv_video).setOnClickListener {
                val mDialog =
                    TitleWith2BtnDialog(this)
                mDialog.setMSimpleDialogListener(object : SimpleDialogListener() {
                    override fun provideTitle() = "$text \n 是否继续"
                    override fun provideLeftBtnText() = "重新问诊"
                    override fun provideRightBtnText() = "继续问诊"
                    override fun onLeftBtnClick() {
                        mDialog.dismiss()
                        //                       取消当前问诊，去创建就诊人
                        resetOrder()
                    }

                    override fun onRightBtnClick() {
                        mDialog.dismiss()
                        //                        进入IM
                        goIM()
                    }
                })
                mDialog.show()
            }
        } else {
            // Hiding the banner and binding tv_video again is needed here, because an earlier
            // non-empty fetch may have bound the dialog listener.
            findViewById<FrameLayout>(R.id.mOrderInUseLayout).gone()
            findViewById<AppCompatTextView>(R.id.tv_video).setOnClickListener {
                //                进入就诊人页面
                goCreatePatientCase()
            }
        }
    }

    private fun goCreatePatientCase() {
        startActivity(Intent(this, AddPatientActivity::class.java))
    }

    /**
     * Navigation happens only in the updateOrderState callback. So patient creation opens after
     * the order's state is sent as "300", not before.
     */
    fun resetOrder() {
        //                        为常见就诊人准备
        UserManager.updateOrderState(this, mOrderInUse?.id.toString(), "300") {
//                        流转到创建就诊人页面
            goCreatePatientCase()
        }
    }

    /**
     * The steps must run in this order: log in to IM, fetch base info by uuid, store it in
     * UserManager.orderBaseInfo, then open the IM activity. That way the stored info is set before
     * the chat screen starts. A login failure only shows its description in a toast.
     */
    fun goIM() {
//                        登录im
        IMClient.loginIM(this, UserManager.userInfo?.userId.toString(), object : IMLoginCallback {
            override fun loginSuccess() {
//                            获取订单基础信息
                UserManager.getOrderBaseInfo(
                    this@HomeActivity,
                    mOrderInUse?.uuid ?: ""
                ) {
//                                保存订单信息
                    UserManager.orderBaseInfo = it
                    IMClient.goImActivity(
                        mOrderInUse?.txGroupId ?: "",
                        mOrderInUse?.uuid
                    )
                }
            }

            override fun loginFail(code: Int, desc: String) {
                ToastUtils.showLong(desc)
            }

        })
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        netState.isSuccess
    }

}
