// Stand-in for the Tencent IM SDK (not served): messages. Plain stand-in written from the
// callers: the sent messages are the whole store, kept in memory per conversation; each sent
// message is handed to every registered V2TIMAdvancedMsgListener on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {

    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data, description, extension));
    }

    /**
     * Sends to a user (receiver) or a group (groupID): the message is stored in that conversation
     * and handed to the listeners. Answers with the message id; a message sent again is not
     * stored twice.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMCallback callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        boolean toUser = receiver != null && !receiver.isEmpty();
        if (sender == null) {
            V2TIMManager.answer(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
            return null;
        }
        if (message == null || toGroup == toUser) {
            V2TIMManager.answer(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message or target is invalid");
            return null;
        }
        String key = conversationID(toGroup ? null : receiver, toGroup ? groupID : null);
        boolean isNew;
        synchronized (this) {
            List<V2TIMMessage> list = conversations.get(key);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(key, list);
            }
            isNew = !list.contains(message);
            if (isNew) {
                message.sent(UUID.randomUUID().toString(), sender, toGroup ? null : receiver,
                        toGroup ? groupID : null, System.currentTimeMillis() / 1000);
                list.add(message);
            }
        }
        V2TIMManager.answer(callback, 0, null);
        if (isNew) {
            V2TIMManager.runOnMain(() -> {
                for (V2TIMAdvancedMsgListener listener : listeners) {
                    listener.onRecvNewMessage(message);
                }
            });
        }
        return message.getMsgID();
    }

    /** The stored messages of a conversation with a user or a group, oldest first. */
    public synchronized List<V2TIMMessage> getHistoryMessageList(String userID, String groupID) {
        // Answers at once with a full copy, whereas the SDK pages history through a callback,
        // newest messages first.
        List<V2TIMMessage> list = conversations.get(conversationID(userID, groupID));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }


    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private static String conversationID(String userID, String groupID) {
        return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
    }
}
