// Stand-in for the project's customised Tencent TUIChat (not served): a tip line made of coloured
// pieces, some of them links. The pieces are the "data" array of the message's JSON extension,
// each {"text", "url", "color"}.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InternetLinkCustomerMessageBean extends TUIMessageBean {

    private static final String TAG = "InternetLinkCustomerMessageBean";

    private List<CustomerLinkEntity> linkEntity;

    @Override
    public String onGetDisplayString() {
        if (linkEntity == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (CustomerLinkEntity entity : linkEntity) {
            if (entity.text != null) {
                text.append(entity.text);
            }
        }
        return text.toString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() == null || item.getCustomElem().getExtension() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(item.getCustomElem().getExtension()));
            JSONArray data = json.optJSONArray("data");
            if (data == null) {
                return;
            }
            List<CustomerLinkEntity> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject piece = data.optJSONObject(i);
                if (piece != null) {
                    list.add(new CustomerLinkEntity(piece.optString("text", null),
                            piece.optString("url", null), piece.optString("color", null)));
                }
            }
            linkEntity = list;
            setExtra(onGetDisplayString());
        } catch (JSONException e) {
            TUIChatLog.e(TAG, "extension is not JSON: " + e.getMessage());
        }
    }

    public List<CustomerLinkEntity> getLinkEntity() {
        return linkEntity;
    }

    public static class CustomerLinkEntity implements Serializable {

        private final String text;
        private final String url;
        private final String color;

        public CustomerLinkEntity(String text, String url, String color) {
            this.text = text;
            this.url = url;
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        /** A colour for Color.parseColor, or null. */
        public String getColor() {
            return color;
        }
    }
}
