/*
 * Shows a titled screen with two tabs, each tab's tag holding the router path of a list fragment,
 * and swaps that fragment into the container whenever a tab is selected. changeFragment first
 * hides every fragment recorded in fragments. It then either shows the fragment already registered
 * under that path or builds a new one through ARouterUtils and adds it with the path as its tag.
 * initView must create the pay-password view model before initListener observes its check result.
 * A pay-code click or an event-bus action can lead to the pay-code screen.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.google.android.material.tabs.TabLayout
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.ARouterUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.databinding.ActivityScoreCardListBinding
import com.telravex.module.user.net.response.UserScoreCardListResponse
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.viewmodel.PayPasswordViewModel
import com.telravex.module.user.viewmodel.ScoreCardListViewModel
import com.telravex.module.user.widget.PayPasswordSetConfirmDialog
import java.io.Serializable

@Route(path = "/user/ScoreCardListActivity")
class ScoreCardListActivity : BaseActionBarActivity<ScoreCardListViewModel, ActivityScoreCardListBinding>() {
    /**
     * Every fragment shown so far is kept here so hideFragment can hide all of them before the
     * next one is shown.
     */
    val fragments: MutableList<BaseFragment<*>> = ArrayList()
    private var passwordViewModel: PayPasswordViewModel? = null
    /**
     * Built on the first failed password check and reused for later ones.
     */
    var confirmPassword: PayPasswordSetConfirmDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_score_card_list
    var scoreCardInfo: UserScoreCardListResponse? = null

    companion object{
        const val RECORD_DETAIL_KEY = "RECORD_DETAIL_KEY"
    }

    override fun initView() {
        // The nullable cast means a missing extra leaves scoreCardInfo null instead of throwing.
        scoreCardInfo = intent.getSerializableExtra(RECORD_DETAIL_KEY) as UserScoreCardListResponse?

        setCenterText(getString(R.string.score_card_title))
        // This must run before initListener, which dereferences passwordViewModel with !!.
        passwordViewModel = ViewModelProvider(this).get(PayPasswordViewModel::class.java)
        val tabOne = binding.tabLayout.newTab().apply {
            text = getString(R.string.score_card_valid_title)
            // The tag is the router path, used both to build the fragment and as its
            // fragment-manager tag.
            tag = "/user/ScoreCardValidListFragment"
        }
        // 设置点击水波纹为透明
        tabOne.view.setBackgroundColor(resources.getColor(R.color.transparent))

        binding.tabLayout.addTab(tabOne)
        val tabTwo = binding.tabLayout.newTab().apply {
            text = getString(R.string.score_card_invalid_title)
            tag = "/user/ScoreCardInvalidListFragment"
        }
        // 设置点击水波纹为透明
        tabTwo.view.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.tabLayout.addTab(tabTwo)
        // Tab 0 is selected before the listener exists, so changeFragment is called directly on
        // the next line to show the first fragment.
        binding.tabLayout.getTabAt(0)?.select()
        changeFragment(binding.tabLayout.getTabAt(0)?.tag.toString())

        initListener()
    }

    fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeFragment(tab?.tag.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // A true result opens the pay-code screen and a false one shows the confirm dialog; a null
        // value does nothing.
        passwordViewModel!!.passwordCheckResult.observe(this) {
            it?.run {
                if (this) ARouter.getInstance().build("/user/PayCodeActivity").navigation()
                else {
                    if (confirmPassword == null) confirmPassword = PayPasswordSetConfirmDialog(this@ScoreCardListActivity)
                    confirmPassword?.show()
                }
            }
        }
    }

    fun setTotalAmount(amount : String){
        if (amount != null){
            binding.tvTotalAmount.text =  NumberUtils.format(amount.toDouble(),2)
        }else{
            binding.tvTotalAmount.text = "0.00"
        }
    }

    /**
     * key and value reach ARouterUtils.getFragment only when a new fragment is created; a fragment
     * found by tag keeps the arguments it already had.
     */
    fun changeFragment(url: String, key: String? = null, value: Serializable? = null) {
        hideFragment()
        val transaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag(url)
        if (fragment != null) {
            // A fragment found by tag but not yet in the list is added so that later switches hide
            // it too.
            if (fragment is BaseFragment<*> && fragment !in fragments) fragments.add(fragment)
            transaction.show(fragment)
        }
        else {
            // If the router returns no fragment, the hide already committed leaves every tracked
            // fragment hidden and nothing is shown.
            fragment = ARouterUtils.getFragment(url, key, value) ?: return
            fragments.add(fragment as BaseFragment<*>)
            transaction.add(R.id.flContainer, fragment, url)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.hide(fragment)
        }
        transaction.commit()
    }

    fun onViewClick(view: View) {
        when (view.id) {
            // The pay-code text and icon share one action: start the password check, then report
            // the click point.
            R.id.tvPayCode, R.id.ivPayCode -> {
                passwordViewModel?.passwordCheck(this)
                reportPoint(ReportPoint.APP_MINEPAGE_PAY_CODE)
            }
        }
    }

    override fun registerEventBus() = true
    override fun onEventBus(event: Event<*>?) {
        // Only this action is handled; any other action, or a null event, is ignored.
        when (event?.action) {
           "EVENT_UPDATE_PASSWORD_CALL_BACK" -> {
                ARouter.getInstance().build("/user/PayCodeActivity").navigation()
            }
        }
    }

    /**
     * 统计打点
     */
    private fun reportPoint(r: ReportPoint, incidental: MutableMap<String, String>? = null) {
        // The report point and any extra key-value data are wrapped in one agent before being
        // sent.
        val statisticsLabelAgent = StatisticsLabelAgent().setMode(r).setIncidental(incidental)
        ReportStatisticsApi.reportClickPoint(statisticsLabelAgent)
    }

    override fun onlyActivity(): Boolean = false
}
