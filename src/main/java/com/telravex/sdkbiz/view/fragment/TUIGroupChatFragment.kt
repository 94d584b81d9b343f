/*
 * Drives the group consultation chat for an order. It reads the group from the fragment arguments,
 * gives the group and a presenter set from outside to the chat view, and routes taps on custom
 * message cards to dialogs, image preview, address picking, evaluation or the medicine-suggestion
 * flow. While resumed it polls the order every five seconds and stores the result in
 * BusinessFlown.orderBaseInfo, which then drives the input bar, avatars, title and video-call
 * button. Polling stops on pause or once the status leaves 0 and 10. setPresenter must be called
 * before initView, and a picked address is bound to the order before a system text message is
 * posted.
 */
package com.telravex.sdkbiz.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cc.shinichi.library.ImagePreview

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.sdkbiz.common.OrderStatusType
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom
import com.tencent.qcloud.tuikit.tuichat.bean.message.InternetLinkCustomerMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.MedicineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.telravex.address.net.response.FindAddressPageResponse
import com.telravex.common.net.RequestBodyUtil
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.common.InsideJumpClient
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.ResponseMedicineSuggested
import com.telravex.sdkbiz.net.response.ResponseOrderUpdate
import com.telravex.sdkbiz.utils.DatetimeUtil
import com.telravex.sdkbiz.utils.SelectPictureHelper
import com.telravex.sdkbiz.view.activity.ConfirmOrderActivity
import com.telravex.sdkbiz.view.activity.H5Activity
import com.telravex.sdkbiz.view.activity.MedicineSuggestedActivity
import com.telravex.sdkbiz.view.activity.VideoCallActivity
import com.telravex.sdkbiz.view.popup.SimpleDialogListener
import com.telravex.sdkbiz.view.popup.TitleWith2BtnDialog
import com.telravex.sdkbiz.view.viewmodel.MedicineSuggestedViewModel
import com.telravex.sdkbiz.view.viewmodel.PatientViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class TUIGroupChatFragment : TUIBaseChatFragment() {
    /**
     * Read from the "chatInfo" argument in onCreate. Its uuid is the order id used for polling,
     * and initView fills it from BusinessFlown.orderBaseInfo when it is empty.
     */
    private var groupInfo: GroupInfo? = null
    /**
     * Injected through setPresenter. initView and getChatPresenter both dereference it with !!, so
     * it must be set before the view is built.
     */
    private var presenter: GroupChatPresenter? = null
    /**
     * Last title computed by the poller and returned by title(). It stays empty until the first
     * poll succeeds.
     */
    private var titleContent = ""

    /**
     * Recreated on each onResume that has an order uuid. It is cancelled in onPause, or by the
     * poller once the order leaves status 0 or 10.
     */
    private lateinit var tickerChannel: ReceiveChannel<Unit>
    /**
     * Built directly rather than through a ViewModelProvider, so it lives only as long as this
     * fragment instance.
     */
    private val mMedicineSuggestedViewModel: MedicineSuggestedViewModel = MedicineSuggestedViewModel()

    /**
     * When the arguments carry no group, the early return in onCreate leaves this uninitialized.
     */
    private lateinit var mPicSelectorHelper: SelectPictureHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is absent, the method returns before it registers the address
        // launcher, the click provider or the picture helper.
        groupInfo = arguments?.getSerializable("chatInfo") as GroupInfo?
        if (groupInfo == null) {
            return
        }


        // Registered during onCreate, before the fragment starts, as the Activity Result API
        // requires. The launcher is passed to the address screen when an EDIT_ADDRESS card is
        // tapped.
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only a confirmed result that carries data is handled. Backing out of the address
            // screen changes nothing.
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                val findAddressPageResponse =
                    it.data?.getParcelableExtra<FindAddressPageResponse>("echo_data")
                val params =
                    HashMap<String, Any>()
                // A field missing from the echoed address, or a missing extra, is sent as an empty
                // string, so the request always carries every key.
                params["lat"] = findAddressPageResponse?.lat ?: ""
                params["lon"] = findAddressPageResponse?.lon ?: ""
                params["addressDetail"] = findAddressPageResponse?.detailAddress ?: ""
                params["province"] = findAddressPageResponse?.province ?: ""
                params["provinceName"] = findAddressPageResponse?.provinceName ?: ""
                params["city"] = findAddressPageResponse?.city ?: ""
                params["cityName"] = findAddressPageResponse?.cityName ?: ""
                params["county"] = findAddressPageResponse?.county ?: ""
                params["countyName"] = findAddressPageResponse?.countyName ?: ""
                // state is always 0 here. orderUuid comes from the order cached by the last poll.
                params["state"] = 0
                params["orderUuid"] = BusinessFlown.orderBaseInfo?.uuid ?: ""
                // A loading dialog wraps the request. sendMessage posts the system note only after
                // the server confirms the binding; a failure just shows the error toast.
                ApiHelper
                    .api()
                    .bindAddressWithOrder(RequestBodyUtil.createRequest(params))
                    .compose(
                        Transformer.switchSchedulers(
                            LoadingDialog(context)
                        )
                    )
                    .subscribe(object : BaseDataObserver<ResponseOrderUpdate>() {
                        override fun onError(e: Throwable?, errorMsg: String?) {
                            ToastUtils.showShort(errorMsg ?: "请求失败")
                        }

                        override fun onSuccess(t: ResponseOrderUpdate?) {
                            sendMessage()
                        }
                    })
            }
        }

        // Each branch matches one custom-card click code, and data carries that card's payload.
        // Payloads are type-checked before use, so unknown codes or payloads of the wrong type do
        // nothing.
        itemClickProvider = ChatLayoutSetting.ItemClickProvider { code, data ->
            if (code.equals(MessageCustom.CLICK_LINKED_URL)) {
                if (data is InternetLinkCustomerMessageBean.CustomerLinkEntity) {
                    val customerLinkEntity = (data as InternetLinkCustomerMessageBean.CustomerLinkEntity)
                    ServiceAgreementDialogFragment(customerLinkEntity.text, customerLinkEntity.url).show(
                        requireActivity().supportFragmentManager, "ServiceAgreementDialogFragment"
                    )
                }
            } else if (code.equals(MessageCustom.CLICK_EQUITY)) {
                RightsAndInterestsBottomSheetDialogFragment()
                    .show(requireActivity().supportFragmentManager, "RightsAndInterestsBottomSheetDialogFragment")
            } else if (code.equals(MessageCustom.CLICK_SEND_IMAGE)) {
                mPicSelectorHelper.openPicture()
            } else if (code.equals(MessageCustom.EDIT_ADDRESS)) {
                InsideJumpClient.startAddressActivityWithCallback(
                    requireContext(),
                    activityResultLauncher
                )
            } else if (code.equals(MessageCustom.EVALUATE)) {
                // Uses the order uuid and evaluationStatus from the last poll, so the sheet
                // reflects whatever BusinessFlown.orderBaseInfo held at tap time.
                ServiceCommentBottomSheetDialog(
                    requireContext(),
                    requireContext() as LifecycleOwner,
                    BusinessFlown.orderBaseInfo?.uuid,
                    BusinessFlown.orderBaseInfo?.evaluationStatus,
                ).showEvaluate()
            } else if (code.equals(MessageCustom.CLICK_PRE_IMAGE)) {
                // The payload is used as a list of image URLs. Preview always opens at the first
                // image, with the download button hidden.
                if (data is ArrayList<*>) {
                    ImagePreview
                        .getInstance()
                        .setContext(requireActivity())
                        .setIndex(0)
                        .setImageList(data as MutableList<String>?)
                        .setShowDownButton(false)
                        .start()
                }
            } else if (code.equals(MessageCustom.CLICK_MEDICINE_SUGGESTED)) {
                // Only the suggestion uuid is passed on. getOrderPage decides whether to open an
                // order, confirm a new one or open the suggestion.
                if (data is MedicineMessageBean) {
                    getOrderPage(data.uuid)
                }
            }
        }
        // Assigned after itemClickProvider, which is fine because the lambda only reads it
        // later on a click.
        mPicSelectorHelper =
            SelectPictureHelper(requireContext(), object : SelectPictureHelper.SelectPictureListener {
                // Each picked path becomes its own custom message. The path string is
                // Base64-encoded into the data field, and the extension bytes mark the message as
                // an IMG card. A null list sends nothing.
                override fun selectPicture(pictureUrls: List<String>?) {
                    if (pictureUrls != null) {
                        for (u in pictureUrls) {
                            val data =
                                Base64.encodeToString(u?.toByteArray(), Base64.DEFAULT)
                            val imageMessage = ChatMessageBuilder.buildCustomMessage(
                                data, "", "{\"type\":\"IMG\"}".toByteArray()
                            )
                            binding.chatView.sendMessage(imageMessage, false)
                        }
                    }
                }
            })
    }

    /**
     * Routes a medicine-suggestion tap by the state the server reports. State 20 opens the
     * existing order's detail page, or the confirm-order screen when no order exists. State 10
     * opens the suggestion, first showing a confirmation dialog if a true flag is stored under the
     * suggestion uuid. State 30 shows a cancelled toast. A null state becomes 0 and, like any
     * other value, does nothing.
     */
    private fun getOrderPage(adviceUuid: String) {
        mMedicineSuggestedViewModel.checkMedicineSuggestionEnable(adviceUuid).observe(
            requireActivity()
        ) {
            if (it.isNotEmpty()) {
                // Only the first element of the result is used.
                val orderPage = it[0] as ResponseMedicineSuggested
                when (orderPage.state ?: 0) {
                    20 -> {
                        mMedicineSuggestedViewModel.getOrderPage(adviceUuid)
                            .observe(requireActivity()) {
                                if (it.dataList.isNullOrEmpty()) {
                                    goConfirmOrder(adviceUuid)
                                } else {
                                    val mIntent =
                                        Intent(activity, H5Activity::class.java)
                                    // Example: for order code ABC, the page opens at the profile's
                                    // video service URL followed by
                                    // medical/#/order/orderDetail?code=ABC. Only the first order
                                    // in the list is used.
                                    val url =
                                        ProfileManager.profile().getSdkVideoServiceUrl() + "medical/#/order/orderDetail?code=" + it.dataList[0].code
                                    mIntent.putExtra("url", url)
                                    startActivity(mIntent)
                                }
                            }
                    }
                    10 -> {
                        // A missing key reads as false, so the dialog appears only when true was
                        // stored under this uuid. Both paths write false, so later taps go
                        // straight to the suggestion.
                        if (SPUtils.getInstance().getBoolean(adviceUuid)) {
                            val getMessageDialog = TitleWith2BtnDialog(requireContext())
                            getMessageDialog.mSimpleDialogListener = object : SimpleDialogListener() {
                                override fun provideTitle(): String {
                                    return "线上复诊才能为您提供用药建议，请确认复诊并如实回答医生的问题"
                                }

                                override fun onLeftBtnClick() {
                                    getMessageDialog.dismiss()
                                }

                                override fun onRightBtnClick() {
                                    getMessageDialog.dismiss()
                                    SPUtils.getInstance().put(adviceUuid, false)
                                    goAdvicePage(orderPage.expireTime, adviceUuid)
                                }
                            }
                            getMessageDialog.show()
                        } else {
                            SPUtils.getInstance().put(adviceUuid, false)
                            goAdvicePage(orderPage.expireTime, adviceUuid)
                        }
                    }
                    30 -> {
                        ToastUtils.showShort("该用药建议已取消")
                    }
                }
            }
        }
    }

    /**
     * Opens the suggestion only while the current time is strictly before expireTime, parsed with
     * DATE_PATTERN_SS. Example: with an expiry of 10:00:00, a tap at 09:59:59 opens the page and a
     * tap at 10:00:00 shows the expired toast.
     */
    fun goAdvicePage(
        expireTime: String?,
        adviceUuid: String?
    ) {
        if (DatetimeUtil.getNow()
                .time >= DatetimeUtil.formatDate(
                DatetimeUtil.DATE_PATTERN_SS, expireTime ?: ""
            ).time
        ) {
            ToastUtils.showShort("该用药建议已过期")
        } else {
            val mIntent = Intent(activity, MedicineSuggestedActivity::class.java)
            mIntent.putExtra("key_advice_uuid", adviceUuid)
            startActivity(mIntent)
        }
    }

    /**
     * Starts order confirmation for a suggestion that has no order yet, passing the uuid under
     * ConfirmOrderActivity.KEY_ADVICE_UUID.
     */
    fun goConfirmOrder(adviceUuid: String?) {
        val mIntent =
            Intent(activity, ConfirmOrderActivity::class.java)
        mIntent.putExtra(ConfirmOrderActivity.KEY_ADVICE_UUID, adviceUuid)
        startActivity(mIntent)
    }

    /**
     * Posts a TEXT system message to the current order stating that the delivery address was
     * filled in, prefixed with the current time from TimeUtils.getNowString. Failures show a
     * toast; the success callback does nothing.
     */
    private fun sendMessage() {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["msgType"] = "TEXT"
        params["uuid"] = BusinessFlown.orderBaseInfo?.uuid ?: ""
        params["content"] = "${TimeUtils.getNowString()}" + "已填写收货地址"
        ApiHelper
            .api()
            .sendSystemMessage(RequestBodyUtil.createRequest(params))
            .compose(
                Transformer.switchSchedulers(
                    LoadingDialog(context)
                )
            )
            .subscribe(object : BaseDataObserver<Any>() {
                override fun onError(e: Throwable?, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg ?: "请求失败")
                }

                override fun onSuccess(t: Any?) {

                }
            })
    }

    /**
     * Connects the presenter and the group to the chat view. The !! below throws unless
     * setPresenter ran first. The method then fills a missing group uuid from the cached order and
     * checks rights.
     */
    override fun initView() {
        super.initView()
        binding.let {
            binding.chatView.setPresenter(presenter)
            presenter!!.setGroupInfo(groupInfo)
            binding.chatView.setChatInfo(groupInfo)
            binding.chatView.messageLayout.setOnItemClickListener(object : OnItemClickListener {
                override fun onMessageLongClick(
                    view: View,
                    position: Int,
                    messageBean: TUIMessageBean
                ) {
                    // The position is shifted down by one before the popup menu uses it.
                    binding.chatView.messageLayout.showItemPopMenu(position - 1, messageBean, view)
                }

                override fun onUserIconClick(
                    view: View,
                    position: Int,
                    messageBean: TUIMessageBean
                ) {
                    // Every avatar tap opens the same doctor sheet; the tapped message is not
                    // used.
                    DoctorInfoSheetDialogFragment(
                        requireActivity(),
                    ).show(requireActivity().supportFragmentManager, "DoctorInfoSheetDialogFragment")
                }

                override fun onRecallClick(
                    view: View,
                    position: Int,
                    messageInfo: TUIMessageBean
                ) {
                }

                override fun onReEditRevokeMessage(
                    view: View,
                    position: Int,
                    messageInfo: TUIMessageBean
                ) {
                    val messageType = messageInfo.msgType
                    // Only text messages can be re-edited, and their text is appended to the input
                    // box. Any other type is only logged.
                    if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        binding.chatView.inputLayout.appendText(messageInfo.v2TIMMessage.textElem.text)
                    } else {
                        TUIChatLog.e(TAG, "error type: $messageType")
                    }
                }
            })
            // When the argument had no uuid, the cached order's uuid is used, which gives the
            // polling in onResume an id.
            if (TextUtils.isEmpty(groupInfo?.uuid)) {
                groupInfo?.uuid = BusinessFlown.orderBaseInfo?.uuid
            }
        }
        checkRightsEnable()
    }

    override fun onResume() {
        super.onResume()
        // Polling needs an order uuid. With zero initial delay, the first status fetch runs at
        // once and then every 5 seconds, on the main thread because it updates views.
        if (!TextUtils.isEmpty(groupInfo?.uuid)) {
            tickerChannel = ticker(delayMillis = 5 * 1000, initialDelayMillis = 0) // 创建一个五秒钟滴答的行动
            lifecycleScope.launch (Dispatchers.Main) {
                for (event in tickerChannel) {       // 每次从该行动获取一个事件
                    cycleToGetOrderStatus()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 订单号为空时不会创建轮询
        if (::tickerChannel.isInitialized) {
            // Cancelling the channel ends the for loop in the coroutine started by onResume, so
            // the next resume starts a fresh ticker.
            tickerChannel.cancel()
        }
    }

    /**
     * Fetches the order by the group uuid and applies it to the screen; a null result leaves
     * everything unchanged. Status 0 or 10 keeps the input bar and the polling alive, any other
     * status hides the input and stops the ticker, and only status 10 enables the video call. This
     * uses tickerChannel, which onResume sets before any poll runs.
     */
    private fun cycleToGetOrderStatus() {
        BusinessFlown.getOrderBaseInfo(requireContext() as FragmentActivity, groupInfo?.uuid ?: "") { info ->
            if (null == info) return@getOrderBaseInfo

            BusinessFlown.orderBaseInfo = info

            // The doctor avatar falls back to a default image. The patient avatar is chosen by
            // sex: 0 picks the first image, and any other value, including null, picks the second.
            binding.chatView.setAvatarUrl(BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.headIcon
                ?: "https://cdn.clinic.example/default-doctor.png", if (BusinessFlown.orderBaseInfo?.sex == 0) { "https://cdn.clinic.example/familyHead/f-man-SPOUSE.png" } else { "https://cdn.clinic.example/familyHead/f-woman-SPOUSE.png" })
            binding.chatView.inputLayout.visibility =
                if (info.status == 10 || info.status == 0) View.VISIBLE else View.GONE
            if (info.status != 10 && info.status != 0) {
                // Polling stops here, but since the uuid is still set, the next onResume starts it
                // again.
                tickerChannel.cancel()
            }
            // 更新标题栏文字
            activity?.let {
                // The title goes to the PatientViewModel scoped to the host activity, where the
                // activity's title bar can observe it. The doctor name is used only when the
                // status is not 0 and every link down to the name passes ValidUtils.isValid.
                ViewModelProvider(it)[PatientViewModel::class.java].titleText.postValue(
                    if (info.status != 0 && ValidUtils.isValid(BusinessFlown.orderBaseInfo) && ValidUtils.isValid(BusinessFlown.orderBaseInfo?.gywz) && ValidUtils.isValid(BusinessFlown.orderBaseInfo?.gywz?.vo) && ValidUtils.isValid(BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor) && ValidUtils.isValid(BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.name)) {
                        "${BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.name}医师 咨询中"
                    } else {
                        "视频医生"
                    }
                )
            }

            if (info.status == 10) {
                // The listener is replaced on every poll, so it always uses the latest order's
                // room id. Other statuses get a listener that does nothing.
                binding.mBtnVideoCall.setOnClickListener {
                    VideoCallActivity.start(
                        requireContext(),
                        info.spys?.roomId ?: ""
                    )
                }
            } else {
                binding.mBtnVideoCall.setOnClickListener { _ -> }
            }
            // 拼接标题字符串
            titleContent =
                if (info.status != 0) "${BusinessFlown.orderBaseInfo?.gywz?.vo?.doctor?.name}医师 咨询中" else "视频医生"
            // Styling reads BusinessFlown.orderBaseInfo, which was just replaced with info, so it
            // matches the listener set above.
            setVideoCallUI()
        }
    }

    /**
     * Returns the title from the latest poll, or an empty string before any poll has completed.
     */
    fun title(): String {
        return titleContent
    }

    private fun setVideoCallUI() {
        // A missing order defaults to CANCEL (300), which takes the disabled style; only status 10 enables
        // the button look.
        val status = BusinessFlown.orderBaseInfo?.status ?: OrderStatusType.CANCEL
        if (status == 10) {
            binding.mBtnVideoCall.background = ContextCompat.getDrawable(requireActivity(), R.drawable.chat_send_backgroud)
            binding.mBtnVideoCall.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.mBtnVideoCall.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context!!, R.mipmap.im_icon_start_call_video),
                null,
                null,
                null
            )
        } else {
            binding.mBtnVideoCall.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context!!, R.mipmap.im_icon_video_unenable),
                null,
                null,
                null
            )
            binding.mBtnVideoCall.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_chat_top_video)
            binding.mBtnVideoCall.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
        }
    }

    /**
     * Throws if setPresenter was never called with a non-null presenter.
     */
    override fun getChatPresenter(): GroupChatPresenter {
        return presenter!!
    }

    fun setPresenter(presenter: GroupChatPresenter?) {
        this.presenter = presenter
    }

    /**
     * Returns the group read in onCreate, typed as its ChatInfo base, or null when the arguments
     * carried none.
     */
    fun getChatInfo(): ChatInfo? {
        return groupInfo
    }

    /**
     * Asks BusinessFlown whether the user has rights for the current card number (empty when there
     * is no card) and user id. The chat view shows rights as enabled only when the returned list
     * is non-empty.
     */
    private fun checkRightsEnable() {
        BusinessFlown.getUserRightsEnable(
            this.context as FragmentActivity,
            BusinessFlown.cardInfo?.card?.number ?: "",
            "" + BusinessFlown.userInfo?.userId?.toString()
        ) {
            binding.chatView.setRightsEnable(
                !(it.isNullOrEmpty() || it.isEmpty())
            )
        }
    }

    companion object {
        /**
         * Log tag used when re-editing a message that is not text.
         */
        private const val TAG = "TUIGroupChatFragment"
    }
}
