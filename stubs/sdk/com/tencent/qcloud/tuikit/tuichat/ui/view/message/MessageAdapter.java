// Stand-in for Tencent TUIChat (not served): the chat list's adapter. Row 0 is an empty header,
// so a message's list position is its index + 1 (callers subtract 1). Each message gets the
// holder TUIChatService has for its bean class.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = -1;

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessageProperties properties;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;

    public MessageAdapter(MessageProperties properties) {
        this.properties = properties;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The message at index (position - 1), or null. */
    public TUIMessageBean getItem(int index) {
        return index >= 0 && index < messages.size() ? messages.get(index) : null;
    }

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        for (TUIMessageBean bean : list) {
            if (bean != null) {
                messages.add(bean);
            }
        }
        notifyDataSetChanged();
        scrollToEnd();
    }

    /** Adds a message at the end, unless a message with its id is already shown. */
    public void addMessage(TUIMessageBean bean) {
        if (bean == null) {
            return;
        }
        String id = bean.getId();
        if (id != null) {
            for (TUIMessageBean shown : messages) {
                if (id.equals(shown.getId())) {
                    return;
                }
            }
        }
        messages.add(bean);
        notifyItemInserted(messages.size());
        scrollToEnd();
    }

    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return TUIChatService.getInstance().getViewType(messages.get(position - 1).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        Class<? extends MessageBaseHolder> holderClass = TUIChatService.getInstance().getViewHolderClass(viewType);
        View itemView = MessageContentHolder.class.isAssignableFrom(holderClass)
                ? MessageContentHolder.newItemView(parent.getContext())
                : MessageBaseHolder.newItemView(parent.getContext());
        try {
            return holderClass.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder messageHolder = (MessageBaseHolder) holder;
            messageHolder.properties = properties;
            messageHolder.setOnItemClickListener(onItemClickListener);
            messageHolder.layoutViews(messages.get(position - 1), position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    private void scrollToEnd() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(getItemCount() - 1);
        }
    }
}
