// Stand-in for Tencent TUIChat (not served): a plain text message; also shows a custom message
// whose type no bean is registered for, as its data text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TextMessageBean extends TUIMessageBean {

    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getTextElem() != null) {
            text = item.getTextElem().getText();
        } else if (item.getCustomElem() != null && item.getCustomElem().getData() != null) {
            text = new String(item.getCustomElem().getData());
        }
        setExtra(text);
    }

    public String getText() {
        return text;
    }
}
