// Stand-in for the Tencent IM SDK (not served): hears the messages that arrive in any
// conversation (here: every message sent through V2TIMMessageManager).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
