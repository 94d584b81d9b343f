/*
 * Lets the user add a new delivery address or edit an existing one, depending on the displayMode
 * extra. The form fields feed their text into the view model's LiveData, and the save button reads
 * those values back. A location picked on another screen comes back through onActivityResult and
 * is stored in mPoiItem. The save button validates the form, builds one request and sends it to
 * the view model's insert or update call. Observers registered in netDataListener close the screen
 * once the insert or update LiveData emits a non-null result.
 */
package com.telravex.module.user.view.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.base.BaseActionBarActivity
import com.telravex.common.utils.L
import com.telravex.common.widget.TextWatcher
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityModifyAddressBinding
import com.telravex.module.user.net.request.InsertOrUpdateAddressRequest
import com.telravex.module.user.net.response.FindAddressPageResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.view.CharInputFilter
import com.telravex.module.user.view.EmojiFilter
import com.telravex.module.user.viewmodel.ModifyAddressActivityModel

class ModifyAddressActivity :
    BaseActionBarActivity<ModifyAddressActivityModel, ActivityModifyAddressBinding>() {

    /**
     * Set only in onActivityResult. Stays null until the user picks a location in this session, so
     * every region field in the save request stays null until then.
     */
    private var mPoiItem: PoiItem? = null//地址信息

    private var mAddressUuid = ""

    /**
     * Coordinates from the address being edited. In modify mode they are used when no new location
     * has been picked.
     */
    private var mLat = ""
    private var mLon = ""

    /**
     * Keys and values for the intent extras. initView and the save handler compare against the
     * same strings written as literals.
     */
    object O {
        const val DISPLAY_MODE = "displayMode"

        const val INSERT_MODE = "insertMode"
        const val MODIFY_MODE = "modifyMode"
        const val GET_BEAN = "getBean"

    }

    override fun getLayoutId() = R.layout.activity_modify_address

    override fun initView() {
        // Any other displayMode value, or none, skips both branches. The title and form are then
        // left unfilled, and insertOrUpdate is never posted.
        if ("insertMode" == intent.getStringExtra("displayMode")) {
            setCenterText(R.string.add_new_address)
            // The save handler reads this flag to choose between insertAddress and updateAddress.
            viewModel.insertOrUpdate.postValue(true)
        } else if ("modifyMode" == intent.getStringExtra("displayMode")) {
            setCenterText(R.string.modify_address)
            val getBean = intent?.getParcelableExtra<FindAddressPageResponse>("getBean")
            // A modify request with no address to edit cannot fill the form, so the screen shows
            // an error and closes.
            if (getBean == null) {
                ToastUtils.showShort(getString(R.string.net_data_error))
                finish()
                return
            }

            viewModel.insertOrUpdate.postValue(false)

            binding.tvModifyAddressLocation.text = getBean.detailAddress
            binding.tvModifyAddressLocation.setTextColor(getColor(R.color.color_333333))

            binding.etModifyAddressHouseNumber.setText(getBean.houseNumber)

            // Places the cursor after the filled text. For example, a house number of "12B" gives
            // selection 3, and an empty one gives 0. runCatching drops any exception that
            // setSelection throws.
            runCatching {
                binding.etModifyAddressHouseNumber.setSelection(if (!StringUtils.isEmpty(getBean.houseNumber)) getBean.houseNumber.length else 0)
            }
            binding.etModifyAddressContacts.setText(getBean.userName)
            runCatching {
                binding.etModifyAddressContacts.setSelection(if (!StringUtils.isEmpty(getBean.userName)) getBean.userName.length else 0)
            }
            binding.etModifyAddressCellPhone.setText(getBean.phone)
            runCatching {
                binding.etModifyAddressCellPhone.setSelection(if (!StringUtils.isEmpty(getBean.phone)) getBean.phone.length else 0)
            }

            // The stored sex value 0 means the first option is selected. Any other value selects
            // the second, which matches how the save handler maps true to 0 and false to 1.
            viewModel.menOrWomenLiveData.postValue(getBean.sex == 0)
            // Setting the text with setText happens before the watchers are attached, so these
            // values are posted by hand.
            viewModel.houseNumberLiveData.postValue(binding.etModifyAddressHouseNumber.text.toString())
            viewModel.contactsLiveData.postValue(binding.etModifyAddressContacts.text.toString())
            viewModel.cellPhoneLiveData.postValue(binding.etModifyAddressCellPhone.text.toString())

            mAddressUuid = getBean.uuid
            mLon = getBean.lon ?: ""
            mLat = getBean.lat ?: ""
        }

        // Both fields reject emoji. The house number is capped at 50 characters and the contact
        // name at 10, while the phone field gets no filter here.
        binding.etModifyAddressHouseNumber.filters =
            arrayOf(EmojiFilter(), CharInputFilter().also {
                it.setMaxInputLength(50)
            })

        binding.etModifyAddressContacts.filters =
            arrayOf(EmojiFilter(), CharInputFilter().also {
                it.setMaxInputLength(10)
            })

        binding.etModifyAddressHouseNumber.addTextChangedListener(TextWatcher {
            viewModel.houseNumberLiveData.postValue(it.toString())
        })
        binding.etModifyAddressContacts.addTextChangedListener(TextWatcher {
            viewModel.contactsLiveData.postValue(it.toString())
        })
        binding.etModifyAddressCellPhone.addTextChangedListener(TextWatcher {
            viewModel.cellPhoneLiveData.postValue(it.toString())
        })

        binding.tvModifyAddressMen.setOnClickListener {
            viewModel.menOrWomenLiveData.postValue(true)
        }
        binding.tvModifyAddressWomen.setOnClickListener {
            viewModel.menOrWomenLiveData.postValue(false)
        }

        binding.tvModifyAddressLocation.setOnClickListener {
            // Opens the location picker. Its result arrives in onActivityResult.
            ARouter.getInstance().build("/user/ChooseAddressActivity")
                .navigation(this, 74104)
        }

        binding.tvModifyAddressSave.setOnClickListener {
            // Reads the last posted LiveData values, with null turned into an empty string. The
            // location is read from the label text instead.
            if (saveListener(
                    binding.tvModifyAddressLocation.text.toString(),
                    viewModel.houseNumberLiveData.value ?: "",
                    viewModel.contactsLiveData.value ?: "",
                    viewModel.cellPhoneLiveData.value ?: ""
                )
            ) {
                val request = InsertOrUpdateAddressRequest()
                request.houseNumber = viewModel.houseNumberLiveData.value
                request.userName = viewModel.contactsLiveData.value
                request.phone = viewModel.cellPhoneLiveData.value
                // When the flag is unset it counts as false, so the request gets 1.
                request.sex = if (viewModel.menOrWomenLiveData.value == true) {
                    0
                } else {
                    1
                }

                request.city = mPoiItem?.cityCode
                request.cityName = mPoiItem?.cityName
                request.provinceName = mPoiItem?.provinceName
                request.province = mPoiItem?.provinceCode
                request.detailAddress = mPoiItem?.snippet

                if ("insertMode" == intent.getStringExtra("displayMode")) {
                    request.authId = UserRepository.i().userInfo.authId
                    request.lat = mPoiItem?.latLonPoint?.latitude.toString()
                    request.lon = mPoiItem?.latLonPoint?.longitude.toString()
                } else if ("modifyMode" == intent.getStringExtra("displayMode")) {
                    request.uuid = mAddressUuid
                    // A newly picked location takes priority. Otherwise the coordinates of the
                    // edited address are sent.
                    request.lat = mPoiItem?.latLonPoint?.latitude?.toString() ?: mLat
                    request.lon = mPoiItem?.latLonPoint?.longitude?.toString() ?: mLon
                }

                // The endpoint follows the flag set in initView, not the displayMode checked just
                // above.
                if (viewModel.insertOrUpdate.value == true) {
                    viewModel.insertAddress(this, request)
                } else {
                    viewModel.updateAddress(this, request)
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

        netDataListener()
    }

    /**
     * Observers are tied to this activity's lifecycle. The three text observers only log the
     * values.
     */
    private fun netDataListener() {
        viewModel.houseNumberLiveData.observe(this) {
            L.d(it)
        }
        viewModel.contactsLiveData.observe(this) {
            L.d(it)
        }
        viewModel.cellPhoneLiveData.observe(this) {
            L.d(it)
        }

        // Keeps the two sex options mutually exclusive on screen.
        viewModel.menOrWomenLiveData.observe(this) { isMan ->
            binding.tvModifyAddressMen.isSelected = isMan
            binding.tvModifyAddressWomen.isSelected = !isMan
        }

        viewModel.insertAddressLiveData.observe(this) {
            // The screen closes only on a non-null result. A null emission leaves the form open.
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
     * Checks the fields in order and stops at the first failure, showing a toast for it. The
     * location fails if it is empty or still shows the placeholder. The phone must be exactly 11
     * digits starting with 1: "13800138000" passes, while "23800138000" and "1380013800" fail.
     */
    private fun saveListener(
        location: String,
        houseNumber: String,
        contacts: String,
        cellPhoneLiveData: String
    ): Boolean {
        if (StringUtils.isEmpty(location) || location == getString(R.string.please_entry_delivery_address)) {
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
        if (!RegexUtils.isMatch("^1\\d{10}$", cellPhoneLiveData)) {
            ToastUtils.showShort(R.string.please_input_correct_phone)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The picked location is read from the "echo_data" extra, and the request code is not
        // checked.
        if (intent?.getParcelableExtra<PoiItem?>("echo_data") != null) {
            mPoiItem = intent.getParcelableExtra("echo_data")
            binding.tvModifyAddressLocation.text = mPoiItem?.snippet
            binding.tvModifyAddressLocation.setTextColor(getColor(R.color.color_333333))
        } else {
            binding.tvModifyAddressLocation.setTextColor(getColor(R.color.color_999999))
            binding.tvModifyAddressLocation.text = getString(R.string.please_entry_delivery_address)
        }
    }
}
