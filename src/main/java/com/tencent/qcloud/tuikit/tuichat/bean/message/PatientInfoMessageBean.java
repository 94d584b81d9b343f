/*
 * Parses the "data" object from a custom element's extension JSON into patient fields: three
 * strings, an int age, and an optional list of image URLs. The display string is null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.DataUtil;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientInfoMessageBean extends TUIMessageBean {

    public String userInfo;
    public String forName;
    public String sex;
    public int age;
    public ArrayList<String> pictureList;

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() != null) {
            String json = new String(item.getCustomElem().getExtension());
            try {
                Map<String, Object> map = GsonUtil.toMap(json);
                HashMap<String, Object> mapData = (HashMap<String, Object>) map.get("data");

                // The string casts throw ClassCastException if the JSON holds a non-string value,
                // and only JsonSyntaxException is caught.
                userInfo = (String) mapData.get("userInfo");
                forName = (String) mapData.get("forName");
                sex = (String) mapData.get("sex");
                // Age goes through DataUtil.convertToInt instead of a cast, because the parsed
                // value need not be an Integer.
                age = DataUtil.convertToInt(mapData.get("age"), 1);

                // Only a List value is converted; otherwise pictureList keeps its earlier value,
                // which is null on a fresh bean.
                if (mapData.get("imageUrls") != null && mapData.get("imageUrls") instanceof List) {
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<String>,
                    // which erasure would otherwise lose.
                    Type listType = new TypeToken<ArrayList<String>>(){}.getType();
                    // Round-trips through Gson toJson() and fromJson() to get a typed list.
                    pictureList = new Gson().fromJson(new Gson().toJson(mapData.get("imageUrls")), listType);
                }

            } catch (JsonSyntaxException exception) {
                TUIChatLog.e("TAG", " getCustomJsonMap error ");
            }
        }
    }

    @Override
    public String onGetDisplayString() {
        return null;
    }

}
