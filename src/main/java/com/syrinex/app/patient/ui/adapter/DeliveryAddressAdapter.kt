/*
 * Binds DeliveryAddress entries into rows that show the name with the phone, the address joined
 * with the house number, and a selected or normal icon loaded through Glide.
 */
package com.syrinex.app.patient.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrinex.app.patient.viewmodel.DeliveryAddress
import com.syrinex.lib.R

class DeliveryAddressAdapter(data: List<DeliveryAddress>?) :
    BaseQuickAdapter<DeliveryAddress, BaseViewHolder>(R.layout.layout_delivery_address_list_item,
        data) {

    override fun convert(helper: BaseViewHolder, item: DeliveryAddress) {
        helper.setText(R.id.mPatientName, item.userName + " " + item.phone)
        // orEmpty turns a null part into nothing, so a missing house number leaves just the detail
        // address.
        helper.setText(R.id.mPatientAddress, item.detailAddress.orEmpty() + item.houseNumber.orEmpty())
        // A null isSelect counts as not selected.
        if (item.isSelect ?: false) {
            Glide.with(context).load(R.drawable.icon_selected)
                .into(helper.getView<ImageView>(R.id.iv_select))
        } else {
            Glide.with(context).load(R.drawable.icon_normal)
                .into(helper.getView<ImageView>(R.id.iv_select))
        }
    }
}
