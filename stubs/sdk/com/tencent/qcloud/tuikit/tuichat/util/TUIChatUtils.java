// Stand-in for Tencent TUIChat (not served): chat-type helper.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public final class TUIChatUtils {

    private TUIChatUtils() {
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == V2TIMConversation.V2TIM_GROUP;
    }
}
