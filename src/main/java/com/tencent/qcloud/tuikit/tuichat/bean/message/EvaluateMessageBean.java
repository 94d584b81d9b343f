/*
 * Holds an evaluation's text and star count, which are set only through the setters.
 * onProcessMessage parses the extension JSON but stores nothing from it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.HashMap;
import java.util.Map;

public class EvaluateMessageBean extends TUIMessageBean {

    private String text;
    /**
     * Stays -1 until setStarNum is called.
     */
    private float starNum = -1;


    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage item) {
        if (item.getCustomElem() != null) {
            String json = new String(item.getCustomElem().getExtension());

            try {
                Map<String, Object> map = GsonUtil.toMap(json);
                // The parsed map is discarded, so this step only affects the program by throwing
                // on malformed JSON, which the catch then logs.
                HashMap<String, Object> mapData = (HashMap<String, Object>) map.get("data");
            } catch (JsonSyntaxException exception) {
                TUIChatLog.e("TAG", " getCustomJsonMap error ");
            }
        }
    }



    public void setText(String text) {
        this.text = text;
    }

    public float getStarNum() {
        return starNum;
    }

    public void setStarNum(float starNum) {
        this.starNum = starNum;
    }

    /**
     * Returns an empty string whatever text holds; onGetDisplayString is what returns the stored
     * text.
     */
    public String getText() {

        return "";
    }

}
