// Stand-in for Tencent TUIChat (not served): the chat's message list. A long press opens a menu
// that copies the message's text.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

public class MessageRecyclerView extends RecyclerView {

    private final MessageProperties properties = new MessageProperties();
    private final MessageAdapter messageAdapter = new MessageAdapter(properties);

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(messageAdapter);
    }

    public MessageProperties getProperties() {
        return properties;
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public OnItemClickListener getOnItemClickListener() {
        return messageAdapter.getOnItemClickListener();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        messageAdapter.setOnItemClickListener(listener);
    }

    /** index is the message's index in the list (its position - 1). */
    public void showItemPopMenu(int index, TUIMessageBean messageInfo, View view) {
        if (messageInfo == null || view == null || messageAdapter.getItem(index) != messageInfo) {
            return;
        }
        String text = messageInfo.onGetDisplayString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // This stub's menu offers only a copy item. TUIChat's own message menu also has other
        // actions, such as delete and recall.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            }
            return true;
        });
        menu.show();
    }
}
