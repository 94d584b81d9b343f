// Stand-in for Tencent TUIChat (not served): turns IM messages into chat beans and builds new
// ones. A custom message's bean is the one registered with TUIChatService for the "type" of its
// JSON extension (e.g. {"type":"IMG"}); text, and custom types nobody registered, become a
// TextMessageBean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatMessageBuilder {

    private static final String TAG = "ChatMessageBuilder";

    private ChatMessageBuilder() {
    }

    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Class<? extends TUIMessageBean> beanClass =
                    TUIChatService.getInstance().getMessageBeanClass(customType(v2TIMMessage.getCustomElem()));
            if (beanClass != null) {
                try {
                    bean = beanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e(TAG, "cannot create " + beanClass.getName() + ": " + e);
                }
            }
        }
        // Image, sound, video and file messages also fall through to a TextMessageBean in this
        // stub, whereas TUIChat gives each of these element types its own bean.
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        byte[] bytes = data == null ? null : data.getBytes();
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(bytes, description, extension));
    }

    private static String customType(V2TIMCustomElem elem) {
        if (elem == null || elem.getExtension() == null || elem.getExtension().length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(elem.getExtension())).optString("type", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
