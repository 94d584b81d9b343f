/*
 * Shows a bottom sheet where a user rates a finished consultation service, in one of two modes
 * chosen by showEvaluate. In the read-only mode it loads a saved evaluation by uuid and shows its
 * stars, message, labels and remark locked. In the editable mode it loads the labels for a star
 * count and rebuilds the tag views through initView whenever the rating changes. Selected tags are
 * collected in selectedTagList and sent by submitComment. The dialog only becomes visible from
 * inside these data callbacks, so showEvaluate must be called after construction and owner must be
 * non-null, or nothing is fetched or shown.
 */
package com.telravex.sdkbiz.view.fragment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telravex.kernel.utils.PxUtils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.BottomSheetDialogServiceCommentBinding
import com.telravex.sdkbiz.net.response.EvaluateBrowserEntity
import com.telravex.sdkbiz.net.response.EvaluateDetailEntity
import com.telravex.sdkbiz.view.viewmodel.EvaluateViewModel

class ServiceCommentBottomSheetDialog(
    context: Context,
    var owner: LifecycleOwner? = null,
    var uuid: String? = null,
    var hasEvaluate: Int? = null,
    theme: Int = R.style.consultation_CustomBottomSheetDialogTheme
) : BottomSheetDialog(context, theme) {
    private val evaluateViewModel = EvaluateViewModel()
    /**
     * Labels for the current star count; its first element also supplies starMsg, starType and
     * starTypeName to initView and submitComment.
     */
    private val evaluateList = mutableListOf<EvaluateDetailEntity?>()
    /**
     * Holds the entities the user has toggled on; initView empties it on every rebuild.
     */
    private val selectedTagList = mutableListOf<EvaluateDetailEntity?>()
    /**
     * Assigned once in init, so the later non-null assertions rely on construction having
     * finished.
     */
    private var binding: BottomSheetDialogServiceCommentBinding? = null

    init {
        binding = BottomSheetDialogServiceCommentBinding.inflate(LayoutInflater.from(context))
        binding?.mBottomDialogCloseBtn?.setOnClickListener {
            cancel()
        }
        setContentView(binding!!.root)
        val behavior = behavior
        // Hiding the sheet closes the dialog, and any drag is forced back to expanded, so the user
        // cannot drag the sheet partly down.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Set to 800dp, converted to pixels, so the sheet opens at nearly full height instead of
        // at a short peek.
        behavior.peekHeight = PxUtils.dp2px(800f)
        // Falls back to a fixed image address when the order has no doctor head icon.
        Glide.with(context).load(BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.headIcon?:"https://cdn.healthapp.example/default-doctor.png")
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.mDoctorProfile)
        binding?.mDoctorName?.text = BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.name
        binding?.mDoctorTitle?.text = BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.hospitalName + " " + BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.dept
    }

     fun showEvaluate() {
        // A null hasEvaluate also takes the read-only branch, because only an exact 0 counts as
        // not yet evaluated.
        if (hasEvaluate != 0) {
            getScoreDetailForUuid()
        } else {
            //如果没有评价过
            getScoreDetailList(5)
        }
    }

    /**
     * start is the star count; each result replaces evaluateList and rebuilds the view through
     * initView.
     */
    private fun getScoreDetailList(start: Int) {
        owner?.let {
            evaluateViewModel.getEvaluateInfoList(start).observe(it) {
                val list = it as ArrayList<EvaluateDetailEntity?>?
                evaluateList.clear()
                list?.let {
                    evaluateList.addAll(it)
                }
                initView()
            }
        }

    }

    private fun getScoreDetailForUuid() {
        owner?.let {
            // A null uuid is sent as an empty string.
            evaluateViewModel.getEvaluateInfo(uuid?:"").observe(it){
                val evaluateBrowserEntity = it as EvaluateBrowserEntity?
                binding?.root.let {
                    binding?.mServiceCommentLayout?.visibility = View.VISIBLE
                    binding?.mServiceRatingBar?.rating = evaluateBrowserEntity?.starNum?.toFloat()?:0f
                    // Returning true consumes every touch, so the saved rating cannot be changed.
                    binding?.mServiceRatingBar?.setOnTouchListener { v, event ->
                        true
                    }
                    binding?.mServiceCommentDesc?.text = evaluateBrowserEntity?.starMsg
                    binding?.mServiceLabelLayout?.visibility = View.VISIBLE
                    evaluateBrowserEntity?.starLabelsList?.forEach {
                        // Each saved label is wrapped as a chosen entity so buildTag draws it
                        // selected; canClick false makes taps do nothing.
                        val evaluateDetailEntity = EvaluateDetailEntity(haveChoose = "1")
                        evaluateDetailEntity.haveChoose = "1"
                        evaluateDetailEntity.starLabels = it
                        binding?.mServiceLabelLayout?.addView(buildTag(evaluateDetailEntity, canClick = false))
                    }
                    // The remark box is hidden when no remark was saved.
                    binding?.mServiceCommentEt?.visibility = if (TextUtils.isEmpty(evaluateBrowserEntity?.starOthers)) View.GONE else View.VISIBLE
                    binding?.mServiceCommentEt?.setText(evaluateBrowserEntity?.starOthers)
                    binding?.mServiceCommentEt?.isEnabled = false
                    binding?.mServiceCommentSubmitBtn?.visibility = View.GONE
                    binding?.mServiceCommentEtNum?.visibility = View.GONE
                    // Calls the dialog's show directly so the read-only result appears only after
                    // its data has arrived.
                    super.show()
                }
            }
        }

    }

    /**
     * Rebuilds the tag area from evaluateList and shows the dialog, so it runs again after every
     * refetch.
     */
    fun initView() {
        //根据获取到的评价标签刷新界面并显示
        binding?.root?.visibility = View.VISIBLE
        // Clearing here means changing stars drops earlier picks: with two tags chosen at 5 stars,
        // moving to 3 calls getScoreDetailList(3), and the rebuild starts with no selections.
        selectedTagList.clear()
        binding?.mServiceLabelLayout?.removeAllViews()
        val evaluateInfo = if (!CollectionUtils.isEmpty(evaluateList)) evaluateList[0] else null
        // With no labels returned, only the rating bar stays active and no submit listener is set
        // up in this branch.
        if (evaluateList.isEmpty()) {
            binding?.let {
                binding?.root?.let {
                    binding?.mServiceCommentLayout?.visibility = View.GONE
                    binding?.mServiceCommentEt?.isEnabled = true
                    binding?.mServiceRatingBar?.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                        binding?.mServiceRatingBar?.rating = rating
                        // Stores the chosen rating on the shared order info before loading labels
                        // for that count.
                        BusinessFlown.orderBaseInfo?.starNum = rating
                        getScoreDetailList(rating.toInt())
                    }
                }
            }
        } else {
            binding?.let {
                binding?.root?.let {
                    // With labels present, the description shows the first entry's starMsg and
                    // every entry becomes a clickable tag.
                    binding?.mServiceCommentLayout?.visibility = View.VISIBLE
                    binding?.mServiceCommentDesc?.text = evaluateInfo?.starMsg
                    binding?.mServiceLabelLayout?.visibility = View.VISIBLE
                    for (tag in evaluateList) {
                        binding?.mServiceLabelLayout?.addView(buildTag(tag!!))
                    }
                    binding?.mServiceCommentEt?.isEnabled = true
                    binding?.mServiceCommentSubmitBtn?.visibility = View.VISIBLE
                    binding?.mServiceCommentSubmitBtn?.setOnClickListener {
                        submitComment()
                    }
                    // A new rating, such as 3.5, is truncated to 3 for the label request.
                    binding?.mServiceRatingBar?.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                        binding?.mServiceRatingBar?.rating = rating
                        getScoreDetailList(rating.toInt())
                    }
                }
            }
        }
        // Runs after either branch so the sheet is visible once the labels are laid out.
        super.show()
    }

    private fun submitComment() {
        val map = hashMapOf<String, Any>()
        // The template turns the editor text into a plain string for the request.
        map["starOthers"] = "${binding?.mServiceCommentEt?.text}"
        val list = mutableListOf<String?>()
        for (tag in selectedTagList) {
            // A selected tag with a null label is sent as an empty string.
            list.add(tag?.starLabels ?: "")
        }
        map["starLabelsList"] = list
        map["orderUuid"] = uuid?:""
        // userId falls back to 0 when no user info is held.
        map["userId"] = BusinessFlown.userInfo?.userId?:0
        // Stars are truncated, so a 4.5 rating is sent as 4.
        map["starNum"] = binding!!.mServiceRatingBar.rating.toInt()
        map["starMsg"] = evaluateList?.get(0)?.starMsg?:""
        map["starType"] = evaluateList?.get(0)?.starType?:0
        map["starTypeName"] = evaluateList?.get(0)?.starTypeName?:""
        owner?.let {
            evaluateViewModel.commitEvaluate(map).observe(it){
                // When the commit result arrives, the shared order is marked with evaluation
                // status 10 before the toast and dismiss.
                BusinessFlown.orderBaseInfo?.evaluationStatus = 10
                ToastUtils.showShort("评价成功")
                dismiss()
            }
        }
    }

    private fun buildTag(tag: EvaluateDetailEntity, canClick: Boolean = true): AppCompatTextView {
        // The tag is inflated against the label layout for its layout params but not attached, so
        // the caller adds it.
        val mServiceCommentTag = LayoutInflater.from(context).inflate(R.layout.item_service_comment_tag,
            binding?.mServiceLabelLayout, false) as AppCompatTextView
        mServiceCommentTag.text = tag.starLabels
        //设置标签状态
        changeTag(mServiceCommentTag, tag.haveChoose == "1")
        mServiceCommentTag.setOnClickListener {
            if(!canClick) return@setOnClickListener
            // Each tap toggles the same entity in and out of selectedTagList and flips its
            // haveChoose flag between "1" and "0".
            if (selectedTagList.contains(tag)) {
                selectedTagList.remove(tag)
                tag.haveChoose = "0"
            } else {
                selectedTagList.add(tag)
                tag.haveChoose = "1"
            }
            changeTag(mServiceCommentTag, tag.haveChoose == "1")
        }
        return mServiceCommentTag
    }

    /**
     * 改变标签状态
     */
    private fun changeTag(child: AppCompatTextView, isSelected: Boolean) {
        // Sets both the text color and the view's selected state from one flag, so they always
        // change together.
        if (isSelected) {
            child.setTextColor(ContextCompat.getColor(context, R.color.color_f38627))
            child.isSelected = true
        } else {
            child.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            child.isSelected = false
        }
    }

    companion object {
        const val TAG = "PreChatServiceCommentBottomSheetDialog"
    }
}
