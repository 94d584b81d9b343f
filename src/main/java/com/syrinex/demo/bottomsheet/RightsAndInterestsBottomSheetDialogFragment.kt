/*
 * Shows a bottom sheet that loads the user's rights through UserManager and fills its layout from
 * the first rights entry returned. onCreateDialog inflates the layout into mContentView, wires the
 * close and confirm buttons, and keeps the sheet expanded. show() then starts getData, whose
 * callback stores the response in mResponseRights and calls initData to fill the text views.
 * initData reads the views through mContentView and returns early while mResponseRights is null.
 */
package com.syrinex.demo.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.syrinex.lib.R
import com.syrinex.login.ResponseRights
import com.syrinex.login.UserManager
import java.text.SimpleDateFormat
import me.jessyan.autosize.utils.AutoSizeUtils

class RightsAndInterestsBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Inflated layout, set in onCreateDialog and used by initData to find its views.
     */
    private var mContentView: View? = null
    /**
     * Behavior of the sheet's container, used to hold the sheet in the expanded state and to set
     * the peek height.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * Latest result of getUserRights; initData returns early while this is null.
     */
    private var mResponseRights: ResponseRights? = null

    override fun getTheme() = R.style.consultation_CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog

        mContentView = View.inflate(context, R.layout.bottom_sheet_dialog_rights_and_interests, null)
        bottomSheetDialog.setContentView(mContentView!!)


        // setContentView places the layout inside a container, and the behavior belongs to that
        // container, so it is looked up from the content view's parent.
        mBehavior = BottomSheetBehavior.from(mContentView!!.parent as View)
        mBehavior?.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // When the sheet is swiped fully hidden, the fragment is dismissed as well.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                    // Keep the sheet expanded instead of letting the user drag it
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // 800dp is converted to pixels through AutoSizeUtils for the current screen.
        mBehavior?.peekHeight = AutoSizeUtils.dp2px(context, 800f)

        mContentView?.apply {
           findViewById<ImageView>(R.id.ivClose).setOnClickListener {
               bottomSheetDialog.dismiss()
           }
            findViewById<TextView>(R.id.mBtnConfirm).setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        return bottomSheetDialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        getData()
    }

    /**
     * The card number falls back to an empty string when there is no card info. The userId is put
     * into a string template, so a null user gives the text "null".
     */
    private fun getData() {
        UserManager.getUserRights(
            this@RightsAndInterestsBottomSheetDialogFragment,
            UserManager.cardInfo?.card?.number?: "",
            "${UserManager.userInfo?.userId}",
        ) {
            mResponseRights = it
            // The elvis treats a null response or a null list as size 0, so each of these shows a
            // toast and dismisses. initData still runs afterwards and returns early only when the
            // whole response is null.
            if (it?.weiChatFindRightsResponseDtoList?.size?:0 == 0) {
                ToastUtil.toastShortMessage("获取权益异常")
                dismiss()
            }
            initData();
        }
    }


    private fun initData() {
        if (mResponseRights == null) {
            return
        }
        mContentView?.let {
            it.findViewById<TextView>(R.id.mCustomerName).text = UserManager.orderBaseInfo?.username
            // Only the first entry is shown. getOrNull gives null for an empty list, and every
            // later read of dto is null-safe.
            val dto = mResponseRights?.weiChatFindRightsResponseDtoList?.getOrNull(0)
            try {
                // The value is parsed as "yyyy-MM-dd HH:mm:ss" and shown again with its date part
                // only.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = formatter.parse(dto?.periodValidity)
                val ymd = SimpleDateFormat("yyyy-MM-dd").format(date)
                it.findViewById<TextView>(R.id.mExpiryDate).text = "有效期至：${ymd}"
            } catch (e: Exception) {
                it.findViewById<TextView>(R.id.mExpiryDate).text = "有效期至：${dto?.periodValidity}"
            }
            // payLimitType values 1 to 5 pick the period unit for the remaining-count label. Any
            // other value, null included, gets the default unit.
            val unit = when(dto?.payLimitType) {
                1 -> {
                    "周"
                }
                2 -> {
                    "月"
                }
                3 -> {
                    "季度"
                }
                4 -> {
                    "岁"
                }
                5 -> {
                    "年"
                }
                else -> {
                    "日"
                }
            }
            it.findViewById<TextView>(R.id.mBuyMedicineCurMonthCountLabel).text = "本${unit}剩余次数";
            // A value of -1 means unlimited and shows fixed text. Otherwise the number is printed,
            // and a null dto prints "null".
            it.findViewById<TextView>(R.id.mBuyMedicineCurMonthCountUsed).text = if (dto?.noUseNumber == -1) {
                "不限次"
            } else {
                dto?.noUseNumber.toString()
            }
            it.findViewById<TextView>(R.id.mBuyMedicineCountUsed).text = if (dto?.remainNumber == -1) {
                "不限次"
            } else {
                dto?.remainNumber.toString()
            }

            // Replaces the confirm listener set in onCreateDialog with one that dismisses the
            // fragment.
            it.findViewById<TextView>(R.id.mBtnConfirm).setOnClickListener {
                dismiss()
            }
        }

    }

}
