// Stand-in for the project's customised Tencent TUIChat (not served): a chat message in a bubble
// beside the sender's avatar: others on the left, own messages on the right. The avatars come
// from ChatView.setAvatarUrl; a tap on one reaches onUserIconClick.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {

    private static final String TAG_LEFT_ICON = "left_user_icon";
    private static final String TAG_RIGHT_ICON = "right_user_icon";
    private static final String TAG_CONTENT_COLUMN = "msg_content_column";

    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    private final LinearLayout contentColumn;

    public MessageContentHolder(View itemView) {
        super(itemView);
        // In this stub the views are looked up by the tags newItemView sets, whereas TUIChat
        // inflates its item layout from XML and finds these views by resource id. An itemView that
        // newItemView did not build leaves these fields null, and layoutViews and bindIcon then
        // skip them.
        leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
        rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
        contentColumn = itemView.findViewWithTag(TAG_CONTENT_COLUMN);
    }

    /** A row: left avatar, the content frame, right avatar. */
    public static View newItemView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(context, 8);
        row.setPadding(padding, padding, padding, padding);
        int iconSize = dp(context, 40);
        row.addView(newIcon(context, TAG_LEFT_ICON), new LinearLayout.LayoutParams(iconSize, iconSize));
        LinearLayout column = new LinearLayout(context);
        column.setTag(TAG_CONTENT_COLUMN);
        int margin = dp(context, 8);
        column.setPadding(margin, 0, margin, 0);
        FrameLayout frame = new FrameLayout(context);
        frame.setTag(TAG_CONTENT_FRAME);
        column.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(newIcon(context, TAG_RIGHT_ICON), new LinearLayout.LayoutParams(iconSize, iconSize));
        return row;
    }

    private static ImageView newIcon(Context context, String tag) {
        ImageView icon = new ImageView(context);
        icon.setTag(tag);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#E5E5E5"));
        icon.setBackground(circle);
        return icon;
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        bindIcon(leftUserIcon, !self, properties.getLeftAvatarUrl(), msg, position);
        bindIcon(rightUserIcon, self, properties.getRightAvatarUrl(), msg, position);
        if (contentColumn != null) {
            contentColumn.setGravity(self ? Gravity.END : Gravity.START);
        }
        if (msgContentFrame != null) {
            msgContentFrame.setBackground(getMessageBackground(msg));
        }
        layoutVariableViews(msg, position);
    }

    /** The bubble behind the content; null for none. */
    protected Drawable getMessageBackground(TUIMessageBean msg) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(itemView.getContext(), 8));
        bubble.setColor(Color.parseColor(msg.isSelf() ? "#CDE5FF" : "#FFFFFF"));
        return bubble;
    }

    private void bindIcon(ImageView icon, boolean shown, String url, TUIMessageBean msg, int position) {
        if (icon == null) {
            return;
        }
        // INVISIBLE keeps the space, so own and others' bubbles keep one width.
        icon.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        if (!shown) {
            icon.setOnClickListener(null);
            return;
        }
        if (url != null && !url.isEmpty()) {
            Glide.with(icon).load(url).circleCrop().into(icon);
        } else {
            Glide.with(icon).clear(icon);
        }
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, currentPosition(position), msg);
            }
        });
    }
}
