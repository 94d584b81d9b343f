// Stand-in for Tencent TUIChat (not served): the keys of a call invitation's signaling data.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class CallModel {

    public static final String SIGNALING_EXTRA_KEY_VERSION = "version";
    public static final String SIGNALING_EXTRA_KEY_CALL_TYPE = "call_type";
    public static final String SIGNALING_EXTRA_KEY_ROOM_ID = "room_id";

    private CallModel() {
    }
}
