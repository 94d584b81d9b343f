/*
 * Lets the user add a new delivery address or edit an existing one, with the mode taken from the
 * DISPLAY_MODE extra. initView fills the fields from the passed address in modify mode and copies
 * every edit into the view model's LiveData. onCreate registers a launcher that opens
 * ChooseAddressActivity and fills the location and house number from the returned PoiInfo. On
 * save, saveListener validates the values, both request objects are built from them, and
 * insertOrUpdate picks which one the view model sends. Observers in netDataListener keep the
 * gender buttons in step and close the screen once an insert or update result arrives.
 */
package com.telravex.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.address.R
import com.telravex.address.common.PoiInfo
import com.telravex.address.databinding.ActivityModifyAddressBinding
import com.telravex.address.net.request.InsertOrUpdateAddressRequest
import com.telravex.address.net.request.UpdateAddressRequest
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.address.ui.CharInputFilter
import com.telravex.address.ui.EmojiFilter
import com.telravex.address.ui.viewmodel.ModifyAddressActivityModel
import com.telravex.address.ui.widget.DetailAddressTipPopWindow
import com.telravex.common.widget.TextWatcher
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.L

/** des：地址新增、修改页面 */
@Route(path = "/address/ModifyAddressActivity")
class ModifyAddressActivity : BaseActionBarActivity<ModifyAddressActivityModel, ActivityModifyAddressBinding>() {

    /**
     * Created on the first successful pick and reused on later picks, and dismissed in onDestroy
     * if it is still showing.
     */
    var detailAddressTipPopWindow: DetailAddressTipPopWindow? = null

    /**
     * DISPLAY_MODE holds INSERT_MODE or MODIFY_MODE. GET_BEAN carries the parcelable address in
     * modify mode, and KEY_AUTH_ID carries a long in insert mode.
     */
    object Extras {

        const val DISPLAY_MODE: String = "displayMode"
        const val INSERT_MODE: String = "insertMode"
        const val MODIFY_MODE: String = "modifyMode"
        const val GET_BEAN: String = "getBean"
        const val KEY_AUTH_ID: String = "keyAuthId"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_address
    }

    /**
     * Set only in modify mode, and the screen closes if it is missing there.
     */
    private var mFindAddressPageResponse: FindAddressPageResponse? = null

    /**
     * 选择的地址信息
     */
    private var mPoiInfo: PoiInfo? = null

