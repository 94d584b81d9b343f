/*
 * Turns a custom element's data bytes into text, which serves as both the display string and the
 * extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomTextMessageBean extends TUIMessageBean {

    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }


    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() != null) {
            // Decodes with the platform default charset; if there is no custom element, text keeps
            // its previous value.
            text = new String(item.getCustomElem().getData());
        }
        setExtra(text);
    }

    public String getText() {
        // Removes every "&role=doctor" occurrence and throws NullPointerException if text was
        // never set.
        return text.replaceAll("&role=doctor", "");
    }

    public void setText(String text) {
        this.text = text;
    }
}
