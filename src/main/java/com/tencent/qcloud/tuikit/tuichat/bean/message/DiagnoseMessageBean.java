/*
 * Parses the JSON in a custom element's extension and copies the strings userSituation and summary
 * from its "data" object. The display string is null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.HashMap;
import java.util.Map;

public class DiagnoseMessageBean extends TUIMessageBean {

    public String userSituation;
    public String summary;

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() != null) {
            String json = new String(item.getCustomElem().getExtension());
            try {
                Map<String, Object> map = GsonUtil.toMap(json);
                // If the "data" key is missing, mapData is null and the next lines throw
                // NullPointerException. A non-string value throws ClassCastException. Neither
                // exception is caught below.
                HashMap<String, Object> mapData = (HashMap<String, Object>) map.get("data");
                userSituation = (String) mapData.get("userSituation");
                summary = (String) mapData.get("summary");
            } catch (JsonSyntaxException exception) {
                // On malformed JSON both fields keep their earlier values, and only a log line is
                // written.
                TUIChatLog.e("TAG", " getCustomJsonMap error ");
            }
        }
    }

    @Override
    public String onGetDisplayString() {
        return null;
    }
}