    /**
     * Filled only in modify mode and sent as the uuid of the update request.
     */
    private var mAddressUuid = ""
    /**
     * Coordinates loaded with the existing address, used on update when no new point was picked in
     * this session.
     */
    private var mLat: String = ""
    private var mLon: String = ""
    /**
     * Read only in insert mode, and 0 when the extra is absent.
     */
    private var mAuthId: Long? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a RESULT_OK with data is handled, so a cancelled chooser leaves every field as it
        // was.
        val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val poiInfo: PoiInfo? = result.data?.getParcelableExtra("echo_data")
                if (null != poiInfo) {
                    this.mPoiInfo = poiInfo
                    // The province is dropped when it equals the city name, so a city-level
                    // province named "Beijing" yields "Beijing" + county + township rather than
                    // repeating the name.
                    binding.tvModifyAddressLocation.text = (if (poiInfo.provinceName == poiInfo.cityName) "" else poiInfo.provinceName) +
                            poiInfo.cityName +
                            poiInfo.countyName + poiInfo.townshipName

                    // Replaces whatever house number was typed with the picked snippet followed by
                    // its title, then moves the cursor to the end.
                    binding.etModifyAddressHouseNumber.setText(poiInfo.snippet + poiInfo.title)
                    binding.etModifyAddressHouseNumber.setSelection(binding.etModifyAddressHouseNumber.text.length)
                    binding.tvModifyAddressLocation.setTextColor(this.resources.getColor(R.color.color_333333))
                    // The tip popup drops below the house-number field after every successful
                    // pick.
                    if (detailAddressTipPopWindow == null) detailAddressTipPopWindow = DetailAddressTipPopWindow(this@ModifyAddressActivity)
                    detailAddressTipPopWindow?.showAsDropDown(binding.etModifyAddressHouseNumber)
                } else {
                    // An OK result without a PoiInfo restores the grey placeholder, which
                    // saveListener rejects as "no location".
                    binding.tvModifyAddressLocation.setTextColor(this.resources.getColor(R.color.color_999999))
                    binding.tvModifyAddressLocation.text = getString(R.string.please_entry_delivery_address)
                }
            }
        }
        binding.tvModifyAddressLocation.setOnClickListener {
            val intent = Intent(this, ChooseAddressActivity::class.java)
            activityLauncher.launch(intent)
        }
    }

    override fun initView() {
        // The title, insertOrUpdate and the save branch all depend on this extra, and if it
        // matches neither mode, none of them is set.
        if (Extras.INSERT_MODE == intent.getStringExtra(Extras.DISPLAY_MODE)) {
            setCenterText(R.string.add_new_address)
            // true makes the save button call insertAddress.
            viewModel.insertOrUpdate.postValue(true)
            mAuthId = intent.getLongExtra(Extras.KEY_AUTH_ID, 0)

        } else if (Extras.MODIFY_MODE == intent.getStringExtra(Extras.DISPLAY_MODE)) {
            setCenterText(R.string.modify_address)
            // Without the address bean, the screen shows an error toast and closes before any
            // field is filled.
            mFindAddressPageResponse = intent.getParcelableExtra(Extras.GET_BEAN)
            if (mFindAddressPageResponse == null) {
                ToastUtils.showShort(getString(R.string.net_data_error))
                finish()
                return
            }

            viewModel.insertOrUpdate.postValue(false)
            // The dark colour separates a real address from the grey placeholder text.
            binding.tvModifyAddressLocation.text = mFindAddressPageResponse?.detailAddress
            binding.tvModifyAddressLocation.setTextColor(resources.getColor(R.color.color_333333))

            binding.etModifyAddressHouseNumber.setText(mFindAddressPageResponse?.houseNumber)
            // Puts the cursor at the end of the loaded text, or at 0 when the value is null or
            // empty, and ignores anything setSelection throws.
            try {
                binding.etModifyAddressHouseNumber.setSelection(if (StringUtils.isEmpty(mFindAddressPageResponse?.houseNumber)) 0 else mFindAddressPageResponse?.houseNumber!!.length)
            } catch (_: Throwable) {
            }

            binding.etModifyAddressContacts.setText(mFindAddressPageResponse?.userName)
            try {
                binding.etModifyAddressContacts.setSelection(if (StringUtils.isEmpty(mFindAddressPageResponse?.userName)) 0 else mFindAddressPageResponse?.userName!!.length)
            } catch (_: Throwable) {
            }

            binding.etModifyAddressCellPhone.setText(mFindAddressPageResponse?.phone)
            try {
                binding.etModifyAddressCellPhone.setSelection(if (StringUtils.isEmpty(mFindAddressPageResponse?.phone)) 0 else mFindAddressPageResponse?.phone!!.length)
            } catch (_: Throwable) {
            }

            // sex 0 selects the men button, and save maps it back the same way (men → 0, otherwise
            // 1).
            val isMen = (mFindAddressPageResponse?.sex == 0)
            viewModel.menOrWomenLiveData.postValue(isMen)

            // The LiveData is seeded by hand because the save button reads these values rather
            // than the views, and the text watchers are only added further down, so setText above
            // did not trigger them.
            viewModel.houseNumberLiveData.postValue(binding.etModifyAddressHouseNumber.text.toString())
            viewModel.contactsLiveData.postValue(binding.etModifyAddressContacts.text.toString())
            viewModel.cellPhoneLiveData.postValue(binding.etModifyAddressCellPhone.text.toString())
            mAddressUuid = mFindAddressPageResponse?.uuid.toString()
            mLon = mFindAddressPageResponse?.lon ?: ""
            mLat = mFindAddressPageResponse?.lat ?: ""
        }

        // Emoji are removed and the length is capped at 50 for the house number and 10 for
        // contacts, while the phone field gets no filter here.
        val houseNumberFilter = CharInputFilter()
        houseNumberFilter.setMaxInputLength(50)
        binding.etModifyAddressHouseNumber.filters = arrayOf<InputFilter>(EmojiFilter(), houseNumberFilter)

        val contactsFilter = CharInputFilter()
        contactsFilter.setMaxInputLength(10)
        binding.etModifyAddressContacts.filters = arrayOf<InputFilter>(EmojiFilter(), contactsFilter)

        // Each edit is posted to the view model, and those values are what the save button reads.
        binding.etModifyAddressHouseNumber.addTextChangedListener(TextWatcher {
            viewModel.houseNumberLiveData.postValue(it.toString())
        })

        binding.etModifyAddressContacts.addTextChangedListener(TextWatcher {
            viewModel.contactsLiveData.postValue(it.toString())
        })

        binding.etModifyAddressCellPhone.addTextChangedListener(TextWatcher {
            viewModel.cellPhoneLiveData.postValue(it.toString())
        })

        // The two buttons only post true or false, and the observer in netDataListener updates
        // both selection states.
        binding.tvModifyAddressMen.setOnClickListener {
            viewModel.menOrWomenLiveData.postValue(true)
        }

        binding.tvModifyAddressWomen.setOnClickListener {
            viewModel.menOrWomenLiveData.postValue(false)
        }

        binding.tvModifyAddressSave.setOnClickListener {
            // Taken from the label, so the placeholder text reaches saveListener and is rejected
            // there.
            val location = binding.tvModifyAddressLocation.text.toString()
            // Each falls back to "" when its LiveData was never set, which then fails validation.
            val houseNumber = viewModel.houseNumberLiveData.value ?: ""
            val contacts = viewModel.contactsLiveData.value ?: ""
            val cellPhone = viewModel.cellPhoneLiveData.value ?: ""

            if (saveListener(location, houseNumber, contacts, cellPhone)) {
                //新增或修改地址
                val gender = (if (viewModel.menOrWomenLiveData.value == true) 0 else 1)
                // All PoiInfo fields are null when no point was picked in this session, such as
                // editing without reopening the chooser.
                val cityCode = mPoiInfo?.cityCode
                val cityName = mPoiInfo?.cityName
                val countyCode = mPoiInfo?.countyCode
                val countyName = mPoiInfo?.countyName
                val provinceName = mPoiInfo?.provinceName
                val provinceCode = mPoiInfo?.provinceCode
                val townshipName = mPoiInfo?.townshipName
                // Both requests are built on every save from the same values, but only one is
                // sent.
                val addInfoBean = InsertOrUpdateAddressRequest(
                    location, provinceCode, provinceName, cityCode, cityName, countyCode, countyName, townshipName,
                    houseNumber, gender, contacts, cellPhone
                )
                val updateAddressBean = UpdateAddressRequest(
                    location, provinceCode, provinceName, cityCode, cityName, countyCode, countyName, townshipName,
                    houseNumber, gender, contacts, cellPhone
                )
                // The insert request carries authId and the coordinates of the picked point. The
                // update request keeps the uuid, and the coordinates of a newly picked point, else
                // those loaded with the original address.
                if (Extras.INSERT_MODE == intent.getStringExtra(Extras.DISPLAY_MODE)) {
                    addInfoBean.authId = mAuthId
                    addInfoBean.lat = mPoiInfo?.latitude.toString()
                    addInfoBean.lon = mPoiInfo?.longitude.toString()

                } else if (Extras.MODIFY_MODE == intent.getStringExtra(Extras.DISPLAY_MODE)) {
                    updateAddressBean.uuid = mAddressUuid
                    updateAddressBean.lat = mPoiInfo?.latitude ?: mLat
                    updateAddressBean.lon = mPoiInfo?.longitude ?: mLon
                }

                // A null insertOrUpdate (neither mode) takes the update branch.
                if (viewModel.insertOrUpdate.value == true) {
                    viewModel.insertAddress(this, addInfoBean)
                } else {
                    viewModel.updateAddress(this, updateAddressBean)
                }
            }
        }

        binding.etModifyAddressHouseNumber.addTextChangedListener(TextWatcher {
            viewModel.houseNumberLiveData.postValue(it.toString())
        })

        binding.etModifyAddressContacts.addTextChangedListener(TextWatcher {
            viewModel.contactsLiveData.postValue(it.toString())
        })

        binding.etModifyAddressCellPhone.addTextChangedListener(TextWatcher {
            viewModel.cellPhoneLiveData.postValue(it.toString())
        })
        // Registers the observers after the initial values have been posted.
        netDataListener()
    }

    private fun netDataListener() {
        // These three observers only log the current text.
        viewModel.houseNumberLiveData.observe(this) {
            L.d(it)
        }

        viewModel.contactsLiveData.observe(this) {
            L.d(it)
        }

        viewModel.cellPhoneLiveData.observe(this) {
            L.d(it)
        }

        // Keeps exactly one gender button selected.
        viewModel.menOrWomenLiveData.observe(this) {
            binding.tvModifyAddressMen.isSelected = it
            binding.tvModifyAddressWomen.isSelected = !it
        }

        // A non-null result shows a success toast and closes the screen, and a null result is
        // ignored.
        viewModel.insertAddressLiveData.observe(this) {
            if (it != null) {
                ToastUtils.showShort("新增成功")
                finish()
            }
        }

        viewModel.updateAddressLiveData.observe(this) {
            if (it != null) {
                ToastUtils.showShort("修改成功")
                finish()
            }
        }
    }

    /**
     * 判断地址信息是否完整
     */
    private fun saveListener(location: String, houseNumber: String, contacts: String, cellPhone: String): Boolean {
        // Checks run in order, and the first failure shows its toast and stops the save.
        if (StringUtils.isEmpty(location) || (location == getString(R.string.please_entry_delivery_address))) {
            ToastUtils.showShort(R.string.please_entry_delivery_address)
            return false
        }
        if (StringUtils.isEmpty(houseNumber)) {
            ToastUtils.showShort(R.string.please_entry_house_number)
            return false
        }
        if (StringUtils.isEmpty(contacts)) {
            ToastUtils.showShort(R.string.please_entry_contacts)
            return false
        }
        // Needs exactly 11 digits starting with 1, so "1" followed by ten digits passes, while 10
        // digits or a leading 2 fails.
        if (!RegexUtils.isMatch("^1\\d{10}$", cellPhone)) {
            ToastUtils.showShort(R.string.please_input_correct_phone)
            return false
        }
        return true
    }

    /**
     * Dismisses the tip popup if it is still on screen as the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (detailAddressTipPopWindow != null && detailAddressTipPopWindow!!.isShowing) {
            detailAddressTipPopWindow?.dismiss()
        }
    }
}
