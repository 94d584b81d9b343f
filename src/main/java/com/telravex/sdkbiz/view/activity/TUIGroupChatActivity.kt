/*
 * Hosts a group chat built on the Tencent chat UI kit. Intent extras become a ChatInfo, and for a
 * group conversation a fresh TUIGroupChatFragment with a new GroupChatPresenter is placed into
 * R.id.emptyView. The activity finishes on missing extras, a logged-out user, an unknown chat
 * type, an empty chat id or a non-group type. The same chat path runs from initView and from
 * onNewIntent. An activity result with code 3 for request 11 forwards its extras to the
 * TUICallingService "call" service, and the view model's titleText sets the centered title.
 */
package com.telravex.sdkbiz.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.ActivityChatBinding
import com.telravex.sdkbiz.view.fragment.TUIGroupChatFragment
import com.telravex.sdkbiz.view.viewmodel.PatientViewModel

class TUIGroupChatActivity : BaseActionBarActivity<PatientViewModel, ActivityChatBinding>(){
    companion object {
        private const val TAG = "TUIGroupChatActivity"
    }


    /**
     * Each chat() call, including those from onNewIntent, creates a new fragment instance and
     * gives it new arguments and a new presenter.
     */
    private var chatFragment: TUIGroupChatFragment = TUIGroupChatFragment()
    /**
     * Null until initChat runs; each initChat replaces it with a newly created presenter.
     */
    private var presenter: GroupChatPresenter? = null

    override fun getLayoutId() = R.layout.activity_chat

    override fun initView() {

        chat(intent)

        viewModel.titleText.observe(this) {
            setCenterText(it)
        }
    }


    override fun onNewIntent(intent: Intent) {
        TUIChatLog.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // A relaunch with a new intent reopens the chat in this same activity with a new fragment.
        chat(intent)
    }

    override fun onResume() {
        TUIChatLog.i(TAG, "onResume")
        super.onResume()
    }

    private fun chat(intent: Intent) {
        // Both checks run before any parsing, so a relaunch without extras or after logout closes
        // the activity.
        if (intent.extras == null || !TUILogin.isUserLogined()) {
            finish()
            return
        }
        // Null here means the chat type was neither C2C nor group, or the chat id was empty.
        val chatInfo = getChatInfo(intent)
        TUIChatLog.i(TAG, "start chatActivity chatInfo: $chatInfo")
        if (chatInfo != null) {
            initChat(chatInfo)
        } else {
            ToastUtils.showShort("init chat failed , chatInfo is empty.")
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.")
            finish()
        }
    }

    private fun initChat(chatInfo: ChatInfo) {
        // Only types accepted by isGroupChat reach the GroupInfo cast below; a C2C conversation
        // ends here with a toast.
        if (!TUIChatUtils.isGroupChat(chatInfo.type)) {
            ToastUtils.showShort("init group chat failed.")
            finish()
            return
        }
        val info = chatInfo as GroupInfo
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", info)
        chatFragment = TUIGroupChatFragment()
        chatFragment.arguments = bundle
        // The presenter's listeners are set up before it is given to the fragment.
        presenter = GroupChatPresenter()
        presenter?.initListener()
        chatFragment.setPresenter(presenter)
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, for example from onNewIntent, at the risk of the change not surviving a
        // restore.
        supportFragmentManager.beginTransaction().replace(R.id.emptyView, chatFragment).commitAllowingStateLoss()
    }

    private fun startSplashActivity(bundle: Bundle) {
        // The target is found by the name "SplashActivity" through TUICore, and this activity
        // finishes right after starting it.
        TUICore.startActivity(this, "SplashActivity", bundle)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other code, or for any request other than 11, are ignored.
        if (resultCode == 3) {
            if (data == null || requestCode != 11) {
                return
            }
            val list = data.getStringArrayListExtra("list")
            if (list == null || list.isEmpty()) {
                return
            }
            // userIDs is set from "list" before the extras are copied. Every extra, "list"
            // included, then goes to the calling service as a param.
            data.putExtra("userIDs", list.toTypedArray())
            val bundle = data.extras
            val params = HashMap<String, Any?>()
            // The extras bundle is non-null here because putExtra has just added userIDs.
            for (key in bundle!!.keySet()) {
                params[key] = bundle[key]
            }
            TUICore.callService("TUICallingService", "call", params)
        }
    }

    private fun getChatInfo(intent: Intent): ChatInfo? {
        // A missing chatType reads as 0, and any value other than C2C or group returns null.
        val chatType = intent.getIntExtra("chatType", 0)
        var chatInfo: ChatInfo? = null
        when (chatType) {
            V2TIMConversation.V2TIM_C2C -> chatInfo = ChatInfo()
            V2TIMConversation.V2TIM_GROUP -> chatInfo = GroupInfo()
            else -> return null
        }
        chatInfo.type = chatType
        chatInfo.id = intent.getStringExtra("chatId")
        chatInfo.chatName = intent.getStringExtra("chatName")
        chatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        chatInfo.locateMessage =
            ChatMessageBuilder.buildMessage(intent.getSerializableExtra("locateMessage") as V2TIMMessage?)
        chatInfo.atInfoList = intent.getSerializableExtra("atInfoList") as List<Nothing>?

        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            val groupinfo = chatInfo as GroupInfo
            groupinfo.faceUrl = intent.getStringExtra("faceUrl")
            groupinfo.groupName = intent.getStringExtra("groupName")
            groupinfo.groupType = intent.getStringExtra("groupType")
            // Missing int extras become 0 and the missing receiveOption becomes false, so a bare
            // intent still yields a GroupInfo.
            groupinfo.joinType = intent.getIntExtra("joinType", 0)
            groupinfo.memberCount = intent.getIntExtra("memberCount", 0)
            groupinfo.isMessageReceiveOption =
                intent.getBooleanExtra("receiveOption", false)
            groupinfo.notice = intent.getStringExtra("notice")
            groupinfo.owner = intent.getStringExtra("owner")
            groupinfo.uuid = intent.getStringExtra("uuid")
            groupinfo.memberDetails =
                intent.getSerializableExtra("memberDetails") as List<Nothing>?
        }

        // For example, a group intent without "chatId" gives a null id, so null is returned and
        // chat() shows a toast and finishes.
        return if (!TextUtils.isEmpty(chatInfo.id)) {
            chatInfo
        } else null
    }
}
