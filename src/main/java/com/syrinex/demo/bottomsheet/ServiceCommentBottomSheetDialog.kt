/*
 * Shows a bottom sheet that either lets the user rate a consultation service or shows an earlier
 * rating read-only. showEvaluate picks the path: hasEvaluate == 0 loads tag options for five
 * stars, and any other value loads the stored evaluation for uuid. Data comes from LiveData
 * observed on owner, and super.show() is called only from those observers, so a null owner means
 * nothing loads and the sheet never appears. In rating mode, each star change reloads the options
 * and initView rebuilds the tags. submitComment then sends the text, the chosen tags and the
 * rating, and dismisses once the commit responds.
 */
package com.syrinex.demo.bottomsheet

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.willy.ratingbar.ScaleRatingBar
import com.syrinex.demo.bottomsheet.entity.EvaluateDetailEntity
import com.syrinex.jetpackmvvm.ext.view.gone
import com.syrinex.jetpackmvvm.ext.view.visible
import com.syrinex.jetpackmvvm.ext.view.visibleOrGone
import com.syrinex.lib.R
import com.syrinex.login.UserManager
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * owner scopes every LiveData observation, uuid identifies the order being rated, and hasEvaluate
 * == 0 selects rating mode.
 */
class ServiceCommentBottomSheetDialog(
    context: Context,
    var owner: LifecycleOwner? = null,
    var uuid: String? = null,
    var hasEvaluate: Int? = null,
    theme: Int = R.style.consultation_CustomBottomSheetDialogTheme
) : BottomSheetDialog(context, theme) {

    companion object {
        val TAG: String = "PreChatServiceCommentBottomSheetDialog"
    }

    private val evaluateViewModel = EvaluateViewModel()

    /**
     * Holds the tag options for the current star count; its first entry supplies the description
     * and the starMsg/starType/starTypeName sent on submit.
     */
    val evaluateList = mutableListOf<EvaluateDetailEntity>()
    /**
     * Tags the user has toggled on; their starLabels become starLabelsList on submit, and initView
     * empties this list on every rebuild.
     */
    val selectedTagList = mutableListOf<EvaluateDetailEntity>()

    /**
     * Inflated at construction so that init and every later method can look up child views on the
     * same instance.
     */
    val view = View.inflate(context, R.layout.bottom_sheet_dialog_service_comment, null)

    init {
        view.apply {
            findViewById<AppCompatImageView>(R.id.mBottomDialogCloseBtn).setOnClickListener {
                this@ServiceCommentBottomSheetDialog.cancel()
            }
        }
        // The content must be set before the dialog's own findViewById calls below can find the
        // header views.
        setContentView(view)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A swipe-away leaves the sheet hidden, so dismiss the dialog too rather than keep
                // an invisible dialog open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@ServiceCommentBottomSheetDialog.dismiss()
                }
                // Keep the sheet expanded instead of letting it be dragged
                if (newState==BottomSheetBehavior.STATE_DRAGGING){
                    behavior.state=BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        // A peek height this large makes the collapsed sheet show practically the whole layout,
        // since dragging is locked to expanded.
        behavior.peekHeight = AutoSizeUtils.dp2px(context, 800f)
        // Falls back to a default avatar URL when any link in the order/doctor chain is null.
        Glide.with(context)
            .load(UserManager.orderBaseInfo?.gywz?.vo?.doctor?.headIcon?: "https://cdn.medapp.example/default-doctor.png")
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(findViewById<QMUIRadiusImageView2>(R.id.mDoctorProfile))
        findViewById<TextView>(R.id.mDoctorName).text = UserManager.orderBaseInfo?.gywz?.vo?.doctor?.name
        findViewById<TextView>(R.id.mDoctorTitle).text =
            "${UserManager?.orderBaseInfo?.gywz?.vo?.doctor?.hospitalName} ${UserManager?.orderBaseInfo?.gywz?.vo?.doctor?.dept}"
    }


    /**
     * Read-only path: loads the saved evaluation for uuid (an empty string when uuid is null) and
     * does nothing if owner is null.
     */
    private fun getScoreDetailForUuid() {
        owner?.let {
            evaluateViewModel.getEvaluateInfo(uuid ?: "").observe(it, Observer { response ->
                view.apply {
                    findViewById<LinearLayout>(R.id.mServiceCommentLayout).visible()
                    // A missing starNum shows zero stars.
                    findViewById<ScaleRatingBar>(R.id.mServiceRatingBar).rating = response?.starNum?.toFloat() ?: .0f
                    // Read-only: swallow all touches on the rating bar
                    findViewById<ScaleRatingBar>(R.id.mServiceRatingBar).setOnTouchListener(RatingBarTouchBlocker)
                    findViewById<AppCompatTextView>(R.id.mServiceCommentDesc).text = response?.starMsg
                    findViewById<QMUIFloatLayout>(R.id.mServiceLabelLayout).visible()
                    // Each stored label becomes a tag with haveChoose "1" and canClick false, so
                    // it shows highlighted and cannot be toggled.
                    response?.starLabelsList?.forEach { label ->
                        val tag = EvaluateDetailEntity(haveChoose = "1").apply {
                            starLabels = label
                        }
                        view.findViewById<QMUIFloatLayout>(R.id.mServiceLabelLayout)
                            .addView(buildTag(tag, false))
                    }
                    // The comment box is shown only when saved text exists and is disabled; the
                    // submit button and counter are hidden because nothing can be changed.
                    findViewById<AppCompatEditText>(R.id.mServiceCommentEt).visibleOrGone(!TextUtils.isEmpty(response?.starOthers))
                    findViewById<AppCompatEditText>(R.id.mServiceCommentEt).setText(response?.starOthers)
                    findViewById<AppCompatEditText>(R.id.mServiceCommentEt).isEnabled = false
                    findViewById<TextView>(R.id.mServiceCommentSubmitBtn).gone()
                    findViewById<TextView>(R.id.mServiceCommentEtNum).gone()
                }
                super@ServiceCommentBottomSheetDialog.show()
            })
        }
    }

    /**
     * Entry point for callers; a null hasEvaluate counts as already rated and goes to the
     * read-only path.
     */
    fun showEvaluate() {
        if (hasEvaluate == 0) {
            getScoreDetailList(5)
        } else {
            getScoreDetailForUuid()
        }
    }


    /**
     * start is the star count, e.g. picking 3 stars calls getScoreDetailList(3), replaces
     * evaluateList with that response and rebuilds the view.
     */
    fun getScoreDetailList(start: Int) {

        owner?.let {

            evaluateViewModel.getEvaluateInfoList(start)
                .observe(it, Observer { response ->
                    evaluateList.clear()
                    // A null response leaves evaluateList empty, which sends initView into its
                    // no-options branch.
                    response?.toMutableList()?.let { it1 -> evaluateList.addAll(it1) }
                    initView()
                })
        }
    }

    /**
     * Rebuilds the editable UI from evaluateList; clearing the selections and the tag views first
     * keeps tags from an earlier star count from piling up.
     */
    fun initView() {

        view.apply {
            visible()
            selectedTagList.clear()
            findViewById<QMUIFloatLayout>(R.id.mServiceLabelLayout).removeAllViews()
            // The first option is what supplies the description text below.
            val response = if (!CollectionUtils.isEmpty(evaluateList)) evaluateList[0] else null

            // No options: the comment section is hidden and only the rating bar stays active, and
            // a change there also stores the rating in orderBaseInfo.starNum before reloading.
            if (evaluateList.isEmpty()) {
                findViewById<LinearLayout>(R.id.mServiceCommentLayout).gone()
                findViewById<AppCompatEditText>(R.id.mServiceCommentEt).isEnabled = true
                view.findViewById<ScaleRatingBar>(R.id.mServiceRatingBar)
                    .setOnRatingChangeListener { ratingBar, rating, fromUser ->
                        ratingBar.rating = rating
                        UserManager.orderBaseInfo?.starNum = rating
                        getScoreDetailList(rating.toInt())
                    }
            } else {

                // Options present: all of them become clickable tags and the submit button is
                // wired up.
                findViewById<LinearLayout>(R.id.mServiceCommentLayout).visible()
                findViewById<AppCompatTextView>(R.id.mServiceCommentDesc).text = response?.starMsg
                findViewById<QMUIFloatLayout>(R.id.mServiceLabelLayout).visible()
                evaluateList.forEach {
                    findViewById<QMUIFloatLayout>(R.id.mServiceLabelLayout).addView(buildTag(it))
                }
                findViewById<AppCompatEditText>(R.id.mServiceCommentEt).isEnabled = true
                findViewById<TextView>(R.id.mServiceCommentSubmitBtn).visible()
                findViewById<TextView>(R.id.mServiceCommentSubmitBtn).setOnClickListener {
                    submitComment()
                }

                view.findViewById<ScaleRatingBar>(R.id.mServiceRatingBar)
                    .setOnRatingChangeListener { ratingBar, rating, fromUser
                        ->
                        ratingBar.rating = rating
                        // Moving the stars, e.g. from 5 to 2, fetches the options for 2 and
                        // rebuilds the whole section.
                        getScoreDetailList(rating.toInt())
                    }
            }
            // Reached on every rebuild, including rating changes while the sheet is already open.
            super@ServiceCommentBottomSheetDialog.show()
        }

    }

    /**
     * Builds the commit request; starNum truncates the bar's float rating, e.g. 4.5 becomes 4, and
     * the star type fields come from evaluateList[0].
     */
    private fun submitComment() {
        val map = hashMapOf<String, Any?>()
        map["starOthers"] = findViewById<AppCompatEditText>(R.id.mServiceCommentEt).text.toString()

        val labelList = mutableListOf<String>()
        selectedTagList.forEach {
            // A tag with a null label is sent as an empty string.
            labelList.add(it.starLabels ?: "")
        }
        map["starLabelsList"] = labelList
        map["orderUuid"] = uuid ?: ""
        // Falls back to userId 0 when no user info is loaded.
        map["userId"] = UserManager?.userInfo?.userId ?: 0
        map["starNum"] = findViewById<ScaleRatingBar>(R.id.mServiceRatingBar).rating.toInt()
        map["starMsg"] = evaluateList[0].starMsg ?: ""
        map["starType"] = evaluateList[0].starType ?: 0
        map["starTypeName"] = evaluateList[0].starTypeName ?: ""


        owner?.let {
            // Any emission from the commit LiveData is handled as success: evaluationStatus is set
            // to 10, a toast is shown and the sheet is dismissed.
            evaluateViewModel.commitEvaluate(map).observe(it, Observer { it1 ->
                UserManager.orderBaseInfo?.evaluationStatus = 10
                ToastUtils.showShort("评价成功")
                dismiss()
            })
        }
    }

    /**
     * Inflates with the label layout as parent only for layout params (attach false); the caller
     * adds the view, and canClick false makes clicks do nothing.
     */
    private fun buildTag(
        tag: EvaluateDetailEntity,
        canClick: Boolean = true
    ): AppCompatTextView {
        return (LayoutInflater.from(getContext())
            .inflate(
                R.layout.item_service_comment_tag,
                view.findViewById<QMUIFloatLayout>(R.id.mServiceLabelLayout),
                false
            ) as AppCompatTextView).apply {

            text = tag.starLabels

            // The starting look comes from haveChoose, not from selectedTagList.
            val isSelected = tag.haveChoose == "1"

            changeTag(this, isSelected)
            setOnClickListener {
                if (canClick) {
                    // Membership in selectedTagList drives the toggle, and haveChoose is updated
                    // with it so the color always follows the list.
                    if (selectedTagList.contains(tag)) {
                        selectedTagList.remove(tag)
                        tag.haveChoose = "0"
                    } else {
                        selectedTagList.add(tag)
                        tag.haveChoose = "1"
                    }
                    changeTag(this, tag.haveChoose == "1")
                }
            }
        }
    }

    /**
     * Sets the text color and the view's selected state together, so any selected-state drawables
     * in the tag layout switch with the color.
     */
    fun changeTag(child: AppCompatTextView, isSelected: Boolean) {
        if (isSelected) {
            child.setTextColor(ContextCompat.getColor(context, R.color.color_f38627))
            child.isSelected = true
        } else {
            child.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            child.isSelected = false
        }
    }
}
