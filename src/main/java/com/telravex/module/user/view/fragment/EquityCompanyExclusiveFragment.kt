/*
 * Shows the company-exclusive equity entries in a two-column grid and turns a tap into either a
 * chat or a browser page. initView builds the adapter from whatever list EquityCenterViewModel
 * already holds, wires the LiveData observer, pull-to-refresh and item clicks, and then requests
 * the list. Each emission of equityExclusiveList ends the refresh animation and replaces the
 * adapter's data. A tap on an entry of type Dic.VIDEO_DOCTOR_TYPE, while user info is valid, logs
 * in through BusinessFlown and starts a chat. Any other tapped entry opens /user/BrowserActivity,
 * and in both cases the tapped entry is then reported as JSON in a broadcast.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravex.common.Dic
import com.telravex.kernel.base.BaseActivity
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.utils.DateUtils
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.PxUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.module.user.R
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.databinding.FragmentEquityCompanyExclusiveBinding
import com.telravex.module.user.net.response.EquityExclusiveResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.viewmodel.EquityCenterViewModel
import com.telravex.module.user.widget.SpacesItemDecoration
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.client.ImClient
import com.telravex.sdkbiz.net.request.ChatRequestParam

import java.io.Serializable

@Route(path = "/user/equity/EquityCompanyExclusiveFragment")
class EquityCompanyExclusiveFragment :
    BaseMvvmFragment<EquityCenterViewModel, FragmentEquityCompanyExclusiveBinding>() {

    /**
     * Stays null if the fragment has no activity when initView runs, and every later use is
     * null-safe, so in that case no list, empty view or click handler is set up.
     */
    private var adapter: EquityAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_equity_company_exclusive
    }

    override fun initView() {
        // Seeds the adapter with a copy of any list the view model already holds, or with null
        // data if nothing has loaded yet.
        adapter = activity?.run { EquityAdapter(this, viewModel.equityExclusiveList.value?.toMutableList()) }
        adapter?.run {
            setEmptyView(
                View.inflate(
                    activity, R.layout.layout_common_empty, null
                )
            )
        }
        binding.rvContainer.layoutManager = GridLayoutManager(activity, 2)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.addItemDecoration(SpacesItemDecoration(PxUtils.dp2px(12f)))
        // initListener must run after the adapter is created, because the click handler is
        // attached through adapter.
        initListener()
        initData()
    }

    private fun initListener() {
        // The observer is also hit on the first load, so finishRefresh is called even when no
        // refresh gesture started it.
        viewModel.equityExclusiveList.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            adapter?.setList(it)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }

        adapter?.setOnItemClickListener { adapter, view, positon ->
            try {
                val returnUrl = this@EquityCompanyExclusiveFragment.adapter?.data?.get(positon)?.returnUrl
                // Entries without a returnUrl ignore the tap silently, with no toast.
                if(TextUtils.isEmpty(returnUrl)){
                    return@setOnItemClickListener
                }
                // Type 571 entries open a chat after a business login instead of a browser page
                if(this.adapter?.data?.get(positon)?.type==Dic.VIDEO_DOCTOR_TYPE&&ValidUtils.isValid(UserRepository.i().userInfo)){
                    if(!TextUtils.isEmpty(this.adapter?.data?.get(positon)?.startDate)){
                        // A startDate still in the future, parsed with the pattern yyyy-MM-dd
                        // HH:mm:ss, shows a toast containing that date and stops. An empty
                        // startDate means the entry can be used at once.
                        if(DateUtils.getStringToTimeStamp(this.adapter?.data?.get(positon)?.startDate,"yyyy-MM-dd HH:mm:ss")>System.currentTimeMillis()){
                            ToastUtils.showLong("该权益未到使用期，${this.adapter?.data?.get(positon)?.startDate}后方可使用")
                            return@setOnItemClickListener
                        }
                    }
                    // The chat starts only if the login callback returns a valid result. That
                    // result is stored in BusinessFlown.userInfo first, and the chat request
                    // repeats the same four user fields with the entry's returnUrl added as a
                    // fifth argument.
                    BusinessFlown.bizLogin(
                        requireActivity(),
                        ChatRequestParam(
                            UserRepository.i().userInfo.phone,
                            UserRepository.i().userInfo.openId,
                            UserRepository.i().userInfo.companyId,
                            UserRepository.i().userInfo.channelcode,
                        )
                    ) { it ->
                        if (ValidUtils.isValid(it)) {
                            BusinessFlown.userInfo = it
                            ImClient.startChat(
                                requireActivity(),
                                ChatRequestParam(
                                    UserRepository.i().userInfo.phone,
                                    UserRepository.i().userInfo.openId,
                                    UserRepository.i().userInfo.companyId,
                                    UserRepository.i().userInfo.channelcode,
                                    this@EquityCompanyExclusiveFragment.adapter?.data?.get(
                                        positon
                                    )?.returnUrl!!
                                )
                            )
                        }
                    }
                }else{
                    if(StringUtils.isEmpty(returnUrl)){
                        ToastUtils.showLong(R.string.no_equity_tip)
                        return@setOnItemClickListener
                    }
                    ARouter.getInstance().build("/user/BrowserActivity").withString(
                        "url",
                        this@EquityCompanyExclusiveFragment.adapter?.data?.get(positon)?.returnUrl
                    ).navigation()
                }
                // Runs as soon as the chosen branch has been started, so for the chat path it does
                // not wait for the login callback.
                reportPointV2(
                    JsonUtils.toJson(this@EquityCompanyExclusiveFragment.adapter?.data?.get(positon))
                )
            } catch (e: Throwable) {
                // Any throwable raised while handling the tap is printed and swallowed, so a bad
                // entry never crashes the list.
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the hosting activity to the view model, and does nothing while the fragment is
     * detached.
     */
    private fun initData() {
        activity?.run {
            viewModel.getEquityExclusiveList(this)
        }
    }

    /**
     * Sends an explicit broadcast to PageStartOrClickReportReceiver in this app, carrying the
     * click constant, the host activity's PAGE_GEN_NO and the JSON of the entry. If the host is
     * not a BaseActivity, the cast throws, the error is caught, and nothing is sent.
     */
    private fun reportPointV2(extra: String) {
        try {
            val intent =
                Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver")
            intent.putExtra(
                "data", ReportPointV2.CLICK_COMPANY_RIGHTS as Serializable
            )
            intent.putExtra(
                "pageGen", (context as BaseActivity<*>).PAGE_GEN_NO
            )
            intent.putExtra(
                "extra", extra
            )
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),
                "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"
            )
            context.sendBroadcast(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Binds each entry's showName, its icon loaded through Glide, and the visibility of the
     * disabled label.
     */
    class EquityAdapter(context: Context, data: MutableList<EquityExclusiveResponse>?) :
        BaseQuickAdapter<EquityExclusiveResponse, BaseViewHolder>(
            R.layout.item_equity_company_exclusive, data
        ) {
        private var mContext: Context = context

        override fun convert(holder: BaseViewHolder, item: EquityExclusiveResponse) {
            try {
                holder.apply {
                    setText(R.id.tvName, item.showName)
                    Glide.with(mContext).load(item.typeImgUrl).into(getView<ImageView>(R.id.ivIcon))
                }.run {
                    // For example, a startDate one hour ahead parses to a timestamp greater than
                    // now, so tvDisable stays visible until that hour passes and the list is bound
                    // again.
                    if(item.type==Dic.VIDEO_DOCTOR_TYPE){
                        // Shows the disabled label while the start time has not yet passed. For
                        // types other than 571 the label is hidden.
                        if(!TextUtils.isEmpty(item.startDate) && DateUtils.getStringToTimeStamp(item.startDate,"yyyy-MM-dd HH:mm:ss")>=System.currentTimeMillis()){
                            setGone(R.id.tvDisable,false)
                        }else{
                            setGone(R.id.tvDisable,true)
                        }
                    }else{
                        setGone(R.id.tvDisable,true)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
