/*
 * Shows a service guide: it reads login details from the launching intent, signs in through
 * UserManager with callback, and only on success asks PatientViewModel for services by the current
 * card number. The observer in createObserver then fills the title, intro text, intro list and
 * service list from the returned products, whose info and description fields hold JSON parsed with
 * Gson.
 */
package com.syrinex.app.patient.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.patient.ui.adapter.IntroAdapter
import com.syrinex.app.patient.ui.adapter.ServiceAdapter
import com.syrinex.app.patient.viewmodel.IntroEntiy
import com.syrinex.app.patient.viewmodel.PatientViewModel
import com.syrinex.app.patient.viewmodel.ServiceEntiy
import com.syrinex.im.callback.IMLoginCallback
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import kotlinx.android.synthetic.main.activity_service_guide.*

class ServiceGuideActivity : BaseActivity<PatientViewModel>() {

    // The service request and createObserver both use this instance, so the LiveData fed by
    // getService is the one being watched.
    private val mPatientViewModel: PatientViewModel by viewModels()


    private val introAdapter: IntroAdapter by lazy { IntroAdapter(ArrayList()) }
    private val serviceAdapter: ServiceAdapter by lazy { ServiceAdapter(ArrayList()) }

    // Intent extras kept for the login call and the home button; a missing extra stays null here
    // and is sent to login as an empty string.
    private var mobile: String? = null
    private var openId: String? = null
    private var companyId: String? = null
    private var channel: String? = null
    override fun layoutId(): Int {
        return R.layout.activity_service_guide
    }


    override fun initView(savedInstanceState: Bundle?) {
        mobile = intent.getStringExtra("mobile")
        openId = intent.getStringExtra("openId")
        companyId = intent.getStringExtra("companyId")
        channel = intent.getStringExtra("channel")
        UserManager.loginBizAndLoginIM(
            this,
            mobile ?: "",
            openId ?: "",
            companyId ?: "",
            channel ?: "",
            callback
        )
        rv_intro.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_intro.adapter = introAdapter
        rv_service.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_service.adapter = serviceAdapter
        tv_home.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // Only the mobile number is passed on; openId, companyId and channel are not.
            intent.putExtra("mobile", mobile)
            startActivity(intent)
        }
    }


    override fun createObserver() {
        mPatientViewModel.serviceLiveData.observe(this, Observer {
            // the product of type "571" supplies the title and the intro
            var index1 = 0
            // The loop does not stop at a match, so the last product of type 571 wins; with no
            // match index1 stays 0 and the first product is used, e.g. types [a, 571, 571] give
            // index 2.
            it.products?.forEachIndexed { index, entity ->
                if (entity.type == "571") {
                    tvTitle.text = entity.name
                    index1 = index
                }

            }

            val type = object : TypeToken<IntroEntiy>() {}.type
            val json = it.products?.getOrNull(index1)?.info
            // Gson returns null for a null JSON string, so a missing product or info field leaves
            // the intro views unchanged.
            val entiy = Gson().fromJson<IntroEntiy>(json, type)
            if (entiy != null) {
                tvContent.text = entiy.content
                introAdapter.setList(entiy.introduce)
            }
            it.products?.getOrNull(index1)?.name?.let { it1 ->
                mTitleBar.initTitleBar(it1) {
                    finish()
                }
            }

            // the service list always comes from the first product
            val type1 = object : TypeToken<ServiceEntiy>() {}.type
            val json1 = it.products?.getOrNull(0)?.description
            val entiy1 = Gson().fromJson<ServiceEntiy>(json1, type1)
            if (entiy1 != null) serviceAdapter.setList(entiy1.services)
        })
    }

    val callback = object : IMLoginCallback {
        override fun loginSuccess() {
            // Without card info the request is made with an empty card number.
            mPatientViewModel.getService(UserManager.cardInfo?.card?.number ?: "")
        }

        override fun loginFail(code: Int, desc: String) {
            ToastUtils.showShort(desc)
        }
    }

}
