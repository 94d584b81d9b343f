/*
 * Keeps a custom element's data as a Base64 string. That raw string serves as the extra and the
 * display string, while getImageUrl decodes it to text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Base64;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomerImageMessageBean extends TUIMessageBean {

    private String dataUri;
    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage item) {

        if (item.getCustomElem() != null) {
            dataUri = new String(item.getCustomElem().getData());
        }
        setExtra(dataUri);
    }

    public String getImageUrl() {
        // Base64.decode throws if dataUri is null or not valid Base64.
        return new String(Base64.decode(dataUri, Base64.NO_WRAP));
    }

    public void setImageUrl(String imageUrl) {
        // The value must already be Base64-encoded, because getImageUrl decodes it.
        this.dataUri = imageUrl;
    }
}
