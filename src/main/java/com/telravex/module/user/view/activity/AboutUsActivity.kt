/*
 * Shows the about-us page using the layout from getLayoutId. initView puts the title in the action
 * bar centre and writes the version name, with a leading v, into tvVersion.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.Utils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityAboutUsBinding
import com.telravex.module.user.viewmodel.EmptyFragmentModel

/**
 * 关于我们：应用图标、名称和版本
 */
@Route(path = "/user/AboutUsActivity")
class AboutUsActivity : BaseActionBarActivity<EmptyFragmentModel, ActivityAboutUsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        setCenterText(getString(R.string.setting_about_us))
        binding.tvVersion.text = "v" + Utils.getVersionName()
    }
}
