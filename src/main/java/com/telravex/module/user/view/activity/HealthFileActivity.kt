/*
 * Runs the health-record home screen for the logged-in user or for a chosen family member.
 * initView picks one of two layouts: a no-record stub with a create button, or the main screen
 * with a four-column menu grid, listeners and a request for the family list. The main screen is
 * driven by view model LiveData. Choosing a member reloads health info, and its observer fills the
 * weight, BMI, blood pressure and blood sugar views. Bottom dialogs call editHealthInfo, and its
 * result triggers another reload. Tab fragments are swapped in flContainer by route path through
 * changeFragment, and event-bus actions refresh the list, the user or the data.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.telravex.common.profile.ProfileManager
import com.telravex.common.widget.dialog.BottomChooseValueAndDateDialog
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.base.BaseFragment
import com.telravex.kernel.event.Event
import com.telravex.kernel.utils.ARouterUtils
import com.telravex.kernel.utils.FastDoubleClick
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityHealthFileBinding
import com.telravex.module.user.databinding.DialogChooseFamilyMemberBinding
import com.telravex.module.user.net.request.HealthEditInfoRequest
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.adapter.HealthFileMenuAdapter
import com.telravex.module.user.viewmodel.FamilyMemberViewModel
import com.telravex.module.user.viewmodel.HealthFileViewModel
import com.telravex.module.user.widget.BottomChooseBloodPressureDialog
import com.telravex.module.user.widget.ChooseFamilyDialog
import java.io.Serializable
import java.math.BigDecimal

/**
 * describe: 健康档案首页
 */
@Route(path = "/user/HealthFileActivity")
class HealthFileActivity : BaseActionBarActivity<HealthFileViewModel, ActivityHealthFileBinding>() {


