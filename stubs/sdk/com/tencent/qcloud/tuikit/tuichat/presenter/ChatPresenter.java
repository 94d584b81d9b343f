// Stand-in for Tencent TUIChat (not served): moves messages between the IM SDK and a chat list.
// Plain stand-in written from the callers: it loads the conversation's stored messages, sends
// through V2TIMMessageManager, and adds each message of its conversation that the IM SDK hands
// on to the list.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {

    private static final String TAG = "ChatPresenter";

    private MessageAdapter adapter;
    private boolean chatFragmentShow;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (adapter != null && isMessageOfThisChat(msg)) {
                adapter.addMessage(ChatMessageBuilder.buildMessage(msg));
            }
        }
    };

    public abstract ChatInfo getChatInfo();

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
    }

    public boolean isChatFragmentShow() {
        return chatFragmentShow;
    }

    public void setMessageAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows the stored messages of the chat in the list. */
    public void loadMessages() {
        ChatInfo info = getChatInfo();
        if (adapter == null || info == null) {
            return;
        }
        boolean group = TUIChatUtils.isGroupChat(info.getType());
        List<TUIMessageBean> beans = new ArrayList<>();
        // The IM SDK pulls history a page at a time through a callback; this reads every stored
        // message of the chat at once.
        for (V2TIMMessage msg : V2TIMManager.getMessageManager()
                .getHistoryMessageList(group ? null : info.getId(), group ? info.getId() : null)) {
            beans.add(ChatMessageBuilder.buildMessage(msg));
        }
        adapter.setMessages(beans);
    }

    /**
     * retry is ignored, and the list is never told whether the send worked; TUIChat's presenter
     * updates the message's send status in the list.
     */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        ChatInfo info = getChatInfo();
        if (message == null || info == null) {
            TUIChatLog.e(TAG, "sendMessage: no message or no chat");
            return;
        }
        boolean group = TUIChatUtils.isGroupChat(info.getType());
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(),
                group ? null : info.getId(), group ? info.getId() : null, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "sendMessage failed: " + code + " " + desc);
                    }
                });
    }


    protected boolean isMessageOfThisChat(V2TIMMessage msg) {
        ChatInfo info = getChatInfo();
        if (info == null || info.getId() == null) {
            return false;
        }
        return TUIChatUtils.isGroupChat(info.getType())
                ? info.getId().equals(msg.getGroupID())
                : msg.getGroupID() == null && info.getId().equals(msg.getUserID());
    }
}
