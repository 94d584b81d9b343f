// Stand-in for the project's customised Tencent TUIChat (not served): the look and hooks a chat
// list gives its message holders: the project's click hook and the two avatars.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting;

public class MessageProperties {

    private ChatLayoutSetting.ItemClickProvider itemClickProvider;
    private String leftAvatarUrl;
    private String rightAvatarUrl;

    /** Text size of message content in sp; nothing customises it here, so 0 (keep the layout's). */
    public int getChatContextFontSize() {
        return 0;
    }

    /** Content colour of own messages; nothing customises it here, so 0 (keep the layout's). */
    public int getRightChatContentFontColor() {
        return 0;
    }

    /** Content colour of others' messages; nothing customises it here, so 0 (keep the layout's). */
    public int getLeftChatContentFontColor() {
        return 0;
    }

    public ChatLayoutSetting.ItemClickProvider getItemClickProvider() {
        return itemClickProvider;
    }

    public void setItemClickProvider(ChatLayoutSetting.ItemClickProvider itemClickProvider) {
        this.itemClickProvider = itemClickProvider;
    }

    /** Avatar of the others' messages (left side). */
    public String getLeftAvatarUrl() {
        return leftAvatarUrl;
    }

    /** Avatar of own messages (right side). */
    public String getRightAvatarUrl() {
        return rightAvatarUrl;
    }

    /** Returns whether either avatar changed. */
    public boolean setAvatarUrls(String left, String right) {
        boolean changed = !equal(left, leftAvatarUrl) || !equal(right, rightAvatarUrl);
        leftAvatarUrl = left;
        rightAvatarUrl = right;
        return changed;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
