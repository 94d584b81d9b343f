/*
 * Collects a delivery address in a form and submits it through PatientViewModel, either as a new
 * address or as an edit of a DeliveryAddress passed in under the "address" extra. Tapping the
 * address row starts ChooseAddressActivity; onActivityResult then stores the picked point, the
 * region objects and the fallback coordinates in fields that the submit handler reads later. On
 * submit, verifyInfo must pass before a HashMap of form values is built. An edit adds the uuid and
 * may fall back to the original regions, while a new address adds authId. Observers on the add and
 * update states close the screen with RESULT_OK.
 */
package com.syrinex.app.patient.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.app.patient.ui.ChooseAddressActivity
import com.syrinex.app.base.BaseActivity
import com.syrinex.app.ext.initTitleBar
import com.syrinex.app.patient.ChildrenX
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.app.patient.viewmodel.PatientViewModel
import com.syrinex.jetpackmvvm.base.appContext
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import kotlinx.android.synthetic.main.activity_add_delivery_address.*

class AddDeliveryAddressActivity : BaseActivity<PatientViewModel>() {
    // Set only in onActivityResult; when non-null, its latLonPoint supplies lat and lon ahead of
    // searchLat and searchLon.
    private var mAddress:PoiItem?=null
    // provice, city and area stay null until an address is picked, and the edit path reads that
    // all-null state as "regions unchanged".
    var provice:ChildrenX?=null
    var city:ChildrenX?=null
    var area:ChildrenX?=null
    // searchLat and searchLon are sent only when mAddress is null.
    var searchLat: String? = null
    var searchLon: String? = null
    // 0 means tv_male is highlighted and 1 means tv_female is; the value is sent unchanged as
    // "sex".
    var sex:Int=0
    private val mPatientViewModel: PatientViewModel by viewModels<PatientViewModel>()
    // Accepts a 1 followed by exactly ten digits: 12345678901 passes, while 1234567890 (ten digits
    // in all) fails.
    private var REGEX_PHONE = "^1\\d{10}$"
    override fun layoutId(): Int {
        return R.layout.activity_add_delivery_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.initTitleBar("新增配送地址"){
            finish()
        }
        // Prefills the form for editing; any sex other than 0 is shown and stored as 1.
        intent?.getParcelableExtra<DeliveryAddress>("address")?.let {
            tv_address.text=it.detailAddress
            et_number.setText(""+it.houseNumber)
            tv_name.setText(""+it.userName)
            tv_mobile.setText(""+it.phone)
            if (it.sex == 0){
                sex=0
                tv_male.setBackgroundResource(R.drawable.shape_solid_ffa419_corner2)
                tv_male.setTextColor(ContextCompat.getColor(appContext, R.color.color_ffa419))
                tv_female.setBackgroundResource(R.drawable.shape_solid_fefffe_corner2)
                tv_female.setTextColor(ContextCompat.getColor(appContext,R.color.color_333333))
            }else{
                sex=1
                tv_female.setBackgroundResource(R.drawable.shape_solid_ffa419_corner2)

                tv_female.setTextColor(ContextCompat.getColor(appContext, R.color.color_ffa419))
                tv_male.setBackgroundResource(R.drawable.shape_solid_fefffe_corner2)
                tv_male.setTextColor(ContextCompat.getColor(appContext, R.color.color_333333))
            }
        }

        // Both sex listeners repeat the highlight swap from the prefill branch, so a style change
        // must be made in all four places.
        tv_male.setOnClickListener{
            sex=0
            tv_male.setBackgroundResource(R.drawable.shape_solid_ffa419_corner2)

            tv_male.setTextColor(ContextCompat.getColor(appContext, R.color.color_ffa419))
            tv_female.setBackgroundResource(R.drawable.shape_solid_fefffe_corner2)
            tv_female.setTextColor(ContextCompat.getColor(appContext,R.color.color_333333))

        }

        tv_female.setOnClickListener{
            sex=1
            tv_female.setBackgroundResource(R.drawable.shape_solid_ffa419_corner2)

            tv_female.setTextColor(ContextCompat.getColor(appContext, R.color.color_ffa419))
            tv_male.setBackgroundResource(R.drawable.shape_solid_fefffe_corner2)
            tv_male.setTextColor(ContextCompat.getColor(appContext, R.color.color_333333))

        }

        rlAddress.setOnClickListener {
            // Request code 1001 must match the check in onActivityResult, or the picked address is
            // ignored.
            startActivityForResult(Intent(this,ChooseAddressActivity::class.java),1001)
        }
        mBtnSubmit.setOnClickListener {
            // verifyInfo has already shown a toast for the first invalid field, so the handler
            // only returns.
            if (!verifyInfo()) return@setOnClickListener
            var map = hashMapOf<String, Any>()
            map["detailAddress"] = tv_address.text.toString()
            map["province"] = toNotNull(provice?.regionId)
            map["provinceName"] = toNotNull(provice?.regionName)
            map["city"] = toNotNull(city?.regionId)
            map["cityName"] = toNotNull(city?.regionName)
            map["county"] = toNotNull(area?.regionId)
            map["countyName"] = toNotNull(area?.regionName)
            // A freshly picked PoiItem wins; otherwise the chooser's string coordinates are used,
            // or empty strings if nothing was picked.
            if (mAddress!=null){
                map["lat"] ="${mAddress?.latLonPoint?.latitude}"
                map["lon"] = "${mAddress?.latLonPoint?.longitude}"
            }else{
                map["lat"] = toNotNull(searchLat)
                map["lon"] = toNotNull(searchLon)
            }
            map["houseNumber"] = et_number.text.toString()
            map["sex"] = sex
            map["userName"] = tv_name.text.toString()
            map["phone"] = tv_mobile.text.toString()


            // The same extra that prefilled the form decides here between updateAddress and
            // addAddress.
            if (intent?.getParcelableExtra<DeliveryAddress>("address") != null) {
                var address = intent?.getParcelableExtra<DeliveryAddress>("address")
                map["uuid"] = "${address!!.uuid}"
                // This runs only when no new address was picked in this session. In that case the
                // empty region and coordinate entries written above are replaced by the original
                // address's values. After a pick, the new regions and coordinates are kept.
                if (provice == null && city == null && area == null){
                    map["province"] = toNotNull(address.province)
                    map["provinceName"] = toNotNull(address.provinceName)
                    map["city"] = toNotNull(address.city)
                    map["cityName"] = toNotNull(address.cityName)
                    map["county"] = toNotNull(address.county)
                    map["countyName"] = toNotNull(address.countyName)
                    map["lat"] = toNotNull(address.lat)
                    map["lon"] = toNotNull(address.lon)
                }
                mPatientViewModel.updateAddress(map)
            } else {
                // A new address is tied to the current user's authId from UserManager.
                val authId = UserManager.userInfo?.user?.authId
                map["authId"] = "$authId"
                mPatientViewModel.addAddress(map)
            }
        }
    }

