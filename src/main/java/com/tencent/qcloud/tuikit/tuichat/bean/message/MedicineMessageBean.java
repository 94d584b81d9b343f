/*
 * Parses the extension JSON of a custom element and copies four strings from its "data" object
 * into public fields. The display string is null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.HashMap;
import java.util.Map;

public class MedicineMessageBean extends TUIMessageBean {

    public String tocureName;
    public String tocureTime;
    public String suggestionId;
    public String uuid;

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() != null) {
            String json = new String(item.getCustomElem().getExtension());

            try {
                Map<String, Object> map = GsonUtil.toMap(json);
                // A missing "data" key makes the gets below throw NullPointerException, which is
                // not caught.
                HashMap<String, Object> mapData = (HashMap<String, Object>) map.get("data");
                // The JSON keys differ from the field names: "forname" fills tocureName and
                // "times" fills tocureTime.
                tocureName = (String) mapData.get("forname");
                tocureTime = (String) mapData.get("times");
                suggestionId = (String) mapData.get("id");
                uuid = (String) mapData.get("uuid");
            } catch (JsonSyntaxException exception) {
                // On malformed JSON all four fields keep their earlier values.
                TUIChatLog.e("TAG", " getCustomJsonMap error ");
            }
        }
    }

    @Override
    public String onGetDisplayString() {
        return null;
    }

}
