// Stand-in for Tencent LiteAV (not served): the error codes the video call checks.
package com.tencent.liteav;

public class TXLiteAVCode {

    /** Entering the room failed. */
    public static final int ERR_ROOM_ENTER_FAIL = -3301;

    private TXLiteAVCode() {
    }
}
