/*
 * Shows a grid of media picked with PictureSelector. While fewer than selectMax items are held,
 * one trailing add slot is also shown, and tapping it opens the picker. The adapter keeps its own
 * copy of the media in list, and getItemCount, getItemViewType and onBindViewHolder all derive
 * from it, so the add slot sits at position list.size. Deleting from a row removes the item from
 * list, calls onDelPic, then notifies RecyclerView. delete does the same without the callback,
 * while remove only edits list.
 */
package com.telravex.sdkbiz.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.telravex.sdkbiz.R

import java.io.File

/**
 * @desc: 预览图片适配器
 */
class PicAdapter(context: Context?, result: List<LocalMedia>) :
    RecyclerView.Adapter<PicAdapter.ViewHolder>() {

    /**
     * Holds a copy of the items passed in, so deletes here do not change the caller's list.
     */
    private val list: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
    private val mInflater: LayoutInflater
    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Item cap. Once list reaches it, the add slot disappears. Changing it notifies nothing, so
     * the new count appears on the next refresh.
     */
    private var selectMax = 9
    init {
        mInflater = LayoutInflater.from(context)
        list.addAll(result)
    }
    /**
     * NO_POSITION and out-of-range indexes are ignored. The range change rebinds the rows that
     * moved up. Exceptions are printed and not rethrown.
     */
    fun delete(position: Int) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size > position) {
                list.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, list.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the whole content and redraws every row, including the add slot.
     */
    fun setData(data: List<LocalMedia>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }


    /**
     * 删除图片
     *
     * @param position
     */
    fun remove(position: Int) {
        // Only edits list and notifies nothing, so the caller must refresh the adapter or the
        // shown rows go stale.
        if (position < list.size) {
            list.removeAt(position)
        }
    }

    override fun getItemCount(): Int {
        // With 3 items and selectMax 9 there are 4 rows, the last being the add slot. With 9 items
        // there are 9 rows and no slot.
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * Both view types inflate the same layout. onBindViewHolder makes the difference between them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_selector_image, parent, false)
        return ViewHolder(view)
    }

    /**
     * The add slot is the position equal to list.size, which is position 0 for an empty list.
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = if (list.size == 0) 0 else list.size
        return position == size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val del = viewHolder.itemView.findViewById<ImageView>(R.id.mDel)
        val duration = viewHolder.itemView.findViewById<TextView>(R.id.mDuration)
        val img = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.mImg)



        // In the add slot, tapping the image opens the picker. The delete icon is made INVISIBLE,
        // so it keeps its space in the layout.
        if (getItemViewType(position) == TYPE_CAMERA) {
            img.setImageResource(R.mipmap.ic_add_photo)
            img.setOnClickListener { v: View? ->
                if (mItemClickListener != null) {
                    mItemClickListener!!.openPicture()
                }
            }
            del.setVisibility(View.INVISIBLE)
        } else {
            del.setVisibility(View.VISIBLE)
            //删除
            del.setOnClickListener {
                // The position is read at click time, so the right item is removed even if rows
                // have shifted since binding.
                val adapterPosition: Int = viewHolder.absoluteAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION
                    && list.size > adapterPosition
                ) {
                    // The item leaves list before onDelPic runs, so the listener sees the list
                    // without it. The notifications follow the callback.
                    list.removeAt(adapterPosition)
                    if (mItemClickListener != null) {
                        mItemClickListener!!.onDelPic(adapterPosition)
                    }
                    notifyItemRemoved(adapterPosition)
                    notifyItemRangeChanged(adapterPosition, list.size)
                }
            }




            val media: LocalMedia = list[position]
            val chooseModel: Int = media.getChooseModel()
            val path: String
            // A cut-only item uses its cut path and an untouched item its original path. Any
            // compressed item, cut or not, uses the compressed path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath()
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getPath()
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath()
            }
            // These calls only log. The compressed size uses integer division, so 1536000 bytes
            // logs as 1500k.
            LogUtils.iTag(TAG, "原图地址::" + media.getPath())
            if (media.isCut()) {
                LogUtils.iTag(TAG, "裁剪地址::" + media.getCutPath())
            }
            if (media.isCompressed()) {
                LogUtils.iTag(TAG, "压缩地址::" + media.getCompressPath())
                LogUtils.iTag(
                    TAG, "压缩后文件大小::"
                            + File(media.getCompressPath()).length() / 1024
                            + "k"
                )
            }
            if (media.isToSandboxPath()) {
                LogUtils.iTag(TAG, "Android Q特有地址::" + media.getSandboxPath())
            }
            if (media.isOriginal()) {
                LogUtils.iTag(TAG, "是否开启原图功能::" + true)
                LogUtils.iTag(
                    TAG,
                    "开启原图功能后地址::" + media.getOriginalPath()
                )
            }
            val duration2: Long = media.getDuration()
            // The duration view is visible for video MIME types. Audio choose mode always shows it
            // with the audio icon. Otherwise the video icon is set even while the view is hidden.
            duration.setVisibility(if (PictureMimeType.isHasVideo(media.getMimeType())) View.VISIBLE else View.GONE)
            if (chooseModel == SelectMimeType.ofAudio()) {
                duration.setVisibility(View.VISIBLE)
                duration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ps_ic_audio,
                    0, 0, 0
                )
            } else {
                duration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ps_ic_video,
                    0, 0, 0
                )
            }
            duration.setText(DateUtils.formatDurationTime(duration2))
            // Audio items get a fixed placeholder and no Glide load.
            if (chooseModel == SelectMimeType.ofAudio()) {
                img.setImageResource(R.drawable.ps_audio_placeholder)
            } else {
                // A content path is parsed into a Uri only when it is the untouched original. Cut
                // or compressed paths are passed as strings. Loaded images are cached on disk with
                // DiskCacheStrategy.ALL.
                Glide.with(viewHolder.itemView.context)
                    .load(if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed())
                        Uri.parse(path)
                    else
                        path)
                    .centerCrop()
                    .placeholder(R.color.chat_title_bar_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
            }
            // Row listeners are attached only if a listener was set before this bind. A listener
            // set later reaches a row only after that row is rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener { v: View? ->
                    val adapterPosition: Int = viewHolder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener { v: View? ->
                    val adapterPosition: Int = viewHolder.absoluteAdapterPosition
                    mItemLongClickListener?.onItemLongClick(viewHolder, adapterPosition, v)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
            }
        }
    }

    /**
     * Returns the live internal list, not a copy. Edits made through it bypass adapter
     * notifications.
     */
    fun getData(): ArrayList<LocalMedia> {
        return list
    }

    /**
     * 点击事件
     */
    interface OnItemClickListener {
        /**
         * 位置
         *
         * @param v        点击的view
         * @param position 点击的位置
         */
        fun onItemClick(v: View?, position: Int)

        /**
         * 删除
         * @param position Int
         */
        fun onDelPic(position: Int)

        /**
         * 打开照片选择器
         */
        fun openPicture()
    }

    /**
     * 设置点击事件
     *
     * @param l
     */
    fun setOnItemClickListener(l: OnItemClickListener?) {
        // Row clicks depend on this being set before binding. The add slot and the delete icon
        // instead check it at click time.
        mItemClickListener = l
    }


    /**
     * 设置长按事件
     *
     * @param l
     */
    fun setItemLongClickListener(l: OnItemLongClickListener?) {
        mItemLongClickListener = l
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * TYPE_CAMERA marks the add slot, and TYPE_PICTURE marks every media row.
         */
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
        const val TAG = "PictureSelector"
    }
}
