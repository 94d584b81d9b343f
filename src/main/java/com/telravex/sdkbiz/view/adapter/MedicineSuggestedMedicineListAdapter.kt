/*
 * Renders the suggested-medicine list through BaseDelegateMultiAdapter with a single view type.
 * The delegate registered in init maps every position to MEDICINE and maps that type to the
 * medicine item layout. convert fills the prescription label, display name, compensate badge,
 * usage line, quantity and price, writing each view on every bind. The usage line comes from
 * referDosage when it is present, otherwise from the dosage JSON parsed into a DosageEntity.
 */
package com.telravex.sdkbiz.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.net.response.AdviceDetailVOS
import com.telravex.sdkbiz.net.response.DosageEntity

class MedicineSuggestedMedicineListAdapter(data: MutableList<AdviceDetailVOS>?) :
    BaseDelegateMultiAdapter<AdviceDetailVOS,BaseViewHolder>(data) {

    /**
     * MEDICINE is the only item type. Both the delegate and the when in convert depend on it.
     */
    companion object{
        const val MEDICINE = 1
    }

    init {
        // The delegate has to be set first, because the next line registers the layout on whatever
        // getMultiTypeDelegate returns. Doing this in init makes it ready before any row is
        // created.
        setMultiTypeDelegate(object :BaseMultiTypeDelegate<AdviceDetailVOS>(){
            override fun getItemType(data: List<AdviceDetailVOS>, position: Int): Int {
                return MEDICINE
            }
        })
        getMultiTypeDelegate()?.addItemType(MEDICINE, R.layout.layout_medicine_list_item)
    }


    override fun convert(holder: BaseViewHolder, item: AdviceDetailVOS) {
        // A view type other than MEDICINE would be left unbound, but the delegate never produces
        // one.
        when(holder.itemViewType){
            MEDICINE ->{
                val mLabel = holder.itemView.findViewById<TextView>(R.id.mLabel)
                val mMedicineName = holder.itemView.findViewById<TextView>(R.id.mMedicineName)
                val mMedicineUsage = holder.itemView.findViewById<TextView>(R.id.mMedicineUsage)
                val mMedicineNum = holder.itemView.findViewById<TextView>(R.id.mMedicineNum)
                val mMedicinePrice = holder.itemView.findViewById<TextView>(R.id.mMedicinePrice)
                val mLabelCompensate = holder.itemView.findViewById<ImageView>(R.id.mLabelCompensate)
                //设置处方类型
                if(item.prescriptionType == "1"){
                    // A prescriptionType of exactly "1" maps to OTC. Every other value, null
                    // included, gets the other label and the ffb02c background.
                    mLabel.text = "OTC"
                    mLabel.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.bg_medicine_suggested_label_05d5b0)
                }else{
                    mLabel.text = "处方药"
                    mLabel.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.bg_medicine_suggested_label_ffb02c)
                }

                val cname = item.medName
                // medName wins. commonName is used only when medName is null or empty.
                if(cname.isNullOrEmpty()){
                    mMedicineName.text = item.commonName
                }else{
                    mMedicineName.text = item.medName
                }

                // The badge shows only for isCompensate equal to 1 and is hidden otherwise, so
                // recycled rows never keep it.
                if(item.isCompensate == 1){
                    mLabelCompensate.visibility = View.VISIBLE
                }else{
                    mLabelCompensate.visibility = View.GONE
                }

                val it = item.referDosage
                // When referDosage is non-empty it is shown verbatim after the usage label, and
                // the dosage JSON is not parsed at all.
                if(it.isNullOrEmpty()){
                    // If dosage does not parse to a DosageEntity, only the label is shown.
                    val mDosage: DosageEntity? = runCatching { GsonUtils.fromJson(item.dosage, DosageEntity::class.java) }.getOrNull()
                    // The parts are joined in this order: method, frequency, per-dose count with
                    // unit, then day count. For example, dosCount 2 and dosUnit "mg" produce "2mg"
                    // after the per-dose word, and dosDay 7 puts 7 before the day word.
                    mMedicineUsage.text = if(mDosage == null) "用法用量：" else "用法用量：${mDosage.dosMethod}，${mDosage.dosFreq}，每次${mDosage.dosCount}${mDosage.dosUnit}，使用${mDosage.dosDay}天"
                }else{
                    mMedicineUsage.text = "用法用量：${item.referDosage}"
                }
                // Quantity gets an X prefix, so num 3 shows as "X3". Price is printed as its plain
                // string form.
                mMedicineNum.text = "X${item.num}"
                mMedicinePrice.text = "${item.price}"
            }
        }
    }
}
