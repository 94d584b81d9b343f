/*
 * Shows a bottom dialog with three linked wheels for province, city and county, filled from the
 * asset pca-code.json. initView finds the buttons and the wheel layout; initData shows loading and
 * starts the loader, which calls back onAddressReceived with the parsed provinces. Confirm passes
 * each wheel's current item to the picked listener. wheelLayout is set only in initView, so every
 * method using it throws before then.
 */
package com.telravex.address.ui.adapter

import android.app.Activity
import android.view.View
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.telravex.address.R

class CustomAddressPicker(activity: Activity) : BottomDialog(activity), AddressReceiver,
    View.OnClickListener {
    /**
     * Null until initView assigns it; every other use reads it with !!.
     */
    private var wheelLayout: LinkageWheelLayout? = null
    private var onAddressPickedListener: OnAddressPickedListener? = null

    override fun createContentView(): View {
        return View.inflate(activity, R.layout.view_city_address_picker, null);
    }

    override fun initView() {
        super.initView()
        contentView.findViewById<View>(R.id.ivPickerAddressClose).setOnClickListener(this)
        contentView.findViewById<View>(R.id.tvAddressPickerConfirm).setOnClickListener(this)
        wheelLayout = contentView.findViewById(R.id.lwCityPickerAddressWheel);
    }

    override fun initData() {
        super.initData()
        wheelLayout!!.let {

            it.showLoading()
            // Each JSON level uses the keys code and name; provinces and cities list their
            // children under children, and counties have no child field, so parsing stops at the
            // third level.
            val loader = AssetAddressLoader(context, "pca-code.json")
            val parser = AddressJsonParser.Builder()
                .provinceCodeField("code")
                .provinceNameField("name")
                .provinceChildField("children")
                .cityCodeField("code")
                .cityNameField("name")
                .cityChildField("children")
                .countyCodeField("code")
                .countyNameField("name")
                .build()
            // Passing this as the receiver makes the loader deliver its result to
            // onAddressReceived.
            loader.loadJson(this, parser)
        }
    }

    override fun onAddressReceived(data: List<ProvinceEntity>) {
        wheelLayout!!.let {
            it.hideLoading()
            // Loading is hidden only here, right before the parsed provinces go to the wheels.
            it.setData(AddressProvider(data, 0))
        }
    }

    fun setDefaultValue(province: String?, city: String?, county: String?) {
        wheelLayout!!.let {
            // Forwards the three names to the wheel layout to preselect them.
            it.setDefaultValue(province, city, county)
        }
    }

    fun setOnAddressPickedListener(onAddressPickedListener: OnAddressPickedListener?) {
        this.onAddressPickedListener = onAddressPickedListener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPickerAddressClose -> dismiss()
            R.id.tvAddressPickerConfirm -> {
                // With no listener set, confirm just closes the dialog.
                onAddressPickedListener?.let {
                    val wheelLayout = wheelLayout!!
                    // The casts use nullable types, so a null current item reaches the listener as
                    // null instead of throwing.
                    val province = wheelLayout.firstWheelView.currentItem as ProvinceEntity?
                    val city = wheelLayout.secondWheelView.currentItem as CityEntity?
                    val county = wheelLayout.thirdWheelView.currentItem as CountyEntity?
                    onAddressPickedListener!!.onAddressPicked(province, city, county)
                }
                dismiss()
            }
        }

    }
}
