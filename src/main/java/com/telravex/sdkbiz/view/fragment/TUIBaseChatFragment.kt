/*
 * Base chat screen that sets up a chat view and handles clicks in its message list. initView
 * passes itemClickProvider to the chat view before initDefault, then installs a listener for long
 * presses, avatar taps and re-editing recalled messages. Lifecycle callbacks tell the presenter
 * from getChatPresenter whether the chat is showing, stop audio on pause and exit the chat on
 * destroy. The base getChatPresenter returns null, so visibility updates happen only in subclasses
 * that override it.
 */
package com.telravex.sdkbiz.view.fragment

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.FragmentChatBinding
import com.telravex.webview.ui.BrowserViewModel

open class TUIBaseChatFragment : BaseMvvmFragment<BrowserViewModel, FragmentChatBinding>() {

    /**
     * Must be set before initView runs, since it is read only there.
     */
    var itemClickProvider: ChatLayoutSetting.ItemClickProvider? = null

    override fun getLayoutId(): Int = R.layout.fragment_chat
    override fun initView() {
        binding.chatView.setItemClickProvider(itemClickProvider)
        binding.chatView.initDefault()
        binding.chatView.getMessageLayout().onItemClickListener =
            object : OnItemClickListener {
                override fun onMessageLongClick(view: View, position: Int, message: TUIMessageBean) {
                    // The menu is shown for the position shifted back by one
                    binding.chatView.getMessageLayout().showItemPopMenu(position - 1, message, view)
                }

                override fun onUserIconClick(view: View, position: Int, message: TUIMessageBean) {
                    ToastUtils.showShort("点击了头像")
                }

                // Only msgType 1 has its text appended to the input box; every other type is
                // logged as an error.
                override fun onReEditRevokeMessage(view: View, position: Int, messageInfo: TUIMessageBean) {
                    val msgType = messageInfo.msgType
                    if (msgType == 1) {
                        binding.chatView
                            .getInputLayout()
                            .appendText(messageInfo.v2TIMMessage.textElem.text)
                    } else {
                        TUIChatLog.e(TAG, "error type: $msgType")
                    }
                }

                override fun onRecallClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                }
            }

    }


    override fun onResume() {
        super.onResume()
        if (getChatPresenter() != null) {
            getChatPresenter()!!.setChatFragmentShow(true)
        }
    }

    /**
     * Besides clearing the visibility flag, pausing stops any playback on the shared AudioPlayer
     * instance.
     */
    override fun onPause() {
        super.onPause()
        if (getChatPresenter() != null) {
            getChatPresenter()!!.setChatFragmentShow(false)
        }
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.chatView.exitChat()
    }

    /**
     * Subclasses return their presenter here so that onResume and onPause can report visibility to
     * it.
     */
    open fun getChatPresenter(): ChatPresenter? {
        return null
    }

    companion object {
        private const val TAG = "TUIBaseChatFragment"
    }
}
