// Stand-in for Tencent TUIChat (not served): the base of every chat message holder. The holder's
// own layout (getVariableLayout) is inflated into msgContentFrame while it is constructed, so
// subclass constructors can find its views; a long press on the frame reaches the list's
// OnItemClickListener. The row is built in code (no resources).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageProperties;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    static final String TAG_CONTENT_FRAME = "msg_content_fl";

    /** Set by the chat list before each bind. */
    public MessageProperties properties = new MessageProperties();
    protected FrameLayout msgContentFrame;
    protected OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewWithTag(TAG_CONTENT_FRAME);
        if (msgContentFrame == null && itemView instanceof FrameLayout) {
            msgContentFrame = (FrameLayout) itemView;
        }
        int layoutId = getVariableLayout();
        if (layoutId != 0 && msgContentFrame != null) {
            LayoutInflater.from(itemView.getContext()).inflate(layoutId, msgContentFrame, true);
        }
    }

    /** A row for a holder without avatar: the content frame, centred. */
    public static View newItemView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(context, 8);
        row.setPadding(padding, padding, padding, padding);
        FrameLayout frame = new FrameLayout(context);
        frame.setTag(TAG_CONTENT_FRAME);
        row.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The layout shown in msgContentFrame, or 0 for none. */
    public abstract int getVariableLayout();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        if (msgContentFrame != null) {
            msgContentFrame.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, currentPosition(position), msg);
                }
                return true;
            });
        }
    }

    int currentPosition(int boundPosition) {
        int position = getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? boundPosition : position;
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
