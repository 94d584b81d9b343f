/*
 * Shows a custom element's data bytes as text and copies that text into the extra. If the element
 * or its data is absent, text keeps whatever value it held before.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class UnknownMessageBean extends TUIMessageBean {

    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() != null && item.getCustomElem().getData()!=null) {
            // Decodes with the platform default charset.
            String strData = new String(item.getCustomElem().getData());
            if (item.getCustomElem() == null) {
                text = strData + new String(item.getCustomElem().getExtension());
            }else {
                text = strData;
            }
        }
        // This runs even when nothing was decoded, so a fresh bean's extra becomes null.
        setExtra(text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
