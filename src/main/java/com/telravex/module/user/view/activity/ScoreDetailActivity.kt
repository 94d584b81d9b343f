/*
 * Shows one score card's header (name, balance, expiry and usage description) from a card object
 * passed in the intent, with a list of its balance records below. initView stores the card on the
 * view model and styles the header by the IS_VALID flag. It then builds the adapter from the view
 * model's current list, registers the observer and asks the view model to load records by
 * savingCardId. All of initView runs inside runCatching, so an exception is printed and the setup
 * steps after it are skipped. ScoreDetailAdapter turns each record's status into a label, its type
 * into a sign and colour, and its amounts into two-decimal text.
 */
package com.telravex.module.user.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.utils.DateUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityScoreDetailBinding
import com.telravex.module.user.net.response.UserScoreCardListResponse
import com.telravex.module.user.net.response.UserScoreInfoResponse
import com.telravex.module.user.viewmodel.ScoreDetailViewModel

@Route(path = "/user/ScoreDetailActivity")
class ScoreDetailActivity : BaseActionBarActivity<ScoreDetailViewModel, ActivityScoreDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_score_detail
    private var detailAdapter: ScoreDetailAdapter? = null

    companion object {
        const val IS_VALID = "IS_VALID"
        const val SCORE_CARD_INFO = "SCORE_CARD_INFO"
    }

    override fun initView() {
        runCatching { 
            setCenterText(getString(R.string.score_detail_title))
            val serializableExtra: UserScoreCardListResponse.InfoRespsDTO =
                intent?.getSerializableExtra(SCORE_CARD_INFO) as UserScoreCardListResponse.InfoRespsDTO
            if (ValidUtils.isValid(serializableExtra)) {
                hideEmptyView()
                viewModel.recordInfo = serializableExtra

                // When the flag is absent, the card is treated as valid and gets the normal
                // background and icon.
                val isValid = intent?.getBooleanExtra(IS_VALID, true) ?: true
                if (isValid) {
                    binding.clScoreLayout.setBackgroundResource(R.mipmap.score_detail_bg)
                    binding.ivExpandCollapse.setImageResource(R.drawable.selector_expand_collapse)
                } else {
                    binding.clScoreLayout.setBackgroundResource(R.mipmap.score_detail_bg_invalid)
                    binding.ivExpandCollapse.setImageResource(R.drawable.selector_expand_collapse_invalid)
                }
                binding.clScoreLayout.setSelected(true)
                binding.tvCardName.text = serializableExtra.cashCardRuleName
                // A null overAmount is shown as 0.00; otherwise it is formatted to two decimals,
                // for example "8" becomes "8.00".
                val blance = if (serializableExtra.overAmount == null) {
                    "0.00"
                } else {
                    NumberUtils.format(serializableExtra.overAmount.toDouble(), 2)
                }
                binding.tvScore.text = "积分余额：${blance}"
                val s =
                    DateUtils.getFormatDate(serializableExtra.endTime, "yyyy年MM月dd日 HH:mm:ss") + "前有效"
                binding.tvValidDate.text = s
                binding.tvDescription.setText(serializableExtra.useDesc)
            } else {
                showEmptyView()
            }

            // The adapter is created only if recordListInfo already holds a list; otherwise
            // detailAdapter stays null and the observer's setList has no effect.
            detailAdapter = viewModel.recordListInfo.value?.run { ScoreDetailAdapter(this@ScoreDetailActivity, this) }
            binding.rvContainer.adapter = detailAdapter
            binding.rvContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            initListener()
            // The load request is made even when the card failed the validity check and the empty
            // view is shown.
            viewModel.getScoreDetail(this,serializableExtra.savingCardId.toString())
        }.onFailure { it.printStackTrace() }
    }

    private fun initListener(){
        viewModel.recordListInfo.observe(this,{
            detailAdapter?.setList(it)
        })
        binding.ivExpandCollapse.setOnClickListener {
            // Clicking the icon toggles the description; the icon is left selected while the
            // description is hidden.
            if (binding.llDesc.visibility == View.GONE) {
                binding.ivExpandCollapse.setSelected(false)
                binding.llDesc.visibility = View.VISIBLE
            } else {
                binding.ivExpandCollapse.setSelected(true)
                binding.llDesc.visibility = View.GONE
            }
        }
    }

    /**
     * Each row binds one UserScoreInfoResponse; mContext supplies the colour resources.
     */
    class ScoreDetailAdapter(var mContext: Context,list: MutableList<UserScoreInfoResponse>) :
        BaseQuickAdapter<UserScoreInfoResponse, BaseViewHolder>(R.layout.item_score_detail, list) {
        override fun convert(holder: BaseViewHolder, item: UserScoreInfoResponse) {
            try {
                var result = ""
                // Status codes 0 to 3 become recharge, expense, return and deduction; any other
                // code falls back to result.
                holder.setText(R.id.tvScoreType, when (item.status) {
                    "0"   -> "充值"
                    "1"   -> "支出"
                    "2"   -> "退回"
                    "3"   -> "扣减"
                    else  -> {result}
                })
                holder.setText(R.id.tvTime, item.date)
                val amount = if (item.amount == null) {
                    "0.00"
                } else {
                    NumberUtils.format(item.amount.toDouble(), 2)
                }
                // Type "0" is a credit, shown with "+" in the theme colour; any other type,
                // including null, gets "-" in dark grey. For example, type "0" with amount "5"
                // shows "+5.00".
                if (TextUtils.equals(item.type, "0")) {
                    holder.setText(R.id.tvScoreValue, "+${amount}")
                    holder.setTextColor(R.id.tvScoreValue, mContext.resources.getColor(R.color.theme))
                } else {
                    holder.setText(R.id.tvScoreValue, "-${amount}")
                    holder.setTextColor(R.id.tvScoreValue, mContext.resources.getColor(R.color.color_333333))
                }

                // A null afterAmount shows as 0.00 after the balance label.
                val balance = if (item.afterAmount == null) {
                    "0.00"
                } else {
                    NumberUtils.format(item.afterAmount.toDouble(), 2)
                }
                holder.setText(R.id.tvScoreBalance, "余额：${balance}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
