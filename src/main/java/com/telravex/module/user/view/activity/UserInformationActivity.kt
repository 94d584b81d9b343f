/*
 * Shows the user's profile: a round avatar, postal address, verification status and masked phone
 * number. initView draws the avatar from the cached user info, registers the observers and
 * requests the profile. The userInfoResult observer stores each response in UserRepository and
 * fills the fields. Picking an address updates the label at once and sends it through assistInfo
 * with the loaded user id, and an EVENT_USER_AUTH_SUCCESS bus event requests the profile again.
 */
package com.telravex.module.user.view.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.telravex.address.slave.UplusUtils
import com.telravex.address.ui.adapter.CustomAddressPicker
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.event.Event
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityUserInformationBinding
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.UserAuthViewModel
import com.telravex.module.user.widget.GlideCircleBorderTransform
import java.util.HashMap

@Route(path = "/user/UserInformationActivity")
class UserInformationActivity : BaseActionBarActivity<UserAuthViewModel, ActivityUserInformationBinding>(), OnAddressPickedListener {
    /**
     * Created on the first address tap and reused for every later tap.
     */
    private var mCustomAddressPicker: CustomAddressPicker? = null
    override fun getLayoutId(): Int
        = R.layout.activity_user_information

    override fun initView() { // 设置头部
        setCenterText(getString(R.string.user_information_title))
        binding.tvAuthInfo.isSelected = false
        if (UserRepository.i().userInfo != null) {
            // The avatar is a fixed drawable chosen by sex (0 picks one image, any other value the
            // other), cropped to a circle with a white border of width 6.
            Glide.with(this)
                .asBitmap()
                .load(if (UserRepository.i().userInfo.sex == 0) R.mipmap.family_member_head_myself else R.mipmap.family_member_head_spouse)
                .transform(GlideCircleBorderTransform(6f, resources.getColor(R.color.white)))
                .into(binding.ivHead)
        }
        initListener()
        initData()
    }

    private fun initListener() {
        viewModel.userInfoResult.observe(this) { response ->
            if (null != response) {
                UserRepository.i().saveUserInfo(response)
                binding.tvAddress.text = response.postalAddress
                binding.tvAuthInfo.visibility = View.VISIBLE
                // Selected only when the status string equals the VERIFIED status value, so a null
                // or other status leaves the label unselected.
                binding.tvAuthInfo.isSelected = TextUtils.equals(response.umsInspectionStatus, UserAuthViewModel.InspectionStatus.VERIFIED.status)
                val status = response.umsInspectionStatus
                binding.tvAuthInfo.text = viewModel.getInspectionStatusDesc(status)
                // blurPhone is given the phone number directly, so the full number is not put in
                // the label here.
                binding.tvBindPhone.text = UplusUtils.blurPhone(response.phone)
            }
        }
        // Only a result above zero shows the saved toast; zero or less shows nothing.
        viewModel.assistInfoResult.observe(this) { integer: Int -> if (integer > 0) ToastUtils.showLong("保存成功") }
    }

    private fun initData() {
        viewModel.getUserInfoById(this)
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.clAddressLayout -> showChooseAddressDialog()
            // Passes the last loaded profile to the auth screen; before the first response arrives
            // this value is null.
            R.id.clAuthInfoLayout -> ARouter.getInstance().build("/user/UserAuthActivity").withSerializable(UserAuthViewModel.USER_INFO_KEY, viewModel.userInfoResult.value).navigation()
            R.id.clBindPhoneLayout -> {
            }
        }
    }

    private fun showChooseAddressDialog() {
        if (mCustomAddressPicker == null) {
            mCustomAddressPicker = CustomAddressPicker(this)
        }
        mCustomAddressPicker?.let {
            // Each open resets the picker to the same fixed province, city and county, not to the
            // address on screen.
            it.setDefaultValue("北京市","北京市","北京")
            it.setOnAddressPickedListener(this)
            it.show()
        }
    }

    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        // The three names are joined with no separator, for example province A, city B and county
        // C give "ABC".
        val address = province?.name + "" + city?.name + "" + county?.name
        // The label is set before the user id check below, so it shows the pick even when no save
        // follows.
        binding.tvAddress.text = address
        val params: HashMap<String, Any> = HashMap(2)
        // Nothing is saved if the profile has not loaded, because there is no id yet.
        params["userId"] = viewModel.userInfoResult.value?.id ?: return
        params["postalAddress"] = address
        viewModel.assistInfo(this, params)
    }


    override fun onEventBus(event: Event<*>?) {
        super.onEventBus(event)
        when {
            // Requests the profile again so the verification label shows the new status.
            event?.action == "EVENT_USER_AUTH_SUCCESS" -> {//实名成功
                initData()
            }
        }
    }

    /**
     * Returning true opts this screen into the bus events handled by onEventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
