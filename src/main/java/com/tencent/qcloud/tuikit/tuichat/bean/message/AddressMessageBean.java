/*
 * Message bean with no content: it reads nothing from the incoming message and its display string
 * is null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class AddressMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return null;
    }

    @Override
    public void onProcessMessage(V2TIMMessage item) {}
}
