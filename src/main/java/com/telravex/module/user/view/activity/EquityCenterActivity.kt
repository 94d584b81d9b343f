/*
 * Hosts two tabs whose tags are router paths, showing one fragment at a time in flContainer. A
 * fragment is built through ARouterUtils the first time its tag is needed, then kept and switched
 * by hide/show rather than replaced. The fragments list holds every fragment that must be hidden
 * before another is shown. initView adds the tabs, shows the tab chosen by the intent extra, and
 * only then registers the selection listener.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.utils.ARouterUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityEquityCenterBinding
import com.telravex.module.user.viewmodel.EquityCenterViewModel

import java.io.Serializable

/**
 * 服务权益中心
 */
@Route(path = "/user/EquityCenterActivity")
class EquityCenterActivity : BaseActionBarActivity<EquityCenterViewModel, ActivityEquityCenterBinding>() {
    /**
     * Fragments found again by tag, e.g. after recreation, are also added here so the next switch
     * hides them.
     */
    val fragments = mutableListOf<BaseFragment<*>>()

    override fun getLayoutId(): Int {
        return R.layout.activity_equity_center
    }

    override fun initView() {
        setCenterText(getString(R.string.equity_center_title))
        val tab = binding.tabLayout.newTab().setText(getString(R.string.equity_company_exclusive)).setTag("/user/equity/EquityCompanyExclusiveFragment")
        tab.view.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.tabLayout.addTab(tab)
        val myTab = binding.tabLayout.newTab().setText(getString(R.string.equity_mine)).setTag("/user/equity/EquityMineFragment")
        myTab.view.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.tabLayout.addTab(myTab)
        // A missing extra gives 0 and opens the first tab; any other value, such as 5, opens the
        // second.
        when(intent.getIntExtra("EQUITY_SELECT_TAB_KEY",0)){
            0 -> {
                binding.tabLayout.getTabAt(0)?.select()
                changeFragment(binding.tabLayout.getTabAt(0)?.tag.toString())
            }
            else -> {
                binding.tabLayout.getTabAt(1)?.select()
                changeFragment(binding.tabLayout.getTabAt(1)?.tag.toString())
            }
        }
        // The listener is attached after the initial select(), so that selection does not run
        // changeFragment a second time.
        initListener()
    }

    private fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeFragment(tab?.tag.toString())
            }

        })
    }

    fun changeFragment(tag: String, key: String? = null, value: Serializable? = null) {
        hideFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        val showFragment: Fragment?
        if (fragment != null) {
            showFragment = fragment
            // An existing fragment is shown again, keeping its state; key and value are used only
            // when a new fragment is created.
            if (fragment is BaseFragment<*> && !fragments.contains(fragment)) fragments.add(fragment)
            fragmentTransaction.show(showFragment)
        } else {
            // If the router returns null, the method returns with every fragment already hidden,
            // leaving the container empty.
            showFragment = ARouterUtils.getFragment(tag, key, value) ?: return
            fragments.add(showFragment as BaseFragment<*>)
            fragmentTransaction.add(R.id.flContainer, showFragment, tag)
        }
        // Does not throw if the activity state is already saved, though the switch may then be
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Commits its own transaction, ahead of the one in changeFragment that shows or adds the
     * chosen fragment.
     */
    private fun hideFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragments.forEach { fragmentTransaction.hide(it) }
        fragmentTransaction.commit()
    }

    override fun onlyActivity(): Boolean {
        return false
    }
}