    /**
     * Created only on the main branch of initView; until then every adapter?. call does nothing.
     */
    private var adapter: HealthFileMenuAdapter? = null
    /**
     * Built on the first showChooseFamilyDialog and reused after that; the familyList observer
     * pushes new lists into it once it exists.
     */
    private var chooseFamilyPop: ChooseFamilyDialog? = null
    /**
     * The three record dialogs are created on first use and reused; each show sets their init,
     * listener and title again, and onDestroy dismisses them.
     */
    private var addWeightDialog: BottomChooseValueAndDateDialog? = null
    private var addPressureDialog: BottomChooseBloodPressureDialog? = null
    private var addBloodSugarDialog: BottomChooseValueAndDateDialog? = null
    /**
     * A ViewStub can be inflated only once because inflate replaces the stub in its parent, so the
     * inflated view is kept here and later calls only toggle its visibility.
     */
    private var stubView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_health_file
    }

    override fun onlyActivity(): Boolean {
        return false
    }

    override fun initView() {
        setPageBg(R.color.white)
        setCenterText(getString(R.string.health_file))
        // Passing true makes SPUtils commit the removal synchronously rather than apply it in the
        // background.
        SPUtils.getInstance().remove("CURRENT_HEALTH_FILE_INFO", true)
        SPUtils.getInstance().remove("CURRENT_FAMILY_MEMBER_KEY", true)
        // The branch below depends on whether this user snapshot carries a valid authId.
        viewModel.userInfo = UserRepository.i().userInfo
        if(ValidUtils.isValid(viewModel.userInfo) && ValidUtils.isValid(viewModel.userInfo.authId)){
            // On the main branch the stub is inflated only so it can be hidden, which keeps the
            // no-record view off screen whichever branch ran before.
            if(stubView == null){
                stubView = binding.stubNoRecord.inflate()
            }
            stubView?.visibility = View.GONE
            var name = ""
            if(ValidUtils.isValid(viewModel.userInfo.name)){
                // The isValid check above guards the !!, and the header shows the value returned
                // by UplusUtils.nameDesensitization.
                name = UplusUtils.nameDesensitization(viewModel.userInfo.name!!)
            }
            binding.tvName.text = name
            // An invalid sex or a sex of 0 selects the myself head image; any other value, for
            // example 1, selects the spouse image.
            if (ValidUtils.isValid(viewModel.userInfo.sex) && viewModel.userInfo.sex != 0) {
                binding.ivHead.setImageResource(R.mipmap.family_member_head_spouse)
            } else {
                binding.ivHead.setImageResource(R.mipmap.family_member_head_myself)
            }
            // Preselects the first menu item to match the BaseInfoFragment that initListener shows
            // by default.
            viewModel.menuList?.get(0)?.isSelected = true

            adapter = HealthFileMenuAdapter(this, viewModel.menuList)
            binding.rvMenu.run {
                layoutManager = GridLayoutManager(this@HealthFileActivity, 4, GridLayoutManager.VERTICAL, false)
                adapter = this@HealthFileActivity.adapter
            }
            initListener()
            // The result arrives through the familyList observer registered in initListener.
            viewModel.getFamilyMemberList(this@HealthFileActivity)
        } else {
            if(stubView == null){
                stubView = binding.stubNoRecord.inflate()
            } else {
                // Only an already inflated stub needs to be made visible, because inflate shows
                // the view it creates.
                stubView?.visibility = View.VISIBLE
            }
            // Opens FamilyMemberEditActivity in ADD mode with ADD_SELF set; the
            // EVENT_ADD_FAMILY_SELF_SUCCESS case in onEventBus later reruns initView.
            stubView?.findViewById<Button>(R.id.bt_create_file)?.setOnClickListener {
                //跳转到新增本次详情
                ARouter.getInstance().build("/user/FamilyMemberEditActivity")
                    .withSerializable("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD)
                    .withSerializable("ADD_SELF", true)
                    .navigation()
            }
        }
    }

    private fun initListener() {
        adapter?.setOnItemClickListener { _, view, position ->
            if(position < 3){
                val path:String = when(position){
                    0 -> //基础信息
                        "/user/BaseInfoFragment"
                    1 -> //生活习惯
                        "/user/LivingHabitFragment"
                    2 -> //既往史
                        "/user/HealthHistoryFragment"
                    else -> "/user/BaseInfoFragment"
                }
                changeFragment(path)
                // Single selection: every item is cleared and then the clicked one is set, and
                // notifyDataSetChanged redraws the whole grid.
                viewModel.menuList.forEach {
                    it.isSelected = false
                }
                viewModel.menuList[position].isSelected = true
                this.adapter?.notifyDataSetChanged()
            }
            // The last menu item opens a web page instead of a tab.
            if(position == viewModel.menuList.size - 1){
                val value = viewModel.selectedFamilyMember.value
                val loginUser: UserInfoResponse? = UserRepository.i().userInfo
                //观看视频
                if(ValidUtils.isValid(value) && ValidUtils.isValid(loginUser) && ValidUtils.isValid(value?.id)
                    && ValidUtils.isValid(value?.name) && ValidUtils.isValid(value?.age)
                    && ValidUtils.isValid(value?.sex) && ValidUtils.isValid(loginUser?.id)
                    && ValidUtils.isValid(loginUser?.companyId) && ValidUtils.isValid(loginUser?.channelcode)
                    && ValidUtils.isValid(loginUser?.phone)){
                    // SingleClickUtil filters repeated taps on the same view before the page
                    // opens.
                    SingleClickUtil.determineTriggerSingleClick(view) {
                        val build: Postcard = ARouter.getInstance().build("/user/BrowserActivity")
                        // String.format fills the eight %s placeholders in order: member id, name,
                        // age and sex, then the login user's id, companyId, channelcode and phone.
                        var url: String = ProfileManager.profile().getSdkVideoServiceUrl() + "saas/#/appHealthFile/healthFileHome?member=%s&userName=%s&age=%s&sex=%s&userId=%s&companyId=%s&channelcode=%s&phone=%s"
                        url = String.format(url, value?.id, value?.name, value?.age, value?.sex, loginUser?.id, loginUser?.companyId, loginUser?.channelcode, loginUser?.phone)
                        build.withString("url", url).navigation()
                    }

                }


            }
        }
        //默认跳转到"基础信息"
        changeFragment("/user/BaseInfoFragment")

        // A non-empty list hides the stub. A null or empty list shows it, with the create button
        // wired the same way as in initView.
        viewModel.familyList.observe(this) {
            chooseFamilyPop?.setData(it as List<FamilyMemberBean>)
            if(ValidUtils.isValid(it) && it.size != 0){
                if(stubView == null){
                    stubView = binding.stubNoRecord.inflate()
                }
                stubView?.visibility = View.GONE
            } else {
                if(stubView == null){
                    stubView = binding.stubNoRecord.inflate()
                } else {
                    stubView?.visibility = View.VISIBLE
                }
                stubView?.findViewById<Button>(R.id.bt_create_file)?.setOnClickListener {
                    //跳转到新增本次详情
                    ARouter.getInstance().build("/user/FamilyMemberEditActivity")
                        .withSerializable("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD)
                        .withSerializable("ADD_SELF", true)
                        .navigation()
                }
            }
        }
        // A selection updates the header from the member's name, relation and sex, reloads its
        // health info and resets the grid and container to the first tab.
        viewModel.selectedFamilyMember.observe(this) {
            if(ValidUtils.isValid(it)){
                binding.tvName.text = it?.name
                binding.ivHead.setImageResource(FamilyMemberViewModel.getHeadPicByRelation(it!!.relation, it.sex))
                initData()
                changeFragment("/user/BaseInfoFragment")
                viewModel.menuList.forEach { it.isSelected = false }
                viewModel.menuList[0].isSelected = true
                adapter?.notifyDataSetChanged()
            }
        }
        // Fills every summary card from one health-info response. Missing values fall back to "0",
        // "--", "-" or a none or no-record string.
        viewModel.healthFileInfo.observe(this) {
            /*基础信息**/
            //体重
            if (!ValidUtils.isValid(it?.initialWeight)) {
                binding.tvBeginWeight.text = "0"
                binding.tvBeginWeightDecimal.text = ".0"
            } else {
                // The value is split into an integer part and a decimal part. "65.37" gives "65"
                // and ".37", and "70" gives "70" and ".0". ".5" gives "0" and ".0", because a dot
                // at index 0 fails the > 0 test.
                binding.tvBeginWeight.text = if (StringUtils.isEmpty(it.initialWeight)) "0"
                else Math.floor(it.initialWeight.toDouble()).toInt().toString()
                binding.tvBeginWeightDecimal.text = if (it.initialWeight.indexOf(".") > 0) it.initialWeight.substring(it.initialWeight.indexOf(".")) else ".0"
            }
            // The label and the date or none text are joined with a newline so they render on two
            // lines.
            binding.tvBeginWeightDate.text = "初始\n" + (if(!TextUtils.isEmpty(it?.initialWeightDate)) it?.initialWeightDate else getString(R.string.none))
            if (!ValidUtils.isValid(it?.newestWeight)) {
                binding.tvCurrentWeight.text = "0"
                binding.tvCurrentWeightDecimal.text = ".0"
            } else {
                binding.tvCurrentWeight.text = if (StringUtils.isEmpty(it.newestWeight)) "0"
                else Math.floor(it.newestWeight.toDouble()).toInt().toString()
                binding.tvCurrentWeightDecimal.text = if (it.newestWeight.indexOf(".") > 0) it.newestWeight.substring(it.newestWeight.indexOf(".")) else ".0"
            }
            binding.tvCurrentWeightTime.text = "当前\n" + (if(!TextUtils.isEmpty(it?.newestWeightDate)) it?.newestWeightDate else getString(R.string.none))
            // The sign picks the arrow and the text shows the magnitude. "-1.20" gives the down
            // arrow and "1.20", with BigDecimal keeping the scale. A zero difference also shows
            // the down arrow.
            binding.tvCompare.text = if(ValidUtils.isValid(it?.diffWeight)){
                if(it.diffWeight.toDouble() > 0){
                    binding.ivCompare.setImageResource(R.mipmap.compare_up_white)
                }else{
                    binding.ivCompare.setImageResource(R.mipmap.compare_down_white)
                }
                BigDecimal(it.diffWeight).abs().toString()
            }else{
                "0.0"
            }
            //bmi
            binding.tvBmiDesc.text = if (TextUtils.isEmpty(it?.indexBMI)) "--" else it?.indexBMI
            binding.tvBmiValue.text = "${it?.newestBMI}"
            // Goes through the value's string form, so "-0.5" shows as "0.5".
            binding.tvBmiRate.text = BigDecimal("${it?.diffBMI}").abs().toString()
            // Only a strictly positive BMI change gets the up arrow; zero or a negative change
            // gets the down arrow.
            if (it?.diffBMI!! > 0) {
                binding.tvUpOrDown.setImageResource(R.mipmap.compare_up_white)
            } else {
                binding.tvUpOrDown.setImageResource(R.mipmap.compare_down_white)
            }
            //血压
            if (ValidUtils.isValid(it?.newestSbp) && ValidUtils.isValid(it?.newestDbp)) {
                // Both readings are floored, so "128.6" and "85.2" show as "128/85"; if either
                // reading is missing, the card shows "--".
                binding.tvBloodPressureValue.text = "${Math.floor(it.newestSbp.toDouble()).toInt()}/${Math.floor(it.newestDbp.toDouble()).toInt()}"
            } else {
                binding.tvBloodPressureValue.text = "--"
            }
            binding.tvBloodPressureDate.text = if(TextUtils.isEmpty(it?.newestbpDate)) getString(R.string.recent_no_record) else it?.newestbpDate
            //血糖
            binding.tvBloodSugarValue.text = if(!TextUtils.isEmpty(it?.newestFbgDate)) it?.newestfbg else "-"
            // Like the value line above it, this keys on newestFbgDate, so a reading without a
            // date counts as no record.
            binding.tvBloodSugarDate.text = if(TextUtils.isEmpty(it?.newestFbgDate)) getString(R.string.recent_no_record) else it?.newestFbgDate
        }
        // Fires after any of the three record dialogs saves, reloading the selected member's data.
        viewModel.editInfoResult.observe(this) {
            //刷新页面
            initData()
        }
    }

    /**
     * Does nothing until a member with an id is selected, so the card observer only runs for a
     * chosen member.
     */
    private fun initData() {
        viewModel.selectedFamilyMember.value?.id?.let {
            viewModel.findHealthInfo(this, it) }
    }

    /**
     * Holds every fragment added or reshown through changeFragment; hideFragment hides exactly
     * this list.
     */
    val fragments = mutableListOf<BaseFragment<*>>()
    /**
     * 切换fragment
     */
    fun changeFragment(tag: String, key: String? = null, value: Serializable? = null) {
        // Every tracked fragment is hidden first in its own committed transaction, and then the
        // target is shown or added. If ARouterUtils returns null, the method returns with
        // everything hidden.
        hideFragment()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            // After the activity is recreated, the manager can still find fragments by tag while
            // this list starts empty, so found fragments are tracked again here.
            if (fragment is BaseFragment<*> && fragment !in fragments) fragments.add(fragment)
            transaction.show(fragment)
        } else {
            // The route path also serves as the fragment tag, so a later call with the same path
            // finds this instance. key and value are passed through as an optional argument.
            fragment = ARouterUtils.getFragment(tag, key, value) as Fragment?
            if (fragment == null) return
            fragments.add(fragment as BaseFragment<*>)
            transaction.add(R.id.flContainer, fragment, tag)
        }
        // commitAllowingStateLoss lets a tab switch go through even after the state has been
        // saved.
        transaction.commitAllowingStateLoss()
    }


    /**
     * This also hides the fragment about to be shown; the transaction that follows in
     * changeFragment shows it again.
     */
    private fun hideFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragments.forEach {
            fragmentTransaction.hide(it as Fragment)
        }
        fragmentTransaction.commit()
    }

    /**
     * 处理点击事件
     */
    fun onViewClick(view: View) {
        //防止快速点击
        if (FastDoubleClick.isViewFastDoubleClick(view)) return
        // The FastDoubleClick check above drops rapid repeat taps before any id is matched.
        val id = view.id
        when (id) {
            // Shows the popup and refetches members at the same time; the fresh list reaches the
            // popup through the familyList observer.
            R.id.tv_change, R.id.iv_change -> {
                //切换成员
                showChooseFamilyDialog()
                viewModel.getFamilyMemberList(this@HealthFileActivity)
            }
            R.id.iv_add_weight_record -> {
                //新增体重记录
                showAddWeightDialog()
            }
            // The detail screens open with no extras.
            R.id.cl_weight_detail -> {
                //体重详情
                ARouter.getInstance().build("/user/WeightDetailActivity").navigation()
            }
            R.id.iv_add_blood_pressure_record -> {
                //新增血压记录
                showAddBloodPressureDialog()
            }
            R.id.cl_blood_pressure_layout -> {
                //血压详情
                ARouter.getInstance().build("/user/BloodPressureDetailActivity").navigation()
            }
            R.id.iv_add_blood_sugar_record -> {
                //新增血糖记录
                showAddBloodSugarDialog()
            }
            R.id.cl_blood_sugar_layout -> {
                //血糖详情
                ARouter.getInstance().build("/user/BloodSugarDetailActivity").navigation()
            }
        }
    }

    /**
     * 选择成员pop
     */
    private fun showChooseFamilyDialog() {
        // On first use the popup is built at full-screen size around its own inflated layout,
        // seeded with the current familyList value.
        if(!ValidUtils.isValid(chooseFamilyPop)){
            val chooseFamilyBinding: DialogChooseFamilyMemberBinding = DialogChooseFamilyMemberBinding.inflate(LayoutInflater.from(this))
            chooseFamilyPop = ChooseFamilyDialog(chooseFamilyBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                false, this, viewModel.familyList.value as List<FamilyMemberBean>)
        }
        // Anchored to the header image at the top of the window.
        chooseFamilyPop?.showAtLocation(binding.ivHead, Gravity.TOP, 0,0)

        //查看成员信息
        chooseFamilyPop?.listener = (object : ChooseFamilyDialog.ChooseMemberListener {
            override fun selectMember(member: FamilyMemberBean) {
                viewModel.selectedFamilyMember.postValue(member)
            }

        })

        // Marks the current member in the list. With no member selected yet, it falls back to the
        // login user's authId.
        if(chooseFamilyPop != null){
            val selected = viewModel.selectedFamilyMember.value
            val currentId = if (ValidUtils.isValid(selected) && ValidUtils.isValid(selected?.id))
                selected!!.id else UserRepository.i().userInfo.authId!!
             chooseFamilyPop?.setCurrentId(currentId)
        }

    }

    /**
     * 添加体重记录dialog
     */
    private fun showAddWeightDialog(){
        if(addWeightDialog == null){
            addWeightDialog = BottomChooseValueAndDateDialog(this, false)
        }
        // The reused dialog gets its init values, listener and title set again on each show,
        // before it is displayed.
        addWeightDialog?.init(50.0f, 0f, 200.0f, 0.1f, "KG", true)
        addWeightDialog?.setListener { value, logDate ->
            if(!ValidUtils.isValid(viewModel.selectedFamilyMember.value)) return@setListener
            val member = viewModel.selectedFamilyMember.value
            viewModel.editHealthInfo(this@HealthFileActivity, HealthEditInfoRequest().setMemberId(member?.id).setWeight(value).setLogDate(logDate))
        }
        addWeightDialog?.setTitle(getString(R.string.weight_text))
        addWeightDialog?.show()
    }

    /**
     * 添加血压记录dialog
     */
    private fun showAddBloodPressureDialog() {
        if(addPressureDialog == null){
            addPressureDialog = BottomChooseBloodPressureDialog(this)
        }
        addPressureDialog?.init(120.0f, 90.0f)
        // The dialog returns systolic, diastolic and date, which map to setSbp, setDbp and
        // setLogDate for the selected member.
        addPressureDialog?.setListener { systolic, diastolic, logDate ->
            if(!ValidUtils.isValid(viewModel.selectedFamilyMember.value)) return@setListener
            val member = viewModel.selectedFamilyMember.value
            viewModel.editHealthInfo(this@HealthFileActivity, HealthEditInfoRequest().setMemberId(member?.id).setSbp(systolic).setDbp(diastolic).setLogDate(logDate))
        }
        addPressureDialog?.show()
    }

    /**
     * 添加血糖记录dialog
     */
    private fun showAddBloodSugarDialog() {
        if(addBloodSugarDialog == null){
            addBloodSugarDialog = BottomChooseValueAndDateDialog(this, false)
        }
        // Follows the same pattern as the weight dialog, with mmol/L and setFbg; the title joins
        // the blood sugar and fasting strings.
        addBloodSugarDialog?.init(4.0f, 1f, 20.1f, 0.1f, "mmol/L", true)
        addBloodSugarDialog?.setListener { value, logDate ->
            if(!ValidUtils.isValid(viewModel.selectedFamilyMember.value)) return@setListener
            val member = viewModel.selectedFamilyMember.value
            viewModel.editHealthInfo(this@HealthFileActivity, HealthEditInfoRequest().setMemberId(member?.id).setFbg(value).setLogDate(logDate))
        }
        addBloodSugarDialog?.setTitle(getString(R.string.blood_sugar_text) + getString(R.string.fasting_text))
        addBloodSugarDialog?.show()
    }

    /**
     * Returning true opts this activity into onEventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Handles three actions. A new family member refetches the list. A newly created self record
     * fetches the user by id and, once valid, reruns initView, which rereads UserRepository and
     * leaves the stub. A refresh calls initData.
     */
    override fun onEventBus(event: Event<*>?) {
        super.onEventBus(event)
        if(event?.action == "event_add_family_member_success"){
            //新增家庭成员成功，获取家庭成员列表
            viewModel.getFamilyMemberList(this@HealthFileActivity)
        } else if(event?.action == "EVENT_ADD_FAMILY_SELF_SUCCESS"){
            //新增本次成功，拉取新增接口
            viewModel.getUserInfoById(this).observe(this) {
                if(ValidUtils.isValid(it)){
                    initView()
                }
            }
        } else if(event?.action == "event_refresh_health_file"){
            //刷新页面
            initData()
        }


    }


    /**
     * Back first closes the member popup when it is open, and only otherwise leaves the screen.
     */
    override fun onBackPressed() {
       if(ValidUtils.isValid(chooseFamilyPop) && chooseFamilyPop!!.isShowing){
           chooseFamilyPop?.hide()
       }else{
           super.onBackPressed()
       }
    }

    /**
     * Closes the popup and the three dialogs that are still attached to this activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(chooseFamilyPop?.isShowing == true){
            chooseFamilyPop?.hide()
        }
        addWeightDialog?.dismiss()
        addPressureDialog?.dismiss()
        addBloodSugarDialog?.dismiss()
    }
}