    // Checks the fields in screen order and stops at the first failure. The address text counts as
    // missing when it is empty or still shows its placeholder text. The phone number must be
    // present before it is tested against REGEX_PHONE.
    private  fun verifyInfo(): Boolean {
        if (TextUtils.isEmpty(tv_address.text) or TextUtils.equals(tv_address.text,"请选择")) {
            ToastUtils.showLong("请选择配送地址")
            return false
        }
        if (TextUtils.isEmpty(et_number.text)) {
            ToastUtils.showLong("请填写详细地址")
            return false
        }
        if (TextUtils.isEmpty(tv_name.text)) {
            ToastUtils.showLong("请填写收货人姓名")
            return false
        }
        if (TextUtils.isEmpty(tv_mobile.text)) {
            ToastUtils.showLong("请填写手机号")
            return false
        }
        if (!RegexUtils.isMatch(REGEX_PHONE, tv_mobile.text)) {
            ToastUtils.showLong("请填写正确的手机号")
            return false
        }
        return true
    }

    // Each observer finishes on any emitted value without looking at its contents, so the caller
    // receives RESULT_OK and can reload its list.
    override fun createObserver() {
        mPatientViewModel.addAddressState.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

        mPatientViewModel.updateAddressState.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the earlier selection untouched.
        if (resultCode == Activity.RESULT_OK&&requestCode==1001){
            mAddress = data?.getParcelableExtra("echo_data")
           // The displayed address is cityName followed directly by snippet, with no separator.
           tv_address.text="${mAddress?.cityName}${mAddress?.snippet}"
            provice=data?.getParcelableExtra("provice")
            city=data?.getParcelableExtra("city")
            area=data?.getParcelableExtra("area")

           searchLat=data?.getStringExtra("lat")
            searchLon=data?.getStringExtra("lon")
        }
    }

    // Maps null to an empty string so that no value in the submit map is null.
    fun toNotNull(value: String?): String {
        return value ?: ""
    }
}
