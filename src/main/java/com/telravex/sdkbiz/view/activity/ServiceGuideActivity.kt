/*
 * Opens a service guide screen. It reads a ChatRequestParam from the launching intent and passes
 * it to BusinessFlown.bizLogin. On a non-null login result it asks the view model for services by
 * card number; on a null result it shows a toast and finishes. The view model's serviceLiveData
 * then fills the title, the intro text and two vertical lists. One list comes from a product's
 * JSON info and the other from the first product's JSON description. A home button opens
 * FetchOrderServiceStation with the login mobile number.
 */
package com.telravex.sdkbiz.view.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.ActivityServiceGuideBinding
import com.telravex.sdkbiz.net.request.ChatRequestParam
import com.telravex.sdkbiz.net.response.IntroEntiy
import com.telravex.sdkbiz.net.response.ServiceEntiy
import com.telravex.sdkbiz.view.adapter.IntroAdapter
import com.telravex.sdkbiz.view.adapter.ServiceAdapter
import com.telravex.sdkbiz.view.viewmodel.ServiceGuideViewModel

class ServiceGuideActivity: BaseActionBarActivity<ServiceGuideViewModel, ActivityServiceGuideBinding>(){

    companion object {
        const val LOGIN_PARAM = "LOGIN_PARAM"
    }
    /**
     * Stays null when the intent has no LOGIN_PARAM extra; then no login or service request is
     * made, and the home button passes a null mobile.
     */
    private var loginUserParam: ChatRequestParam? = null

    /**
     * Both adapters start empty, and the observer later replaces their contents through setList.
     */
    private val introAdapter: IntroAdapter by lazy {
        IntroAdapter(
            ArrayList()
        )
    }
    private val serviceAdapter: ServiceAdapter by lazy {
        ServiceAdapter(
            ArrayList()
        )
    }

    override fun getLayoutId() = R.layout.activity_service_guide

    override fun initView() {
        viewModel.clear()

        // apply returns the param itself, so loginUserParam is set at once while the login
        // callback is still pending; the callback reads cardNumber from the same object.
        loginUserParam = intent.getParcelableExtra<ChatRequestParam>(LOGIN_PARAM)?.apply {
            BusinessFlown.bizLogin(this@ServiceGuideActivity, this) {
                if (it == null) {
                    ToastUtils.showLong("登录失败")
                    finish()
                } else {
                    viewModel.getService(this@ServiceGuideActivity, this.cardNumber)
                }
            }
        }
        binding.rvIntro.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvIntro.adapter = introAdapter

        binding.rvService.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvService.adapter = serviceAdapter
        // LiveData hands its current value to a new active observer, so a service result is not
        // lost if it arrives before this registration.
        initListener()
    }

    private fun initListener() {
        binding.tvHome.setOnClickListener {
            val intent = Intent(this@ServiceGuideActivity, FetchOrderServiceStation::class.java)
            intent.putExtra("key_mobile", loginUserParam?.mobile)
            startActivity(intent)
        }

        viewModel.serviceLiveData.observe(this) {
            // A null result or an empty product list leaves the screen as it was.
            if (it != null && it.products.isNotEmpty()){
                // the last product of type "571" supplies the title and the intro
                var signIndex = 0
                // Example: types ["100","571","571"] give the title from index 2 and signIndex 2;
                // with no match, signIndex stays 0 and the title is not set.
                it.products.forEachIndexed { index, productEntiy ->
                    if (productEntiy.type == "571"){
                        binding.tvTitle.text = productEntiy.name
                        signIndex = index
                    }
                }
                // Gson returns null for a null info string, so the content text and intro list are
                // then cleared with null.
                val introEntiy: IntroEntiy? = Gson().fromJson<IntroEntiy>(it.products[signIndex].info, object: TypeToken<IntroEntiy>() {}.type)
                binding.tvContent.text = introEntiy?.content
                introAdapter.setList(introEntiy?.introduce)

                it.products[signIndex].name?.let { name -> setCenterText(name) }
                // The service list always comes from products[0], whatever signIndex is.
                val serviceIntro: ServiceEntiy? = Gson().fromJson<ServiceEntiy>(it.products[0].description, object: TypeToken<ServiceEntiy>() {}.type)
                serviceAdapter.setList(serviceIntro?.services)
            }
        }
    }
}
