/*
 * Binds each AdviceDetailVOS into one row of the order confirmation list, using BaseQuickAdapter
 * with a single fixed item layout. convert looks up the views on each bind and writes every one of
 * them. A recycled row therefore never keeps an earlier item's cover hint, label, badge, name,
 * quantity or price.
 */
package com.telravex.sdkbiz.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.net.response.AdviceDetailVOS

class ConfirmOrderMedicineListAdapter(data: MutableList<AdviceDetailVOS>?) :
    BaseQuickAdapter<AdviceDetailVOS, BaseViewHolder>(R.layout.layout_confirm_order_medicine_list_item, data) {

    override fun convert(holder: BaseViewHolder, item: AdviceDetailVOS) {

        val mMedicineCoverNoText = holder.itemView.findViewById<TextView>(R.id.mMedicineCoverNoText)
        val mLabel = holder.itemView.findViewById<TextView>(R.id.mLabel)
        val mMedicineName = holder.itemView.findViewById<TextView>(R.id.mMedicineName)
        val mMedicineNum = holder.itemView.findViewById<TextView>(R.id.mMedicineNum)
        val mMedicinePrice = holder.itemView.findViewById<TextView>(R.id.mMedicinePrice)
        val mMedicineCover = holder.itemView.findViewById<ImageView>(R.id.mMedicineCover)
        val mLabelCompensate = holder.itemView.findViewById<ImageView>(R.id.mLabelCompensate)
        val imagePath = item.outPicUrl
        // The text hint stands in for the cover only when outPicUrl is null or empty. Otherwise it
        // is hidden so the loaded image shows.
        if(imagePath.isNullOrEmpty()){
            mMedicineCoverNoText.visibility = View.VISIBLE
        }else{
            mMedicineCoverNoText.visibility = View.GONE
        }
        // Glide is called even when the URL is empty, so the image view always gets a request for
        // this item instead of keeping a recycled row's picture.
        Glide.with(holder.itemView).load(item.outPicUrl).into(mMedicineCover)

        //设置处方类型
        if(item.prescriptionType == "1"){
            // Only a prescriptionType of exactly "1" gets the OTC label and the 05d5b0 background.
            // Any other value, null included, gets the other label and the ffb02c background.
            mLabel.text = "OTC"
            mLabel.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.bg_medicine_suggested_label_05d5b0)
        }else{
            mLabel.text = "处方药"
            mLabel.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.bg_medicine_suggested_label_ffb02c)
        }
        val commonName = item.medName
        // medName is preferred. commonName is shown only when medName is null or empty.
        if(commonName.isNullOrEmpty()){
            mMedicineName.text = item.commonName
        }else{
            mMedicineName.text = item.medName
        }

        // The compensate badge is visible only when isCompensate equals 1. Any other value hides
        // it, so recycled rows never keep it.
        if(item.isCompensate == 1){
            mLabelCompensate.visibility = View.VISIBLE
        }else{
            mLabelCompensate.visibility = View.GONE
        }
        // Quantity gets an X prefix, so num 2 shows as "X2". Price is printed exactly as its
        // string form, with no formatting.
        mMedicineNum.text = "X${item.num}"
        mMedicinePrice.text = "${item.price}"

    }
}
