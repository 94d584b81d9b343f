/*
 * Lists collected information entries in a swipeable RecyclerView. Each row shows a title, a
 * rounded image and an off-shelf marker. A swipe reveals a slide button that reports the row's
 * position to a DeleteListener, and a tap opens the detail page through ARouter. MyViewHolder
 * tells WeSwipeHelper which view moves and how far. The adapter reads adapterList directly, so
 * whoever changes that list must also notify the adapter.
 */
package com.telravex.module.user.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.widget.swipehelper.WeSwipeHelper
import com.telravex.common.widget.swipehelper.WeSwipeProxyAdapter
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.net.response.InformationCollectResponse
import com.telravex.module.user.net.response.NotifyListResponse

class InformationCollectAdapter(
    context: Context,
    data: MutableList<InformationCollectResponse.ListDTO>
) :
    WeSwipeProxyAdapter<InformationCollectAdapter.MyViewHolder?>() {
    /**
     * Live backing list, read by getItemCount and again on every bind and click.
     */
    var adapterList = data
    var mContext = context
    /**
     * Set through setDeleteListener; while it is null, taps on the slide button do nothing.
     */
    var deListener: DeleteListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_information_collect_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        runCatching {
            val inforModel = adapterList[position].information
            holder.setText(R.id.aviInforNoticeListItemTitle,inforModel.title)
            val imgView = holder.getView<ImageView>(R.id.aviInforNoticeListItemLogo)
            // dp_10 is resolved to pixels and truncated to an Int to give the image's corner
            // radius.
            val radius = imgView.context.resources.getDimension(R.dimen.dp_10).toInt()
            ImageHelper.loadRoundImage(imgView, inforModel.imageUrl, radius, R.mipmap.icon_load_image_error)
            // 0,下架 1,在架
            holder.setGone(R.id.tvTakeDown, inforModel.infoType == 1)
            // The item is re-read at click time from the holder's current position, so removals
            // made after binding still resolve to the tapped entry.
            holder.itemView.findViewById<ConstraintLayout>(R.id.itemLayout).setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val inforModel1 = adapterList[currentPosition].information
                // Type 0 only shows a toast. Any other value copies jumpUrl, title, imageUrl and
                // remark into a NotifyListResponse and passes it as the INFORMATION_KEY
                // parcelable, with jumpUrl and a fixed title also sent as string extras.
                if (inforModel1.infoType == 0) {
                    ToastUtils.showLong("资讯已下架")
                } else {
                    val response = NotifyListResponse()
                    response.detailUrl = inforModel1.jumpUrl
                    response.title = inforModel1.title
                    response.imgUrl = inforModel1.imageUrl
                    response.remark = inforModel1.remark
                    ARouter.getInstance()
                        .build("/user/InformationDetailActivity")
                        .withParcelable(
                            "INFORMATION_KEY",
                            response
                        )
                        .withString("url", inforModel1.jumpUrl)
                        .withString("title", "资讯详情")
                        .navigation()
                }
            }
            holder.itemView.findViewById<TextView>(R.id.tvSlide).setOnClickListener {
                // The position is read when the button is tapped, not captured at bind time, so it
                // follows later inserts and removals.
                deListener?.delete(
                    holder.bindingAdapterPosition
                )
            }
            // Hides the divider, keeping its space, on the last row only; with three items, the
            // row at layoutPosition 2 has no divider.
            holder.setVisible(R.id.viewDivideLine,holder.layoutPosition != adapterList.size - 1)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    class MyViewHolder(view: View) : BaseViewHolder(view), WeSwipeHelper.SwipeLayoutTypeCallBack {
        var itemContent: ConstraintLayout = view.findViewById(R.id.itemLayout)
        var slide: TextView = view.findViewById(R.id.tvSlide)
        /**
         * The swipe distance equals the slide button's measured width, so it is 0 until that view
         * has been laid out.
         */
        override fun getSwipeWidth(): Float {
            return slide.width.toFloat()
        }

        override fun needSwipeLayout(): View {
            return itemContent
        }

        override fun onScreenView(): View {
            return itemContent
        }
    }

    interface DeleteListener {
        fun delete(position: Int)
    }

    fun setDeleteListener(listener: DeleteListener) {
        deListener = listener
    }
}
