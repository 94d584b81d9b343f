/*
 * Builds the signed-in user's profile page, showing cached user data first and then updating it
 * from live view-model results. initView fills the header from UserRepository, wires every tap to
 * onViewClick and starts three requests (health status, score, company list), each answered
 * through a LiveData observer that redraws part of the page. onViewClick sends tourists to login,
 * drops fast repeat taps, and then either navigates with ARouter or starts a view-model call whose
 * observer finishes the work. Switching company chains two bottom dialogs (company, then channel)
 * into changeCompany, which returns a new token, then fresh user info, then a restart of the main
 * screen. A pager of prompt pages, kept in viewList, is rebuilt on each nonzero user status.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.profile.ProfileManager
import com.telravex.common.widget.dialog.BottomChooseItemDialog
import com.telravex.common.widget.dialog.OnButtonClickListener
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.FragmentUserBinding
import com.telravex.module.user.net.response.CompanyChannel
import com.telravex.module.user.net.response.CompanyResponse
import com.telravex.module.user.net.response.TabBarConfigResponse
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import com.telravex.module.user.viewmodel.FamilyMemberViewModel
import com.telravex.module.user.viewmodel.PayPasswordViewModel
import com.telravex.module.user.viewmodel.UserViewModel
import com.telravex.module.user.widget.GlideCircleBorderTransform
import com.telravex.module.user.widget.PayPasswordSetConfirmDialog
import java.util.Objects

@Route(path = "/user/UserFragment")
class UserFragment : BaseMvvmFragment<UserViewModel, FragmentUserBinding>() {
    /**
     * Pages for the prompt pager. The same list object is handed to each MyPagerAdapter, and it is
     * cleared and refilled on every nonzero userStatus.
     */
    private val viewList: MutableList<View> = ArrayList()

    /**
     * Created on the first failed pay-password check and reused after that.
     */
    var confirmPassword: PayPasswordSetConfirmDialog? = null
    /**
     * Built on the first location prompt only. Its button callback dismisses it through this
     * field.
     */
    private var permissionDialog: PermissionTipDialog? = null
    /**
     * Re-inflated on each status -1 update and holds the current auth prompt page.
     */
    private var authView  /*实名认证提示*/: View? = null
    private var completionView  /*健康档案提示*/: View? = null

    /**
     * The company and channel dialogs each check the other's showing state to decide when to reset
     * the expand arrow.
     */
    private var chooseCompanyDialog: BottomChooseItemDialog<CompanyResponse>? = null
    private var chooseCompanyChannelDialog: BottomChooseItemDialog<CompanyChannel>? = null
    /**
     * Set in initView before initListener runs, so its observer is registered through a non-null
     * value.
     */
    private var passwordViewModel: PayPasswordViewModel? = null
    /**
     * Replaced by a new instance on every nonzero userStatus.
     */
    private var pagerAdapter: MyPagerAdapter? = null
    /**
     * Key handed to the base fragment for page-visit reporting. isReportTimeOnPageEvent below
     * returns true to match it.
     */
    override fun setReportTimeOnPageData(): Any? {
        return ReportPointV2.HOME_PAGE_USER_VISIT
    }

    /**
     * Creates the dialog once, then re-inits it with the current list on every call. The lambda
     * given to init switches the arrow back to the expand icon unless the channel dialog exists
     * and is showing. This keeps the collapsed arrow while the second step is open. Showing the
     * dialog is left to the caller.
     */
    private fun showChooseCompanyDialog(companyList: List<CompanyResponse>) {
        if (chooseCompanyDialog == null) {
            chooseCompanyDialog = BottomChooseItemDialog(context)
        }
        chooseCompanyDialog?.init(companyList) {
            if (!Objects.isNull(chooseCompanyChannelDialog) && !chooseCompanyChannelDialog!!.isShowing()) {
                binding.ivExpandCollapse
                    .setImageDrawable(resources.getDrawable(R.mipmap.iv_company_expand))
            } else if (Objects.isNull(chooseCompanyChannelDialog)) {
                binding.ivExpandCollapse
                    .setImageDrawable(resources.getDrawable(R.mipmap.iv_company_expand))
            }
        }
        chooseCompanyDialog?.setTitle(getString(R.string.choose_company))
    }


    /**
     * Mirror of showChooseCompanyDialog for channels. Its lambda restores the expand icon unless
     * the company dialog exists and is showing.
     */
    private fun showChooseCompanyChannelDialog(channelList: List<CompanyChannel>) {
        if (chooseCompanyChannelDialog == null) {
            chooseCompanyChannelDialog = BottomChooseItemDialog(context)
        }
        chooseCompanyChannelDialog?.init(channelList) {
            if (!Objects.isNull(chooseCompanyDialog) && !chooseCompanyDialog!!.isShowing()) {
                binding.ivExpandCollapse
                    .setImageDrawable(resources.getDrawable(R.mipmap.iv_company_expand))
            } else if (Objects.isNull(chooseCompanyDialog)) {
                binding.ivExpandCollapse
                    .setImageDrawable(resources.getDrawable(R.mipmap.iv_company_expand))
            }
        }
        chooseCompanyChannelDialog?.setTitle(getString(R.string.choose_channel))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }


    /**
     * Refreshes without a loading indicator, and only while the base-class flag mVisible is set.
     * initView has already made the first request with loading shown.
     */
    override fun onResume() {
        super.onResume()
        if (mVisible) {
            initData(false)
        }

    }

    /**
     * Covers show and hide inside a container. When the fragment becomes visible again, the data
     * is reloaded quietly.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            initData(false)
        }
    }


    /**
     * The order matters. The password view model must exist before initListener observes it, and
     * cached info is drawn before the network requests start with loading shown.
     */
    override fun initView() {
        passwordViewModel = ViewModelProvider(this)[PayPasswordViewModel::class.java]
        fillInfoUseLocal()
        initListener()
        initData()

    }


    /**
     * Every clickable view funnels into onViewClick. The observers below use this fragment as
     * their lifecycle owner.
     */
    private fun initListener() {
        binding.tvTourist.setOnClickListener { view -> onViewClick(view) }
        binding.llScore.setOnClickListener { view -> onViewClick(view) }
        binding.clHeader.setOnClickListener { view -> onViewClick(view) }
        binding.ivExpandCollapse.setOnClickListener { view -> onViewClick(view) }
        binding.tvCompanyName.setOnClickListener { view -> onViewClick(view) }
        binding.ivClaims.setOnClickListener { view -> onViewClick(view) }
        binding.tvClaims.setOnClickListener { view -> onViewClick(view) }
        binding.ivEquityCenter.setOnClickListener { view -> onViewClick(view) }
        binding.tvEquityCenter.setOnClickListener { view -> onViewClick(view) }
        binding.ivShoppingCart.setOnClickListener { view -> onViewClick(view) }
        binding.tvShoppingCard.setOnClickListener { view -> onViewClick(view) }
        binding.ivPayCode.setOnClickListener { view -> onViewClick(view) }
        binding.tvPayCode.setOnClickListener { view -> onViewClick(view) }
        binding.rlHealthFile.setOnClickListener { view -> onViewClick(view) }
        binding.rlFamilyMember.setOnClickListener { view -> onViewClick(view) }
        binding.rlOrders.setOnClickListener { view -> onViewClick(view) }
        binding.rlServiceRecord.setOnClickListener { view -> onViewClick(view) }
        binding.rlServiceOrder.setOnClickListener { view -> onViewClick(view) }
        binding.rlEquityActive.setOnClickListener { view -> onViewClick(view) }
        binding.rlAddressManage.setOnClickListener { view -> onViewClick(view) }
        binding.rlCollect.setOnClickListener { view -> onViewClick(view) }
        binding.rlSettings.setOnClickListener { view -> onViewClick(view) }
        // 0 hides the prompt area. Any other value clears viewList and rebuilds the pager. For
        // example, -1 gives two pages (auth, then completion) with tabs linked, and -100 gives
        // only the completion page with tabs hidden. Any other nonzero value leaves the list
        // empty, so the new adapter has no pages.
        viewModel.userStatus.observe(this){
            integer ->
            if (ValidUtils.isValid(integer)){
                if (integer != 0) {
                    viewList.clear()
                    when(integer){
                        -100 -> { /**健康信息未完善*/
                            binding.clAuthAndCompletion.visibility = View.VISIBLE
                            completionView = LayoutInflater.from(activity).inflate(
                                R.layout.view_health_file_completion,
                                null
                            )
                            viewList.add(completionView!!)
                            completionView?.findViewById<TextView>(R.id.tvCompletion)?.apply {
                                setOnClickListener { view -> onViewClick(view) }
                            }
                            binding.tabLayout.visibility = View.GONE
                            // Clears tabs that may remain from an earlier -1 setup.
                            binding.tabLayout.removeAllTabs()
                        }


                        -1 -> { /**实名未认证*/
                            binding.clAuthAndCompletion.visibility = View.VISIBLE
                            authView =
                                LayoutInflater.from(activity).inflate(R.layout.view_real_name_auth, null)
                            completionView = LayoutInflater.from(activity).inflate(
                                R.layout.view_health_file_completion,
                                null
                            )
                            viewList.add(authView!!)
                            viewList.add(completionView!!)
                            authView?.findViewById<TextView>(R.id.tvAuth)?.apply {
                                setOnClickListener { view -> onViewClick(view) }
                            }
                            completionView?.findViewById<TextView>(R.id.tvCompletion)?.apply {
                                setOnClickListener { view -> onViewClick(view) }
                            }
                            binding.tabLayout.visibility = View.VISIBLE
                            // The tabs are linked before the adapter is set on the next lines.
                            // TabLayout follows adapter changes on a linked ViewPager, so the new
                            // pages still produce tabs.
                            binding.tabLayout.setupWithViewPager(binding.viewPager)
                        }
                    }
                    // A fresh adapter is installed so the pager drops the previous status's pages.
                    // currentItem 0 returns to the first prompt.
                    pagerAdapter = MyPagerAdapter(viewList)
                    binding.viewPager.adapter = pagerAdapter
                    binding.viewPager.currentItem = 0
                } else { /**认证 ，健康信息完善*/
                    binding.clAuthAndCompletion.visibility = View.GONE
                }
            }
        }
        viewModel.scoreDetailInfo.observe(this){
            if (ValidUtils.isValid(it)) {
                // Shows totalAmount with two fraction digits, so 12.5 appears as 12.50.
                binding.tvUplusScore.text = NumberUtils.format(it.totalAmount.toDouble(), 2)
            }
        }

        // Only values starting with "http" (which includes https) open in BrowserActivity.
        // Anything else is ignored without a message.
        viewModel.serviceUrl.observe(this){
            if (!TextUtils.isEmpty(it)) {
                if (it.startsWith("http")) {
                    ARouter.getInstance()
                        .build("/user/BrowserActivity").withString("url", it).navigation()
                }
            }
        }

        // Same handling as serviceUrl, for the service-order link requested from rlServiceOrder.
        viewModel.serviceOrderUrl.observe(this){
            if (!TextUtils.isEmpty(it)) {
                if (it.startsWith("http")) {
                    ARouter.getInstance()
                        .build("/user/BrowserActivity").withString("url", it).navigation()
                }
            }
        }

        // Caches welcomeImg, or an empty string when it is null. After a company switch, the task
        // is cleared and the main screen restarts. Otherwise only the header is redrawn from
        // UserRepository.
        viewModel.userInfoResponse.observe(this){
            if (ValidUtils.isValid(it)) {
                // 缓存欢迎页图片地址
                SPUtils.getInstance().put("WELCOME_IMG_URL_KEY", it?.welcomeImg ?: "")
                if(viewModel.isChangeCompany) {
                    // 如果是用于切换企业的请求 成功后则跳转mainactivity 反之切换登录的不用跳
                    ARouter.getInstance().build("/main/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                } else {
                    // 更新
                    fillInfoUseLocal()
                }
            }
        }

        // The arrow is shown and the name is tappable when there is more than one company, or one
        // company with more than one channel. For example, one company with 2 channels counts, but
        // one with 1 does not. An empty or null list changes nothing.
        viewModel.companyListLiveData.observe(this){
            companyList->
            if (CollectionUtils.isNotEmpty(companyList)) {
                if (companyList!!.size > 1) {
                    binding.ivExpandCollapse.visibility = View.VISIBLE
                    binding.tvCompanyName.isEnabled = true
                } else if (companyList!!.size == 1 && companyList!![0].channels.size > 1) {
                    binding.ivExpandCollapse.visibility = View.VISIBLE
                    binding.tvCompanyName.isEnabled = true
                } else {
                    binding.ivExpandCollapse.visibility = View.GONE
                    binding.tvCompanyName.isEnabled = false
                }
            }
        }

        // The steps run in order: clear the cache, write the new token with a synchronous commit
        // (third argument true), then request user info. The reply then arrives in the
        // userInfoResponse observer.
        viewModel.changeCompanyLiveData.observe(this){
            token ->
            if (!TextUtils.isEmpty(token)) {
                //1.切换公司 清理缓存
                UplusUtils.clearCache(false)
                //2.存储新token
                SPUtils.getInstance().put("user_token_key", token, true)
                //3.刷新用户信息
                viewModel.getUserInfoById()
            }
        }

        // true opens the pay-code screen. false shows the confirm dialog, which is created only on
        // first use.
        passwordViewModel?.passwordCheckResult?.observe(this){
            when(it) {
                true -> ARouter.getInstance().build("/user/PayCodeActivity").navigation()
                false -> {
                    if (Objects.isNull(confirmPassword)) {
                        confirmPassword = PayPasswordSetConfirmDialog(requireActivity())
                    }
                    confirmPassword?.show()
                }
            }
        }
    }


    /**
     * Tourists skip all requests. Nothing is requested while the fragment has no activity. The
     * company list is looked up by the phone number cached in UserRepository.
     */
    private fun initData(isShowLoading: Boolean = true) {
        if(UplusUtils.isTourist()){
            return
        }
        activity?.let {
            viewModel
                .apply {
                    // 检查用户健康信息
                    checkUserHealthInfo(it,isShowLoading)
                    // 积分查询
                    getUserScoreInfo(it,isShowLoading)
                    // 获取公司列表 1.更新切换企业的按钮 2. 更新 公司列表信息
                    companyList(it,UserRepository.i().getUserInfo().phone,isShowLoading)
                }
        }
    }

    /**
     * A tourist sees only the tourist label. Otherwise the name shows only when authId is valid,
     * and a default name is used when it is not. The avatar drawable depends on whether sex equals
     * 0 and is drawn circular with a 6f white border. An empty jobTitle hides the title line.
     */
    private fun fillInfoUseLocal() {
        if(UplusUtils.isTourist()){// 游客
            binding.tvTourist.visibility = View.VISIBLE
            return
        }
        binding.tvTourist.visibility = View.GONE
        // 本地缓存用户信息
        if (ValidUtils.isValid(UserRepository.i().getUserInfo())) {
            binding.tvCompanyName.text = UserRepository.i().getUserInfo().companyName
            // 是否认证
            if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                binding.tvName.text = getString(R.string.default_user_name)
                binding.ivCompanyAuth.visibility = View.GONE
            } else {
                binding.tvName.text = UserRepository.i().getUserInfo().name
                binding.ivCompanyAuth.visibility = View.VISIBLE
            }
            activity?.let {
                Glide.with(it).asBitmap()
                    .load(
                        if (UserRepository.i().getUserInfo().sex == 0
                        ) R.mipmap.family_member_head_myself else R.mipmap.family_member_head_spouse
                    ).transform(
                        GlideCircleBorderTransform(
                            6f,
                            resources.getColor(R.color.white)
                        )
                    )
                    .into(binding.ivHead)
            }
            if (TextUtils.isEmpty(UserRepository.i().getUserInfo().jobTitle)) {
                binding.tvTitle.text = ""
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.text = UserRepository.i().getUserInfo().jobTitle
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tourist check runs before the debounce, so every tap from a tourist opens login with
     * IS_CLOSE true. The method is public because the inflated prompt views also call it.
     */
    fun onViewClick(view: View) {
        if (UplusUtils.isTourist()) {
            ARouter.getInstance()
                .build("/user/LoginActivity")
                .withBoolean(LoginActivity.IS_CLOSE, true)
                .navigation()
            return
        }
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return
        }
        when (view.id) {
            R.id.clHeader -> {
                //跳转到用户信息界面
                ARouter.getInstance()
                    .build("/user/UserInformationActivity").navigation()
                reportPointV2(ReportPointV2.MINE_INFORMATION)
            }

            // Companies with blank names are filtered out, and an invalid result ends the tap.
            // Choosing a company filters its channels by name and opens the channel dialog.
            // Choosing a channel calls changeCompany with its channelCode and companyId. Listeners
            // are re-set on every tap, and any Throwable is only printed.
            R.id.ivExpandCollapse, R.id.tvCompanyName -> try {
                val companyList = viewModel.companyListLiveData.value
                    ?.filter { !StringUtils.isEmpty(it.companyName) }
                if (!ValidUtils.isValid(companyList)) return
                companyList?.let { showChooseCompanyDialog(it) }
                chooseCompanyDialog?.setListener { company: CompanyResponse?, position: Int ->
                    val channelList =
                        company?.channels?.filter { !StringUtils.isEmpty(it.channelName) }
                    if (!ValidUtils.isValid(channelList)) return@setListener
                    channelList?.let { showChooseCompanyChannelDialog(it) }
                    chooseCompanyChannelDialog?.show()
                    chooseCompanyChannelDialog?.setListener { channel: CompanyChannel?, index: Int ->
                        channel?.let {
                            viewModel.changeCompany(
                                requireActivity(),
                                it.channelCode, it.companyId
                            )
                        }
                    }
                }
                chooseCompanyDialog?.show()
                binding.ivExpandCollapse
                    .setImageDrawable(resources.getDrawable(R.mipmap.iv_company_collapse))
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Opens the claims screen and reports MINE_CLAIMS.
            R.id.ivClaims, R.id.tvClaims -> {
                ARouter.getInstance().build("/user/ClaimsActivity").navigation()
                reportPointV2(ReportPointV2.MINE_CLAIMS)
            }

            R.id.ivEquityCenter, R.id.tvEquityCenter -> {
                ARouter.getInstance().build("/user/EquityCenterActivity").navigation()
                reportPointV2(ReportPointV2.MINE_RIGHTS)
            }

            // Builds the mall cart URL from sdkVideoServiceUrl plus the cached user's id, name and
            // phone. templateId stays an empty string when UserRepository has no mall tab config.
            R.id.ivShoppingCart, R.id.tvShoppingCard -> {
                var templateId: String? = ""
                val tabBarConfigResponse: TabBarConfigResponse? =
                    UserRepository.i().mallTabConfig
                if (tabBarConfigResponse != null) {
                    templateId = tabBarConfigResponse.templateId
                }
                val userInfo: UserInfoResponse = UserRepository.i().getUserInfo()
                ARouter.getInstance().build("/user/BrowserActivity").withString(
                    "url",
                    ProfileManager.profile().sdkVideoServiceUrl + "saasmall/#/drugMall/shoppingCardList?channel=appMall&ecsid=" + userInfo.id + "&name=" + userInfo.name + "&phone=" + userInfo.phone + "&isApp=1&templateId=" + templateId
                ).navigation()
                reportPointV2(ReportPointV2.MINE_SHOPPING_CART)
            }

            // Opens the family-member editor in ADD mode with ADD_SELF set to true. This is the
            // same target rlFamilyMember uses for a user without authId.
            R.id.tvAuth -> {
                ARouter.getInstance()
                    .build("/user/FamilyMemberEditActivity")
                    .withSerializable(
                        "EDIT_TYPE",
                        FamilyMemberViewModel.EditType.ADD
                    )
                    .withSerializable(
                        "ADD_SELF",
                        true
                    )
                    .navigation()
                reportPointV2(ReportPointV2.MINE_GO_AUTH)
            }

            R.id.tvCompletion -> {
                ARouter.getInstance()
                    .build("/user/HealthFileActivity")
                    .navigation()
                reportPointV2(ReportPointV2.MINE_GO_COMPLETE)
            }

            // Only starts the check. The passwordCheckResult observer decides between the pay-code
            // screen and the confirm dialog.
            R.id.tvPayCode, R.id.ivPayCode -> {
                passwordViewModel?.passwordCheck(requireActivity())
                reportPointV2(ReportPointV2.MINE_PAY_CODE)
            }

            R.id.rlHealthFile -> {
                ARouter.getInstance()
                    .build("/user/HealthFileActivity")
                    .navigation()
                reportPointV2(ReportPointV2.MINE_HEALTH_RECORDS)
            }

            // Does nothing when the cached user info is invalid. Without an authId the user goes
            // to add themselves; with one, to member management. The report is sent in both cases.
            R.id.rlFamilyMember -> {
                // 家庭成员管理
                if (ValidUtils.isValid(UserRepository.i().getUserInfo())) {
                    // 未认证
                    if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                        ARouter.getInstance()
                            .build("/user/FamilyMemberEditActivity")
                            .withSerializable(
                                "EDIT_TYPE",
                                FamilyMemberViewModel.EditType.ADD
                            )
                            .withSerializable(
                                "ADD_SELF",
                                true
                            )
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/user/FamilyMemberManageActivity").navigation()
                    }
                    reportPointV2(ReportPointV2.MINE_FAMILY_MEMBER)
                }
            }

            // This branch and the next three need a valid authId. Without one they show a toast
            // and return from onViewClick.
            R.id.rlOrders -> {
                if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                    ToastUtils.showLong(getString(R.string.please_auth_first))
                    return
                }
                ARouter.getInstance().build("/user/OrderListActivity").navigation()
                reportPointV2(ReportPointV2.MINE_PURCHASED_ORDER)
            }

            R.id.rlServiceRecord -> {
                if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                    ToastUtils.showLong(getString(R.string.please_auth_first))
                    return
                }
                // The reply arrives in the serviceUrl observer, which opens the browser.
                activity?.let { viewModel.getServiceUrl(it) }
                reportPointV2(ReportPointV2.MINE_SERVICE_RECORD)
            }
            R.id.rlServiceOrder -> {
                if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                    ToastUtils.showLong(getString(R.string.please_auth_first))
                    return
                }
                activity?.let { viewModel.getServiceOrderUrl(it) }
                reportPointV2(ReportPointV2.MINE_SERVICE_ORDER)
            }

            R.id.rlEquityActive -> {//权益激活
                ARouter.getInstance()
                    .build("/user/EquityActiveActivity").navigation()
                reportPointV2(ReportPointV2.MINE_ACTIVE_RIGHTS)
            }

            R.id.rlAddressManage -> {
                if (!ValidUtils.isValid(UserRepository.i().getUserInfo().authId)) {
                    ToastUtils.showLong(getString(R.string.please_auth_first))
                    return
                }

                // If location permission is already held, or the saved flag shows the prompt was
                // answered before, the user goes straight on. Otherwise a tip dialog appears. Its
                // button sets that flag, so the tip is not shown again, and then requests
                // permission.
                if (XXPermissions.isHasPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    jumpAddressManage()
                } else if (SPUtils.getInstance()
                        .getBoolean("PERMISSION_LOCATION_APPLY_KEY")
                ) {
                    jumpAddressManage()
                } else {
                    // Without braces only the assignment is conditional. show() runs every time
                    // this else branch is taken.
                    if (Objects.isNull(permissionDialog))
                        permissionDialog = PermissionTipDialog(
                            requireActivity(),
                            "位置信息访问权限",
                            "根据位置信息，快速为您找到附近店铺",
                            OnButtonClickListener {
                                permissionDialog?.dismiss()
                                SPUtils.getInstance()
                                    .put("PERMISSION_LOCATION_APPLY_KEY", true)
                                PermissionsHelper.checkPermissions(
                                    this@UserFragment.requireActivity(),
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                                    .subscribe { aBoolean ->
                                        jumpAddressManage()
                                        // jumpAddressManage has already run whatever the result. A
                                        // denial only adds this toast.
                                        if (!aBoolean) {
                                            ToastUtils.showLong(getString(R.string.permission_deny_location_tip))
                                        }
                                    }
                            })
                    permissionDialog?.show()
                }
            }

            R.id.rlCollect -> {//信息采集
                ARouter.getInstance()
                    .build("/user/InformationCollectActivity")
                    .navigation()
                reportPointV2(ReportPointV2.MINE_COLLECT)
            }

            R.id.llScore -> {//积分卡包

                // Skips the tap until a valid score record has loaded. The record is passed to the
                // next screen as a Serializable.
                if (ValidUtils.isValid(viewModel.scoreDetailInfo.value)) {
                    ARouter.getInstance()
                        .build("/user/ScoreCardListActivity")
                        .withSerializable(
                            "RECORD_DETAIL_KEY",
                            viewModel.scoreDetailInfo.value
                        ).navigation()
                    reportPointV2(ReportPointV2.MINE_WALLET)
                }
            }

            R.id.rlSettings -> {
                ARouter.getInstance()
                    .build("/user/SettingActivity")
                    .navigation()
                reportPointV2(ReportPointV2.MINE_SETTINGS)
            }
        }
    }

    /**
     * Navigates only when authId is non-null and passes it as key_auth_id. MINE_ADDRESS is
     * reported either way.
     */
    fun jumpAddressManage() {
        UserRepository.i().getUserInfo().authId?.let {
            ARouter.getInstance()
                .build("/address/AddressManagementActivity")
                .withLong("key_auth_id", it)
                .navigation()
        }
        reportPointV2(ReportPointV2.MINE_ADDRESS)
    }

    /**
     * Each page's view is also its key. instantiateItem attaches the view, and isViewFromObject
     * compares by identity. The list is the fragment's live viewList.
     */
    class MyPagerAdapter(var viewList: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return viewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Guards against the shared list having shrunk. For example, after it drops from 2
            // pages to 1, a destroy call for position 1 returns instead of indexing out of range.
            if (position > viewList.size - 1) {
                return
            }
            container.removeView(viewList[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * After the user adds themselves as a family member, user info is re-fetched and the
     * userInfoResponse observer handles it. After a password-update callback, the pay-code screen
     * opens. Other actions are ignored.
     */
    override fun onEventBus(event: Event<*>?) {
        val action = event?.getAction()
        if ("EVENT_ADD_FAMILY_SELF_SUCCESS" == action) {
            viewModel.getUserInfoById()
        } else if ("EVENT_UPDATE_PASSWORD_CALL_BACK" == event?.getAction()) {
            ARouter.getInstance().build("/user/PayCodeActivity").navigation()
        }
    }

    /**
     * Makes the fragment receive the events handled in onEventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun isReportTimeOnPageEvent(): Boolean {
        return true
    }

}
