// Stand-in for the project's customised Tencent TUIChat (not served): a system notice in the
// chat; its text is the message's text, or the data of a custom message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class SystemMessageBean extends TUIMessageBean {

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
