/*
 * Shows a bottom sheet with a customer name, an expiry date and remaining-use counts. show()
 * commits the dialog and then requests data through BusinessFlown.getUserRights. The callback
 * stores the response in mResponseRights and calls initData, which fills the views that
 * onCreateDialog inflated. Dragging the sheet snaps it back to expanded, and hiding it dismisses
 * the fragment. An empty result shows a toast and dismisses the fragment.
 */
package com.telravex.sdkbiz.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telravex.kernel.base.BaseApplication
import com.telravex.kernel.utils.PxUtils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.BottomSheetDialogRightsAndInterestsBinding
import com.telravex.sdkbiz.net.response.RightsAndInterests

import java.text.SimpleDateFormat

/**
 * 权益
 */
class RightsAndInterestsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the last response from getUserRights; initData reads only the first entry of its list.
     */
    private var mResponseRights: RightsAndInterests? = null
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * Created in onCreateDialog; initData dereferences it with !!, so initData needs the dialog to
     * have been created first.
     */
    private var binding: BottomSheetDialogRightsAndInterestsBinding? = null
    override fun getTheme(): Int = R.style.consultation_CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = BottomSheetDialogRightsAndInterestsBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(binding!!.root)
        // The behavior is taken from the sheet container that setContentView put the root into,
        // not from the root itself.
        mBehavior = BottomSheetBehavior.from(binding!!.root.parent as View)
        mBehavior?.let {
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                    // Any drag is answered by forcing STATE_EXPANDED, so the user cannot pull the
                    // sheet down by dragging.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        //内容区域
        mBehavior?.peekHeight = PxUtils.dp2px(800f)
        binding!!.root.apply {

        }

        // Both buttons close the dialog here; initData later replaces the confirm button's
        // listener with one that dismisses the fragment.
        binding?.ivClose?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        binding?.mBtnConfirm?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }


        return bottomSheetDialog
    }

    /**
     * Data is fetched on each call of this overload, after the dialog transaction has been
     * committed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        getData()
    }

    private fun getData() {
        // Passes the card number, or an empty string when there is no card, and the user id
        // converted to a string.
        BusinessFlown.getUserRights(BaseApplication.i(),
            this,
            BusinessFlown.cardInfo?.card?.number ?: "",
            "${BusinessFlown.userInfo?.userId}"
        ) {
            mResponseRights = it
            // A null response or a null list counts as size 0 and leads to the toast and
            // dismissal.
            if ((mResponseRights?.weiChatFindRightsResponseDtoList?.size ?: 0) == 0) {
                ToastUtils.showShort("获取权益异常")
                dismiss()
            }
            initData()
        }
    }

    private fun initData() {
        this.mResponseRights?.let {
            var str = ""
            val weiChatFindRightsResponseDto = it.weiChatFindRightsResponseDtoList?.getOrNull(0)
            binding!!.root.apply {
                binding?.mCustomerName?.text = BusinessFlown.orderBaseInfo?.username ?: ""
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // periodValidity must match yyyy-MM-dd HH:mm:ss, and only the date part is
                    // kept when reformatting; a value that fails to parse goes to the catch below,
                    // which shows the raw string.
                    val date = weiChatFindRightsResponseDto?.periodValidity?.let { value -> simpleDateFormat.parse(value) }
                    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
                    binding?.mExpiryDate?.text =
                        "有效期至：${if (date != null) simpleDateFormat2.format(date) else null}"
                } catch (e: Exception) {
                    binding?.mExpiryDate?.text =
                        "有效期至：${weiChatFindRightsResponseDto?.periodValidity}"
                }

                // A missing payLimitType becomes 0 and, like any other unlisted value, gets the
                // day unit; for example, type 2 gives the label 本月剩余次数.
                when (weiChatFindRightsResponseDto?.payLimitType ?: 0) {
                    1 -> {
                        str = "周"
                    }
                    2 -> {
                        str = "月"
                    }
                    3 -> {
                        str = "季度"
                    }
                    4 -> {
                        str = "岁"
                    }
                    5 -> {
                        str = "年"
                    }
                    else -> {
                        str = "日"
                    }
                }
                binding?.mBuyMedicineCurMonthCountLabel?.text = "本${str}剩余次数"
                // -1 in either count is shown as 不限次; any other value, null included, is shown
                // through toString().
                binding?.mBuyMedicineCurMonthCountUsed?.text =
                    if (weiChatFindRightsResponseDto?.noUseNumber == -1) "不限次" else weiChatFindRightsResponseDto?.noUseNumber.toString()
                binding?.mBuyMedicineCountUsed?.text =
                    if (weiChatFindRightsResponseDto?.remainNumber == -1) "不限次" else weiChatFindRightsResponseDto?.remainNumber.toString()
                binding?.mBtnConfirm?.let { mBtnCancel ->
                    mBtnCancel.setOnClickListener {
                        this@RightsAndInterestsBottomSheetDialogFragment.dismiss()
                    }
                }

            }
        }
    }
}
