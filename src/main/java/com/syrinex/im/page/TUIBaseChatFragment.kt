/*
 * Base chat screen built on the TUIKit chat components. onCreateView only inflates the layout.
 * initView must run after that, because it reads baseView and binds the ChatView, back button,
 * long-press popup, re-editing of recalled text and avatar taps. Subclasses supply chatInfo and
 * chatPresenter by overriding properties that default to null. The lifecycle hooks tell the
 * presenter whether the chat is showing, stop audio on pause and exit the chat on destroy.
 */
package com.syrinex.im.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

open class TUIBaseChatFragment : BaseFragment() {
    companion object {
        private const val TAG = "TUIBaseChatFragment"
    }

    private var mForwardSelectMsgInfos: List<TUIMessageBean>? = null
    private var mForwardMode = 0
    /**
     * Must be set before initView, which passes it to the ChatView only once.
     */
    var itemClickProvider: ChatLayoutSetting.ItemClickProvider? = null
    protected var baseView: View? = null
    lateinit var chatView: ChatView
    lateinit var mBtnVideoCall: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this")
        baseView = inflater.inflate(R.layout.chat_fragment, container, false)
        if (arguments == null) {
            return baseView
        }
        return baseView
    }

    /**
     * Null here; subclasses override both properties to bind a conversation and presenter.
     */
    open val chatInfo: ChatInfo?
        get() = null
    open val chatPresenter: ChatPresenter?
        get() = null

    protected open fun initView() {
        baseView?.findViewById<View?>(R.id.ivBack)?.setOnClickListener { requireActivity().finish() }

        // onPause and onDestroy read this lateinit property, so initView has to run before the
        // fragment pauses.
        chatView = baseView!!.findViewById(R.id.chat_layout)
        mBtnVideoCall = baseView!!.findViewById(R.id.mBtnVideoCall)

        chatView.setItemClickProvider(itemClickProvider)
        chatView.initDefault()
        chatView.messageLayout.setOnItemClickListener(object : OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, message: TUIMessageBean) {
                //消息长按事件显示弹框
                chatView.messageLayout.showItemPopMenu(position - 1, message, view)
            }

            override fun onRecallClick(view: View, position: Int, messageInfo: TUIMessageBean) {
            }

            override fun onReEditRevokeMessage(
                view: View,
                position: Int,
                messageInfo: TUIMessageBean
            ) {
                //重新编辑被撤回消息
                val type = messageInfo.msgType
                // Only text messages can be put back into the input box. Any other type is logged
                // as an error and dropped.
                if (type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatView.inputLayout.appendText(messageInfo.v2TIMMessage.textElem.text)
                } else {
                    TUIChatLog.e(TAG, "error type: $type")
                }
            }

            override fun onUserIconClick(view: View, position: Int, message: TUIMessageBean) {
                // Opens the profile screen by its TUICore-registered name, passing the sender's id
                // as "chatId".
                val param = Bundle()
                param.putString("chatId", message.sender)
                TUICore.startActivity("FriendProfileActivity", param)
            }
        })
    }

    /**
     * Does nothing if the view is not yet inflated or the layout has no tvDoctorName view.
     */
    fun setActionBarTitle(doctorName: String?) {
        val tvDoctorName: TextView? = baseView?.findViewById(R.id.tvDoctorName)
        tvDoctorName?.text = doctorName
    }

    override fun onResume() {
        super.onResume()
        // Without an overriding presenter the visibility flag is never sent.
        if (chatPresenter != null) chatPresenter!!.setChatFragmentShow(true)
    }

    override fun onPause() {
        super.onPause()
        if (chatView != null && chatPresenter != null) {
            chatPresenter!!.setChatFragmentShow(false)
        }
        // Runs whether or not a presenter exists, so playback always stops when the screen pauses.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (chatView != null) chatView.exitChat()
    }
}
