// Stand-in for the Tencent IM SDK (not served): one message. Made by V2TIMMessageManager; sender,
// id, target and time are filled in when it is sent.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private String msgID;
    private String sender;
    private String userID;
    private String groupID;
    private long timestamp;

    V2TIMMessage(V2TIMTextElem textElem) {
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = textElem;
        this.customElem = null;
    }

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = null;
        this.customElem = customElem;
    }

    void sent(String msgID, String sender, String userID, String groupID, long timestamp) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = timestamp;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one message; null in a group. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch when it was sent; 0 while unsent. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** True for a message the logged-in user sent (or is about to send). */
    public boolean isSelf() {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(loginUser);
    }
}
