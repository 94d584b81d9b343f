// Stand-in for the Tencent IM SDK (not served): call signaling. Plain stand-in written from the
// callers: an invite is checked and kept in memory under a new invite id; nobody is on the other
// end here, so no answer to the invite ever comes.
package com.tencent.imsdk.v2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class V2TIMSignalingManager {

    private final Map<String, String[]> invitations = new LinkedHashMap<>();

    V2TIMSignalingManager() {
    }

    /** Returns the invite id; the callback says whether the invite was sent. */
    public String invite(String invitee, String data, boolean onlineUserOnly,
                         V2TIMOfflinePushInfo offlinePushInfo, int timeout, V2TIMCallback callback) {
        // onlineUserOnly, offlinePushInfo and timeout are ignored; in the IM SDK an unanswered
        // invite times out, but here it stays in the map.
        String inviteID = UUID.randomUUID().toString();
        String inviter = V2TIMManager.getInstance().getLoginUser();
        if (inviter == null) {
            V2TIMManager.answer(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
        } else if (invitee == null || invitee.isEmpty()) {
            V2TIMManager.answer(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invitee is empty");
        } else {
            synchronized (this) {
                invitations.put(inviteID, new String[]{inviter, invitee, data});
            }
            V2TIMManager.answer(callback, 0, null);
        }
        return inviteID;
    }
}
