/*
 * Shows picked media as a grid of thumbnails, followed by an add tile while fewer than selectMax
 * items are held. The add tile sits at position list.size and calls openPicture. Each media tile
 * has a delete button that removes its item, reports onDelPic and notifies the removal. Click
 * handlers are attached during binding only when a listener is present, so listeners should be set
 * before rows are bound. getData returns the adapter's own live list, not a copy.
 */
package com.syrinex.app.patient.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.syrinex.lib.R
import java.io.File

class PicAdapter(context: Context?, result: List<LocalMedia>) :
    RecyclerView.Adapter<PicAdapter.ViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The constructor and setData copy items into this list, so later changes to the caller's list
     * do not show here.
     */
    private val list = ArrayList<LocalMedia>()
    /**
     * At or above this count the add tile disappears: with the default 9, nine items give nine
     * rows instead of ten.
     */
    private var selectMax = 9


    /**
     * Ignores NO_POSITION and out-of-range positions. The range-changed call rebinds the rows from
     * the removed position onward, so they show the shifted items.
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
     * Replaces every item and redraws the whole list.
     */
    fun setData(data: List<LocalMedia>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    init {
        list.addAll(result)
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun getData(): ArrayList<LocalMedia> {
        return list
    }

    /**
     * Unlike delete, this never notifies the RecyclerView, so the caller has to notify the view
     * itself.
     */
    fun remove(position: Int) {
        if (position < list.size) list.removeAt(position)
    }


    /**
     * Adds one row for the add tile while below selectMax: three items with a max of 9 give four
     * rows.
     */
    override fun getItemCount(): Int {
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    /**
     * Only the position just past the last item is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * Both view types inflate the same layout, and onBindViewHolder sets it up per type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = mInflater.inflate(R.layout.gv_filter_image, parent, false)
        return ViewHolder(view)
    }

    private fun isShowAddItem(position: Int): Boolean = position == list.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        // The add tile shows the add icon, opens the picker through the listener and hides the
        // delete button.
        if (viewType == TYPE_CAMERA) {
            viewHolder.itemView.findViewById<QMUIRadiusImageView2>(R.id.mImg)
                .setImageResource(R.drawable.ic_add_photo)
            viewHolder.itemView.findViewById<QMUIRadiusImageView2>(R.id.mImg).setOnClickListener(
                View.OnClickListener() {
                    if (mItemClickListener != null) {
                        mItemClickListener!!.openPicture()
                    }
                })
            viewHolder.itemView.findViewById<ImageView>(R.id.mDel).setVisibility(View.INVISIBLE)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.mDel).setVisibility(View.VISIBLE)
            viewHolder.itemView.findViewById<ImageView>(R.id.mDel).setOnClickListener(View.OnClickListener {
                // The position is read at click time rather than taken from the bind, because
                // earlier removals shift items.
                val index: Int = viewHolder.absoluteAdapterPosition
                // 这里有时会获取到-1 ，所以要加一个判断，否则删除指定的Item会崩溃
                if (index != RecyclerView.NO_POSITION && list.size > index) {
                    // The item is removed before onDelPic runs, so the listener sees the list
                    // already shortened.
                    list.removeAt(index)
                    if (mItemClickListener != null) {
                        mItemClickListener!!.onDelPic(index)
                    }
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(index, list.size)
                }
            })
            val media: LocalMedia = list[position]
            val chooseModel = media.chooseModel
            // Cut but uncompressed media uses cutPath and untouched media uses path. Any
            // compressed item uses compressPath, even if it was also cut.
            val path: String = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                // 原图
                media.path
            } else {
                // 压缩过
                media.compressPath
            }
            // Logs every path the media carries. The compressed size uses integer division by
            // 1024, so 2047 bytes logs as 1k.
            LogUtils.iTag(TAG, "原图地址::" + media.path)
            if (media.isCut) {
                LogUtils.iTag(TAG, "裁剪地址::" + media.cutPath)
            }
            if (media.isCompressed) {
                LogUtils.iTag(TAG, "压缩地址::" + media.compressPath)
                LogUtils.iTag(TAG, "压缩后文件大小::" + File(media.compressPath).length() / 1024 + "k")
            }
            if (media.isToSandboxPath) {
                LogUtils.iTag(TAG, "Android Q特有地址::" + media.sandboxPath)
            }
            if (media.isOriginal) {
                LogUtils.iTag(TAG, "是否开启原图功能::true")
                LogUtils.iTag(TAG, "开启原图功能后地址::" + media.originalPath)
            }
            val duration: Long = media.duration
            // The duration label shows for video mime types. Audio items then force it visible
            // with the audio icon, and every other item gets the video icon.
            viewHolder.itemView.findViewById<TextView>(R.id.mDuration)
                .setVisibility(if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE)

             if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.itemView.findViewById<TextView>(R.id.mDuration).setVisibility(View.VISIBLE)
                viewHolder.itemView.findViewById<TextView>(R.id.mDuration)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio,
                        0,
                        0,
                        0)
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.mDuration)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video,
                        0,
                        0,
                        0)
            }
            viewHolder.itemView.findViewById<TextView>(R.id.mDuration)
                .setText(DateUtils.formatDurationTime(duration))
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.itemView.findViewById<QMUIRadiusImageView2>(R.id.mImg)
                    .setImageResource(R.drawable.ps_audio_placeholder)
            } else {
                // A path that isContent accepts, on media neither cut nor compressed, loads as a
                // Uri; any other path goes to Glide as a plain string.
                Glide.with(viewHolder.itemView.context)
                    .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(
                        path) else path)
                    .centerCrop()
                    .placeholder(R.color.chat_title_bar_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.itemView.findViewById<QMUIRadiusImageView2>(R.id.mImg))
            }
            // Handlers are set only when a listener exists at this bind. They read
            // absoluteAdapterPosition on click, so they follow shifts after removals.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener { v -> mItemClickListener!!.onItemClick(v, viewHolder.absoluteAdapterPosition)}
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener { v ->
                    mItemLongClickListener?.onItemLongClick(viewHolder,
                        viewHolder.absoluteAdapterPosition,
                        v)
                    // Returning true consumes the long press, so no normal click follows it.
                    true
                }
            }
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * openPicture comes from the add tile, onItemClick from a media tile, and onDelPic after a
     * tile's delete button has removed its item.
     */
    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View?, position: Int)
        fun onDelPic(position: Int)
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }

    fun setItemLongClickListener(l: OnItemLongClickListener?) {
        mItemLongClickListener = l
    }

    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE a media tile.
     */
    companion object {
        const val TAG = "PictureSelector"
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
