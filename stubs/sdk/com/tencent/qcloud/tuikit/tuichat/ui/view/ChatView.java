// Stand-in for the project's customised Tencent TUIChat (not served): the chat screen's view: the
// message list above the input bar. Plain stand-in written from the callers; the presenter moves
// the messages, the project's ItemClickProvider hears the card and input-bar taps.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ChatView extends LinearLayout {

    private static final String TAG = "ChatView";

    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Wires the input bar: text is sent as a text message, the buttons go to the click provider. */
    public void initDefault() {
        // This stub wires only the input bar. TUIChat's own initDefault also sets up the title bar
        // and the message list's menu actions.
        inputLayout.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onSendText(String text) {
                sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
            }

            @Override
            public void onInputClick(int code) {
                ChatLayoutSetting.ItemClickProvider provider = messageLayout.getProperties().getItemClickProvider();
                if (provider != null) {
                    provider.clickMessage(code, null);
                }
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.setMessageAdapter(null);
        }
        this.presenter = presenter;
        if (presenter != null) {
            presenter.setMessageAdapter(messageLayout.getMessageAdapter());
        }
    }

    /** Opens the chat: its stored messages are shown. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (presenter != null) {
            presenter.loadMessages();
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (presenter == null) {
            TUIChatLog.e(TAG, "sendMessage: no presenter");
            return;
        }
        presenter.sendMessage(msg, retry);
    }

    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        if (presenter != null) {
            presenter.removeListener();
            presenter.setMessageAdapter(null);
        }
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setItemClickProvider(ChatLayoutSetting.ItemClickProvider provider) {
        messageLayout.getProperties().setItemClickProvider(provider);
    }

    /** The doctor's avatar shows beside others' messages, the patient's beside own messages. */
    public void setAvatarUrl(String doctorAvatarUrl, String patientAvatarUrl) {
        if (messageLayout.getProperties().setAvatarUrls(doctorAvatarUrl, patientAvatarUrl)) {
            messageLayout.getMessageAdapter().notifyDataSetChanged();
        }
    }

    public void setRightsEnable(boolean enable) {
        inputLayout.setRightsEnable(enable);
    }
}
