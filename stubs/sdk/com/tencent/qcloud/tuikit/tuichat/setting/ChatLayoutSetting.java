// Stand-in for the project's customised Tencent TUIChat (not served): chat layout settings, here
// only the project's click hook through which the message cards and input bar report taps.
package com.tencent.qcloud.tuikit.tuichat.setting;

public final class ChatLayoutSetting {

    private ChatLayoutSetting() {
    }

    public interface ItemClickProvider {
        /** code is one of the click ids in MessageCustom; data depends on the code. */
        void clickMessage(int code, Object data);
    }
}
