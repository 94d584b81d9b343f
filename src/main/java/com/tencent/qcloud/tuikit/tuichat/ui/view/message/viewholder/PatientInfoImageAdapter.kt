/*
 * Shows each image URL as a square thumbnail loaded with Glide. A tap hands the whole URL list to
 * the card holder's click provider as a CLICK_PRE_IMAGE message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.telravex.kernel.utils.PxUtils

/**
 * Lists image URLs as fixed 50dp thumbnails inside a patient info card.
 */
class PatientInfoImageAdapter(var mContext: Context, var dataList: List<String>, var holder: PatientInfoCardMessageHolder) : RecyclerView.Adapter<PatientInfoImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the root layout params from the XML, so fixed params
        // are set right after.
        val view = LayoutInflater.from(mContext).inflate(R.layout.message_adapter_patient_info_image, null)
        val width = PxUtils.dp2px(50f)
        val height = PxUtils.dp2px(50f)
        // These are FrameLayout params with a fixed width and height; RecyclerView converts
        // foreign params to its own while keeping both sizes.
        val layoutParams = FrameLayout.LayoutParams(width, height)
        view.layoutParams = layoutParams
        // Every thumbnail sends the whole URL list, not its own position, so the preview receives
        // all images.
        view.setOnClickListener {
            // holder here is the card holder from the constructor, because this lambda sits
            // outside onBindViewHolder. The list is read at click time, so a reassigned dataList
            // is what gets sent.
            holder.properties.itemClickProvider.clickMessage(MessageCustom.CLICK_PRE_IMAGE, dataList)
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // dataList is a var; after a new list is assigned, the adapter must be notified, or the
        // count and the bound rows disagree.
        return dataList.size
    }

    /**
     * This holder parameter is the thumbnail ViewHolder, which shadows the card holder property.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 加载图片并设置给 ImageView
        Glide.with(holder.itemView.context).load(dataList[position]).centerCrop().placeholder(R.color.chat_title_bar_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivPicture)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivPicture: ImageView = view.findViewById(R.id.content_image_iv)
    }
}
