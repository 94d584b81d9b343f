// Stand-in for Tencent TUIChat (not served): what a chat screen is opened on (one-to-one or
// group, id, name).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    private int type;
    private String id;
    private String chatName;
    private boolean topChat;
    private TUIMessageBean locateMessage;
    private List<?> atInfoList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public List<?> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<?> atInfoList) {
        this.atInfoList = atInfoList;
    }

    @Override
    public String toString() {
        return "ChatInfo{type=" + type + ", id='" + id + "', chatName='" + chatName + "'}";
    }
}
